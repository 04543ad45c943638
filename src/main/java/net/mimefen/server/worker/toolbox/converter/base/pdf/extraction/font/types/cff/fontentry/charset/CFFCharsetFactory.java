/*
 * Turns a top DICT charset value into a CFFCharsetInfo. A value that matches a CFFCharsetType
 * constant yields that type with no embedded charset. Any other value is treated as an offset to
 * an embedded charset, whose format byte selects the reader that consumes the entries for
 * glyphCount glyphs.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for charset generation.
 */
public class CFFCharsetFactory {

    /**
     * Private constructor, since the class only offers the static readCharset.
     */
    private CFFCharsetFactory() {
    }

    /**
     * @param fontTopDict Top DICT of current font.
     * @param glyphCount  Amount of glyphs in charstring.
     * @param input       Input for embedded charsets.
     * @return Read charset information.
     * @throws IOException Thrown on charset format read errors.
     */
    public static @NotNull CFFCharsetInfo readCharset(@NotNull CFFDictionaryWrapper fontTopDict, int glyphCount,
                                                      @NotNull CompositeDataInput input) throws IOException {
        int charsetValue = fontTopDict.getCharset();
        // For example, a value of 1 yields EXPERT without touching the input, while 143 matches no
        // constant and is used as a seek position.
        CFFCharsetType charsetType = CFFCharsetType.getCharsetType(charsetValue);
        CFFCharset<?> charset = null;

        if (charsetType == null) {
            input.seek(charsetValue);

            Card8 format = new Card8().read(input);

            // A missing format value fails the read instead of falling through to a default type.
            if (format.getValue() == null) {
                throw new IOException("Missing Charset format!");
            }

            switch (format.getValue()) {
                case 0:
                    charsetType = CFFCharsetType.EMBEDDED_FORMAT_0;
                    charset = new CFFFormat0Charset().read(input, glyphCount);
                    break;
                case 1:
                    charsetType = CFFCharsetType.EMBEDDED_FORMAT_1;
                    charset = new CFFFormat1Charset().read(input, glyphCount);
                    break;
                case 2:
                    charsetType = CFFCharsetType.EMBEDDED_FORMAT_2;
                    charset = new CFFFormat2Charset().read(input, glyphCount);
                    break;
                // An unknown format byte yields ADOBE with a null charset, so the resulting info
                // returns the predefined ADOBE mapping instead of failing.
                default:
                    charsetType = CFFCharsetType.ADOBE;
            }
        }

        return new CFFCharsetInfo(charsetType, charset);
    }

}
