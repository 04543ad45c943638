/*
 * Loads a TrueType font from the descriptor's FontFile2 stream, preferring a normalized version of
 * a matching extracted font over the raw bytes. A missing stream flags the font through
 * setAssumeStandardFont, and an IOException flags construction failure. Both of these return an
 * empty array. No format conversion is done here, unlike the Type 1 and Type 3 loaders.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.text.FontMimeType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.jetbrains.annotations.NotNull;

/**
 * TrueType font programs are stored in a format known as the sfnt file format.
 */
@SuppressWarnings({"SizeReplaceableByIsEmpty", "ParameterHidesMemberVariable", "Duplicates"})
public class PDFTrueTypeFont extends PDFFont<PDTrueTypeFont> {
    public PDFTrueTypeFont(
            @NotNull final PDTrueTypeFont font,
            @NotNull final PageConverterState<?> pageConverterState,
            @NotNull final ResourceReport report) {
        super(font, pageConverterState, report);
    }

    @Override
    protected byte[] load() {
        getReport().info(String.format("Loading: '%s' Font-type: '%s'.", getFont().getName(), getFont().getClass().getSimpleName()));

        try {
            if (getFont().getFontDescriptor().getFontFile2() == null) {
                setAssumeStandardFont(true);

                return new byte[0];
            }

            // The raw bytes are read first and kept as the fallback for both the no-match and the
            // empty-normalization cases.
            final byte[] fontData = getFont().getFontDescriptor().getFontFile2().toByteArray();

            // The stream is read a second time for matching rather than reusing fontData.
            final ExtractedFont extractedFont = getMatchingExtractedFont(getFont().getFontDescriptor().getFontFile2().toByteArray(), getFont());
            if (extractedFont != null) {
                setExtractedFont(extractedFont);

                final byte[] fvFontData = normalizeFont(extractedFont);

                // For example, if normalizeFont returns a zero-length array, the raw FontFile2
                // bytes from fontData are returned instead of nothing.
                return fvFontData.length != 0 ? fvFontData : fontData;
            }

            return fontData;
        } catch (final IOException ex) {
            setFontConstructionFailed(ex);

            return new byte[0];
        }
    }

    @NotNull
    @Override
    public FontMimeType getMimeType() {
        // Unlike the sibling classes, nothing is converted here, and the type holds for both
        // normalized and raw data.
        return FontMimeType.TRUE_TYPE_FONT;
    }
}
