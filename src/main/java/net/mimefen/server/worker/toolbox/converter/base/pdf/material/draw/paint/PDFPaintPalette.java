/*
 * Groups the stroke paint, fill paint and stroke for one drawing operation with the page converter
 * state they were created under, so the whole set can be passed on as a single PDF material. The
 * paints, stroke and purpose go to the PaintPalette base, and this class adds only the page state
 * and a report.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.Purpose;
import net.mimefen.server.worker.toolbox.converter.base.material.draw.paint.PaintPalette;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.PDFMaterial;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.stroke.PDFStroke;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a stroke paint, a fill paint and a {@link PDFStroke}
 */
public class PDFPaintPalette extends PaintPalette<PDFPaint<?>, PDFStroke> implements PDFMaterial {

    /**
     * Converter's current page stream state
     */
    @NotNull
    private final PageConverterState<?> pageConverterState;

    /**
     * Resource report for paint palette
     */
    @NotNull
    private final ResourceReport report = new ResourceReport();

    public PDFPaintPalette(@NotNull PDFPaint<?> strokePaint, @NotNull PDFPaint<?> fillPaint, @NotNull PDFStroke stroke, @NotNull Purpose purpose, @NotNull PageConverterState<?> pageConverterState) {
        super(strokePaint, fillPaint, stroke, purpose);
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
        // The report belongs to the palette alone; it starts empty at construction and is separate
        // from the reports kept by its paints and stroke.
        return report;
    }
}
