/*
 * Pairs a font with its size and paint palette as the text-drawing material for the PDF converter,
 * and adds the page converter state it was created under plus a report of its own. Size, palette
 * and font are handed unchanged to the FontPaint base.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.font;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.text.FontPaint;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.PDFMaterial;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaintPalette;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a font paint
 */
public class PDFFontPaint extends FontPaint<PDFFont<?>, PDFPaintPalette> implements PDFMaterial {

    /** converters page stream state */
    @NotNull
    private final PageConverterState<?> pageConverterState;

    /**
     * Resource report for font paint
     */
    @NotNull
    private final ResourceReport report = new ResourceReport();

    public PDFFontPaint(double fontSize, @NotNull PDFPaintPalette palette, @NotNull PDFFont<?> font, @NotNull PageConverterState<?> pageConverterState) {
        super(fontSize, palette, font);
        this.pageConverterState = pageConverterState;
    }

    @Override
    @NotNull
    public PageConverterState<?> getPageConverterState() {
        return pageConverterState;
    }

    @Override
    @NotNull
    public ResourceReport getReport() {
        // The report is created empty for each font paint and is separate from the reports of the
        // wrapped font and of the palette.
        return report;
    }
}
