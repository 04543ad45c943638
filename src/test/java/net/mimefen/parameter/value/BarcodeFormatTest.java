/*
 * Checks both directions of the barcode detect-format parameter. Every name in its default
 * comma-joined list must map to a ZXing translator. A two-name value set as text must parse into
 * the matching BarcodeFormat constants, in the order given.
 */
package net.mimefen.parameter.value;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import net.mimefen.parameter.EnumListParameterValue;
import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterValue;
import net.mimefen.server.worker.barcode.ZXingTranslator;

import org.junit.jupiter.api.Test;

class BarcodeFormatTest {

    @Test
    void detectFormatsReachTheZXingTranslators() {
        // The default detect list (all formats) as the converter joins it for the worker.
        for (String format : Parameter.BARCODE_DETECT_FORMAT.getDefaultAsString().split(",")) {
            // The format name is passed as the failure message, so a missing translator shows
            // which name broke.
            assertNotNull(ZXingTranslator.getTranslator(format), format);
        }
        // The default is copied so that setValue cannot change the parameter's shared default for
        // other tests.
        ParameterValue value = Parameter.BARCODE_DETECT_FORMAT.getDefault().copy();
        value.setValue("qrcode,ean13");
        List<?> formats = ((EnumListParameterValue<?>) value).getValue();
        // The expected list keeps the input order, qrcode before ean13, so the parse preserves
        // order and does not sort.
        assertEquals(List.of(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13), formats);
    }
}
