package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * Converts an extracted font into another font format; see
 * {@link ExtractedFont#createConverterForType(FontConversionTargetFormat)}.
 */
@FunctionalInterface
public interface FontConverter {

    /**
     * @param font   the extracted font to convert
     * @param pdFont the PDF font the font program belongs to, for its widths and code mapping
     * @return the font in the target format
     * @throws IOException if the font cannot be converted
     */
    @NotNull
    ExtractedFont convertFont(@NotNull ExtractedFont font, @NotNull PDFont pdFont) throws IOException;
}
