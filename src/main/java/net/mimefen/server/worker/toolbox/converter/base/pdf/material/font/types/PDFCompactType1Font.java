/*
 * Loads the embedded program of a Type 1 font stored in CFF form and returns it as bytes for the
 * page converter. The constructor only hands the font, page state and report to PDFFont. load
 * reads the descriptor's FontFile3 stream and asks getMatchingExtractedFont for a match. A match
 * is converted to OTF and given to setExtractedFont before its data is returned; otherwise the raw
 * stream bytes are returned.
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
import org.apache.pdfbox.pdmodel.font.PDType1CFont;
import org.jetbrains.annotations.NotNull;

/**
 * Type 1 font in the Compact Font Format (CFF), a compact representation of Adobe Type 1 font data.
 */
@SuppressWarnings({"SizeReplaceableByIsEmpty", "ParameterHidesMemberVariable"})
public class PDFCompactType1Font extends PDFFont<PDType1CFont> {
    public PDFCompactType1Font(
            @NotNull final PDType1CFont font,
            @NotNull final PageConverterState<?> pageConverterState,
            @NotNull final ResourceReport report) {
        super(font, pageConverterState, report);
    }

    @Override
    protected byte[] load() {
        // Logged before any reading, so a later failure in the report can be tied to the font name
        // and its PDFBox class.
        getReport().info(String.format("Loading: '%s' Font-type: '%s'.", getFont().getName(), getFont().getClass().getSimpleName()));

        try {
            final PDFontDescriptor fd = getFont().getFontDescriptor();

            final ExtractedFont compactFont = getMatchingExtractedFont(fd.getFontFile3().toByteArray(), getFont());
            if (compactFont != null) {
                return setExtractedFont(compactFont.createConverterForType(FontConversionTargetFormat.OTF).convertFont(compactFont, getFont())).getData();
            } else {
                // Without a match the stream is read a second time and returned unconverted.
                return fd.getFontFile3().toByteArray();
            }
        } catch (final IOException ex) {
            // A read error marks the font as failed, and the empty array is what load returns in
            // that case.
            setFontConstructionFailed(ex);

            return new byte[0];
        }
    }

    @NotNull
    @Override
    public FontMimeType getMimeType() {
        // The same type is reported on every path of load, including the raw-stream and
        // empty-array results.
        return FontMimeType.TRUE_TYPE_FONT; //converted
    }
}
