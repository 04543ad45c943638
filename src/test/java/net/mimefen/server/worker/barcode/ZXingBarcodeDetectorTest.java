/*
 * Runs a round trip through ZXing. A QR code is written with ZXingBarcodeWriter onto page 2 of a
 * blank two-page A4 PDF. It is then detected with ZXingBarcodeDetector across all pages at 150
 * dpi. The detector must find exactly that one code, with its text, its type and page 2. Its first
 * rectangle must fall in the upper left part of the drawn square.
 */
package net.mimefen.server.worker.barcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.zxing.BarcodeFormat;

import java.io.File;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.mimefen.parameter.schema.barcode.BarcodeEncodingsType;
import net.mimefen.parameter.schema.barcode.BarcodeType;
import net.mimefen.parameter.schema.barcode.RectangleType;
import net.mimefen.parameter.schema.operation.BarcodeSelectionType;
import net.mimefen.parameter.schema.operation.CoordinatesType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.QrBarcodeType;
import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZXingBarcodeDetectorTest {

    @Test
    void detectsQrCodeWrittenIntoPdf(@TempDir Path tempDir) throws Exception {
        // Two blank pages let the test show that the code is found only on the page it was written
        // to.
        File source = tempDir.resolve("blank.pdf").toFile();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage(PDRectangle.A4));
            document.addPage(new PDPage(PDRectangle.A4));
            document.save(source);
        }

        QrBarcodeType qrCode = new QrBarcodeType();
        qrCode.setValue("mimeFen-4711");
        // The pages selection "2" limits writing to the second page.
        qrCode.setPages("2");
        // The name is fully qualified because the barcode schema's RectangleType is already
        // imported for the result.
        net.mimefen.parameter.schema.operation.RectangleType position = new net.mimefen.parameter.schema.operation.RectangleType();
        // In pixel metrics and user coordinates, the square spans x 100 to 250 and y 200 to 350.
        position.setX(100);
        position.setY(200);
        position.setWidth(150);
        position.setHeight(150);
        position.setMetrics(MetricsType.PX);
        position.setCoordinates(CoordinatesType.USER);
        qrCode.setPosition(position);

        File target = tempDir.resolve("barcode.pdf").toFile();
        try (PDFDocument document = new PDFDocument(source)) {
            new ZXingBarcodeWriter().write(BarcodeFormat.QR_CODE, Collections.singletonList(qrCode), document);
            document.save(target);
        }

        BarcodeSelectionType selection = new BarcodeSelectionType();
        // "*" selects every page, so the detector scans both pages and must find nothing on the
        // first one.
        selection.setPages("*");
        selection.setResolution(150);
        List<BarcodeType> barcodes;
        try (PDFDocument document = new PDFDocument(target)) {
            barcodes = new ZXingBarcodeDetector().detect(Collections.singletonList(BarcodeFormat.QR_CODE), selection, document);
        }

        assertEquals(1, barcodes.size());
        BarcodeType barcode = barcodes.get(0);
        assertEquals("mimeFen-4711", barcode.getPlain());
        assertEquals(BarcodeEncodingsType.QR_CODE, barcode.getType());
        // The page number is one-based: the code was written to the second page and is reported as
        // 2.
        assertEquals(2, barcode.getPage());
        // the finder pattern centres lie inside the drawn square (user space, origin top left)
        RectangleType found = barcode.getRectangle().get(0);
        // The bounds 100 to 150 and 200 to 250 are the upper left third of the 150-wide square.
        // With y growing downward from the top, this is where the top left finder pattern lies.
        assertTrue(found.getX() > 100 && found.getX() < 150, "x " + found.getX());
        assertTrue(found.getY() > 200 && found.getY() < 250, "y " + found.getY());
    }
}
