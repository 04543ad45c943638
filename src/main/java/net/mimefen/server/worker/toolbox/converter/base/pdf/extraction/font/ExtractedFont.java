/*
 * Declares the contract for a font taken out of a PDF: its data can be read, format-checked, read
 * together with the PDFBox font, normalized, named, and given a FontConverter for a target format.
 * It also inherits validation and reporting.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConversionTargetFormat;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConverter;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.Reporting;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.Validatable;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

public interface ExtractedFont extends Validatable, Reporting {
    byte[] getData() throws IOException;

    boolean detectFormat(byte[] data) throws IOException;

    /**
     * The raw bytes come with the PDFBox font object they belong to.
     */
    void read(byte[] data, @NotNull PDFont font) throws IOException;

    @NotNull
    FontConverter createConverterForType(FontConversionTargetFormat targetFormat) throws IOException;

    @NotNull
    String getName();

    void normalize() throws IOException;
}
