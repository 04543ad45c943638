/*
 * Resolves the top dict's encoding value into a CFFEncodingInfo. A value matched by
 * CFFEncodingType.getEncodingType is returned as that type with no embedded data. Any other value
 * is used as a seek position, where a format byte, then a format 0 or format 1 body, then a
 * supplement if one is flagged are read in that order.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.supplement.CFFEncodingSupplement;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

public class CFFEncodingFactory {

    /**
     * Helping class - no instantiation necessary.
     */
    private CFFEncodingFactory() {
    }

    /**
     * Reads an encoding at current position.
     *
     * @param fontTopDict CFF font top dict.
     * @param input The input stream.
     *
     * @return Encoding info.
     *
     * @throws IOException Thrown in case of reading errors.
     */
    @NotNull
    public static CFFEncodingInfo readEncoding(@NotNull final CFFDictionaryWrapper fontTopDict, @NotNull final CompositeDataInput input)
            throws IOException {
        CFFEncodingType encodingType;
        CFFEncoding<?> embeddedEncoding;
        CFFEncodingSupplement encodingSupplement;
        // This is either a constant encoding id or the position of embedded encoding data. The
        // enum also matches -1 and -2, which then yield an embedded type with no data.
        final int encodingValue = fontTopDict.getEncoding();
        final Card8 encodingFormat;
        final int format;

        // Check for constant encoding
        encodingType = CFFEncodingType.getEncodingType(encodingValue);

        if (encodingType == null) {
            embeddedEncoding = null;
            encodingSupplement = null;

            // Read embedded encoding
            input.seek(encodingValue);

            encodingFormat = new Card8().read(input);
            // Without a format byte the body layout can't be chosen, so reading stops here.
            if (encodingFormat.getValue() == null) {
                throw new IOException("Missing encoding format!");
            }
            // The low seven bits pick the body format and the high bit flags a supplement. For
            // example, a byte of 0x81 gives format 1 with a supplement, and 0x00 gives format 0
            // without one.
            format = encodingFormat.getValue() & 0x7f;

            final CFFEncoding<?> encoding;
            switch (format) {
                case 0:
                    encodingType = CFFEncodingType.EMBEDDED_FORMAT_0;
                    encoding = new CFFFormat0Encoding().read(input);
                    break;
                case 1:
                    encodingType = CFFEncodingType.EMBEDDED_FORMAT_1;
                    encoding = new CFFFormat1Encoding().read(input);
                    break;
                // Formats 2 to 127 fall back to STANDARD and no body is read, but the supplement
                // flag is still checked below.
                default:
                    // invalid -> use standard encoding
                    encodingType = CFFEncodingType.STANDARD;
                    encoding = null;
                    break;
            }

            // Read supplement
            if ((encodingFormat.getValue() & 0x80) != 0) {
                embeddedEncoding = encoding;
                encodingSupplement = new CFFEncodingSupplement().read(input);
            } else {
                embeddedEncoding = encoding;
            }
        } else {
            embeddedEncoding = null;
            encodingSupplement = null;
        }

        // Done
        return new CFFEncodingInfo(encodingType, embeddedEncoding, encodingSupplement);
    }
}
