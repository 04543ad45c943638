package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint;

import java.awt.Paint;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.AWTColor;
import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.Color;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.graphics.shading.PDShading;
import org.jetbrains.annotations.NotNull;

/**
 * Wraps a {@link PDShading}
 */
public class PDFShadingPaint extends AbstractPDFPaint<PDShading> {

    /** Matrix of shading converted to device space */
    @NotNull
    private final PlanarMatrix paintMatrix;

    /** Resource report for shading of the paint */
    @NotNull
    private final ResourceReport report = new ResourceReport();

    /**
     * The paint matrix is fixed at construction; later transforms are passed per call to
     * toAWTPaint.
     */
    public PDFShadingPaint(@NotNull PDShading shadingPaint, @NotNull PlanarMatrix paintMatrix, @NotNull PageConverterState<?> pageConverterState) {
        super(shadingPaint, pageConverterState);
        this.paintMatrix = paintMatrix;
    }

    /**
     * Create an awt paint from the pdf paint using an additional paint matrix for the paint matrix included on object creation
     *
     * @param additionalPaintMatrix Matrix which need to be concatenated before the paint matrix
     * @return Awt paint
     */
    public java.awt.Paint toAWTPaint(@NotNull PlanarMatrix additionalPaintMatrix) {
        PDShading paint = getPaint();

        // Copying the additional matrix before concatenating leaves the caller's matrix untouched,
        // and the additional matrix ends up applied before the stored paint matrix.
        PlanarMatrix shadingMatrix = new PlanarMatrix(additionalPaintMatrix)
                .concatenate(this.paintMatrix);

        return applySoftMaskToPaint(paint.toPaint(shadingMatrix.toMatrix()));
    }

    /**
     * Create an awt paint from the pdf paint for the paint matrix included on object creation
     *
     * @return Awt paint
     */
    @Override
    @NotNull
    public Paint toAWTPaint() {
        // An empty PlanarMatrix is passed so that only the stored paint matrix takes effect.
        return toAWTPaint(new PlanarMatrix());
    }

    @Override
    @NotNull
    public Color<?> toSimpleColor() {
        // A shading has no single color, so the simple color is fully transparent black (alpha 0).
        return new AWTColor(new java.awt.Color(
                0,
                0,
                0,
                0
        ));
    }

    @Override
    public boolean isSimplePaint() {
        // This builds the whole shading paint, including the soft mask, just to test its type, so
        // it costs as much as a real conversion.
        java.awt.Paint paint = toAWTPaint();
        return paint instanceof java.awt.Color;
    }

    @Override
    @NotNull
    public ResourceReport getReport() {
        return report;
    }
}
