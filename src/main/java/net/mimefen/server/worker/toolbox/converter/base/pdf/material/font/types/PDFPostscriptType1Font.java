/*
 * Loads a PostScript Type 1 font program from the descriptor's FontFile stream and returns bytes
 * for the page converter. With the stream present, getMatchingExtractedFont decides the path: a
 * match is converted to OTF, handed to setExtractedFont and its data returned, while no match
 * returns the stream bytes as read. A font with no FontFile is flagged through
 * setAssumeStandardFont. Read or conversion errors call setFontConstructionFailed. Both cases
 * return an empty array, which callers can only tell apart by the flag that was set.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.types;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.text.FontMimeType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConversionTargetFormat;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.jetbrains.annotations.NotNull;

/**
 * Type 1 font programs are written in Adobes PostScript language, using ASCII characters.
 * The Type 1 font glyph outlines are composed of curved and linear segments, utilizing the Type 1 charstrings language, and are compressed into binary form.
 */
@SuppressWarnings({"SizeReplaceableByIsEmpty", "ParameterHidesMemberVariable"})
public class PDFPostscriptType1Font extends PDFFont<PDType1Font> {
    public PDFPostscriptType1Font(
            @NotNull final PDType1Font font,
            @NotNull final PageConverterState<?> pageConverterState,
            @NotNull final ResourceReport report) {
        super(font, pageConverterState, report);
    }

    @Override
    protected byte[] load() {
        getReport().info(String.format("Loading: '%s' Font-type: '%s'.", getFont().getName(), getFont().getClass().getSimpleName()));
        try {
            final PDFontDescriptor fd = getFont().getFontDescriptor();

            if (fd.getFontFile() != null) {
                final ExtractedFont type1Font = getMatchingExtractedFont(fd.getFontFile().toByteArray(), getFont());
                if (type1Font != null) {
                    // The converted font goes through setExtractedFont before its data is
                    // returned, so this object keeps the OTF result rather than the raw match.
                    return setExtractedFont(type1Font.createConverterForType(FontConversionTargetFormat.OTF).convertFont(type1Font, getFont())).getData();
                } else {
                    // Without a match the stream is read a second time and returned unconverted.
                    return fd.getFontFile().toByteArray();
                }
            } else {
                // No embedded program means no bytes can be produced, so the font is flagged
                // instead of being failed.
                setAssumeStandardFont(true);

                return new byte[0];
            }
        } catch (final IOException ex) {
            setFontConstructionFailed(ex);

            return new byte[0];
        }
    }

    @NotNull
    @Override
    public FontMimeType getMimeType() {
        // The same type is reported on every path of load, including the raw and empty ones.
        return FontMimeType.TRUE_TYPE_FONT; //converted
    }
}
