/*
 * Loads a Multiple Master Type 1 font program from the descriptor's FontFile stream and returns
 * bytes for the page converter. When the stream is present, getMatchingExtractedFont is consulted:
 * a match is converted to OTF and passed to setExtractedFont, otherwise the raw stream is
 * returned. Without the stream, the font is flagged with setAssumeStandardFont. An IOException
 * instead flags construction failure. Both cases return an empty array, so only the flag set
 * before it tells them apart.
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
import org.apache.pdfbox.pdmodel.font.PDMMType1Font;
import org.jetbrains.annotations.NotNull;

/**
 * Multiple Master fonts were Adobe's extension to the Type 1 font technology.
 * These allowed weight, width and optical size to be varied without multiplying font file sizes.
 */
@SuppressWarnings({"SizeReplaceableByIsEmpty", "ParameterHidesMemberVariable"})
public class PDFMultipleMasterType1Font extends PDFFont<PDMMType1Font> {
    public PDFMultipleMasterType1Font(
            @NotNull final PDMMType1Font font,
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
                // The stream is read here for matching, and read again below if no match is found.
                final ExtractedFont type1Font = getMatchingExtractedFont(fd.getFontFile().toByteArray(), getFont());
                if (type1Font != null) {
                    return setExtractedFont(type1Font.createConverterForType(FontConversionTargetFormat.OTF).convertFont(type1Font, getFont())).getData();
                } else {
                    return fd.getFontFile().toByteArray();
                }
            } else {
                // A missing FontFile is not treated as a failure, so setFontConstructionFailed is
                // not called on this path.
                setAssumeStandardFont(true);

                return new byte[0];
            }
        } catch (final IOException ex) {
            // Reached only through an IOException while reading or converting the FontFile stream.
            setFontConstructionFailed(ex);

            return new byte[0];
        }
    }

    @NotNull
    @Override
    public FontMimeType getMimeType() {
        // The same type is reported whether load returned converted, raw or empty data.
        return FontMimeType.TRUE_TYPE_FONT; //converted
    }
}
