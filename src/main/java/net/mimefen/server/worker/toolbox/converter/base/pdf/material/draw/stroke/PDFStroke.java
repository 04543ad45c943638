package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.stroke;

import java.awt.BasicStroke;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.draw.stroke.Stroke;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.PDFMaterial;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.line.PDFDashPattern;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.jetbrains.annotations.NotNull;

/**
 * Stroke built from the line width, line styles and dash pattern of the current page stream state
 */
public class PDFStroke extends Stroke implements PDFMaterial {

    /** converters page stream state */
    @NotNull
    private final PageConverterState<?> pageConverterState;

    /**
     * Resource report for stroke
     */
    @NotNull
    private final ResourceReport report = new ResourceReport();

    /**
     * Nothing is read from the state here; width, cap, join, miter and dash values are read again
     * on every toAWTStroke call.
     */
    public PDFStroke(@NotNull PageConverterState<?> pageConverterState) {
        this.pageConverterState = pageConverterState;
    }

    /**
     * Create an awt basic stroke from this stroke using a scale to increase the resulting line width
     *
     * @param scale Scale to increase the resulting line width
     * @return Awt basic stroke
     */
    public BasicStroke toAWTStroke(double scale) {
        // The width is clamped to at least 0.25 so zero or negative widths still draw a visible
        // line; for example scale 2 with line width 0 gives 0.25, and scale 2 with width 1.5 gives
        // 3.0.
        float lineWidth = Math.max(Double.valueOf(scale).floatValue() * getPageConverterState().getLineWidth(), 0.25f);
        // The dash pattern is built from the same page state, so width and dashes reflect the
        // state at the moment of the call.
        PDFDashPattern dashPattern = new PDFDashPattern(getPageConverterState());

        return new BasicStroke(
                lineWidth,
                getPageConverterState().getLineCapStyle().toAWTCapStyle(),
                getPageConverterState().getLineJoinStyle().toAWTJoinStyle(),
                getPageConverterState().getMiterLimit(),
                dashPattern.getLineDashPattern(),
                dashPattern.getPhaseStart());
    }

    @Override
    @NotNull
    public PageConverterState<?> getPageConverterState() {
        return pageConverterState;
    }

    @Override
    @NotNull
    public ResourceReport getReport() {
        return report;
    }
}
