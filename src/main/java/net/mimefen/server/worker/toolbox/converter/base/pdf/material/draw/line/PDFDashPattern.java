/*
 * Gives the current line dash pattern of a page in converted units. The PDFBox dash pattern is
 * read from the graphics state once, at construction. On request, its phase and each dash length
 * are passed through the width adaptation of the current transformation matrix, and an unusable
 * pattern is reported as null.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.line;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.PDFMaterial;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.graphics.PDLineDashPattern;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PDFDashPattern implements PDFMaterial {

    private @NotNull final PageConverterState<?> pageConverterState;
    private @NotNull final PDLineDashPattern lineDashPattern;
    private @NotNull final ResourceReport report = new ResourceReport();

    public PDFDashPattern(
            @NotNull final PageConverterState<?> pageConverterState
    ) {
        this.pageConverterState = pageConverterState;
        this.lineDashPattern = this.getPageConverterState()
                .getGraphicsState().getLineDashPattern();
    }


    /**
     * Converts the phase with the same width adaptation as the dash lengths, so both stay in one
     * unit.
     */
    public float getPhaseStart() {
        return this.getPageConverterState()
                .getCurrentTransformationMatrix()
                .adaptWidth(this.lineDashPattern.getPhase());
    }

    public float @Nullable [] getLineDashPattern() {
        float phaseStart = getPhaseStart();
        float[] dashArray = this.lineDashPattern.getDashArray();
        for (int i = 0; i < dashArray.length; i++) {
            dashArray[i] = this.getPageConverterState()
                    .getCurrentTransformationMatrix()
                    .adaptWidth(dashArray[i]);
        }
        // Null stands for no usable dash pattern: an empty array, which means a solid line, or a
        // phase that is infinite or NaN. The loop below also gives null if any scaled entry is
        // infinite or NaN, so [3, NaN] yields null.
        if (dashArray.length == 0 || Double.isInfinite(phaseStart) || Double.isNaN(phaseStart)) {
            dashArray = null;
        } else {
            for (int i = 0; i < dashArray.length; i++) {
                if (Double.isInfinite(dashArray[i]) || Double.isNaN(dashArray[i])) {
                    dashArray = null;
                    break;
                }
            }
        }
        return dashArray;
    }

    @Override
    public @NotNull PageConverterState<?> getPageConverterState() {
        return this.pageConverterState;
    }

    @Override
    public @NotNull ResourceReport getReport() {
        return this.report;
    }

}
