/*
 * Loads the program of a Type 3 font from the descriptor's FontFile3 stream and returns bytes for
 * the page converter. Only this loader checks the descriptor itself for null, and it treats a
 * missing descriptor or stream as a failure rather than assuming a standard font. With a stream
 * present, a match from getMatchingExtractedFont is converted to OTF and recorded with
 * setExtractedFont; without a match the raw stream is returned. All failures pass through the
 * single IOException handler.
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
import org.apache.pdfbox.pdmodel.font.PDType3Font;
import org.jetbrains.annotations.NotNull;

/**
 * Type 3 fonts allow the glyph descriptions to be constructed through the page description operators,
 * so that no special font format is needed.
 */
@SuppressWarnings({"SizeReplaceableByIsEmpty", "ParameterHidesMemberVariable"})
public class PDFPostscriptType3Font extends PDFFont<PDType3Font> {
    public PDFPostscriptType3Font(
            @NotNull final PDType3Font font,
            @NotNull final PageConverterState<?> pageConverterState,
            @NotNull final ResourceReport report) {
        super(font, pageConverterState, report);
    }

    @Override
    protected byte[] load() {
        getReport().info(String.format("Loading: '%s' Font-type: '%s'.", getFont().getName(), getFont().getClass().getSimpleName()));
        try {
            final PDFontDescriptor fd = getFont().getFontDescriptor();

            // The null check on fd comes first, because getFontFile3 would otherwise be called on
            // a missing descriptor.
            if (fd != null && fd.getFontFile3() != null) {
                // A descriptor without FontFile3 is handled by the failure branch below.
                final ExtractedFont type3Font = getMatchingExtractedFont(fd.getFontFile3().toByteArray(), getFont());
                if (type3Font != null) {
                    return setExtractedFont(type3Font.createConverterForType(FontConversionTargetFormat.OTF).convertFont(type3Font, getFont())).getData();
                } else {
                    return fd.getFontFile3().toByteArray();
                }
            } else {
                // Unlike the Type 1 loaders, which call setAssumeStandardFont here, a missing
                // program is raised as an error, so it ends with setFontConstructionFailed and an
                // empty array.
                throw new IOException(String.format("Unsupported Postscript Type3 Font without font descriptor or FontFile3: \"%s\"", getFont().getName()));
            }
        } catch (final IOException ex) {
            setFontConstructionFailed(ex);

            return new byte[0];
        }
    }

    @NotNull
    @Override
    public FontMimeType getMimeType() {
        // The same type is reported even when load returned the unconverted FontFile3 bytes or an
        // empty array.
        return FontMimeType.TRUE_TYPE_FONT; //converted
    }
}
