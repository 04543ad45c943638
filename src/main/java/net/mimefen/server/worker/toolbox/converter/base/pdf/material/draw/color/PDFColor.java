/*
 * Wraps a PDFBox color as the converter's color type and turns it into AWT colors and paints for
 * drawing. The AWT color is computed once and then cached. Invisible rendering modes, a separation
 * colorant named None and non-simple colors all resolve to the colors of the given
 * PDFFallbackColor. Shading patterns become a paint built by PDFBox, while tiling patterns go
 * through the AWT color path.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.color;

import java.awt.Paint;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.Color;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.PDFMaterial;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDColorSpace;
import org.apache.pdfbox.pdmodel.graphics.color.PDPattern;
import org.apache.pdfbox.pdmodel.graphics.color.PDSeparation;
import org.apache.pdfbox.pdmodel.graphics.pattern.PDAbstractPattern;
import org.apache.pdfbox.pdmodel.graphics.pattern.PDShadingPattern;
import org.apache.pdfbox.pdmodel.graphics.pattern.PDTilingPattern;
import org.apache.pdfbox.pdmodel.graphics.shading.PDShading;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PDF-BOX-specific implementation of color abstraction.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class PDFColor extends Color<PDColor> implements PDFMaterial {

    private @NotNull final PageConverterState<?> pageConverterState;
    private final @Nullable RenderingMode renderingMode;
    private final @NotNull PDFFallbackColor fallbackColor;
    private final @NotNull ResourceReport report = new ResourceReport();
    // Holds the result of the first toAWTColor call, fallback results included, so later calls
    // return that same object without converting again.
    private @Nullable java.awt.Color awtColor = null;

    /**
     * Constructor which initializes and sets PDF-color which has to be converted.
     *
     * @param renderingMode the rendering mode
     * @param color         PDF-BOX color which has to be converted
     */
    public PDFColor(
            @Nullable final RenderingMode renderingMode,
            @NotNull final PDColor color,
            @NotNull final PageConverterState<?> pageConverterState,
            @NotNull final PDFFallbackColor fallbackColor
    ) {
        super(color);
        this.renderingMode = renderingMode;
        this.pageConverterState = pageConverterState;
        this.fallbackColor = fallbackColor;
    }

    /**
     * Helps to keep color in range between 0-1.
     */
    private float clampColorValue(final float color) {
        // Keeps a channel inside the 0 to 1 range that the float constructor of java.awt.Color
        // requires, since it throws otherwise; for example, 1.02 becomes 1, -0.01 becomes 0 and
        // 0.4 is kept.
        return (color < 0 ? 0 : color > 1 ? 1 : color);
    }

    private @NotNull PDColorSpace getPDColorSpace() {
        return this.getColor().getColorSpace();
    }

    @Override
    public boolean isPattern() {
        return this.getPDColorSpace() instanceof PDPattern;
    }

    @Override
    public @NotNull java.awt.Color toAWTColor() throws IOException {
        if (this.awtColor != null) {
            return this.awtColor;
        }
        PDColorSpace colorSpace = this.getPDColorSpace();
        // Because && binds tighter than ||, this reads as either a known rendering mode that
        // neither fills nor strokes, such as invisible text, or a separation whose colorant is
        // None. Neither should paint anything visible, so the undefined fallback is used, which is
        // fully transparent for TEXT.
        if (renderingMode != null && !renderingMode.isFill() && !renderingMode.isStroke() ||
                (colorSpace instanceof PDSeparation && "None".equals(((PDSeparation) colorSpace).getColorantName()))
        ) {
            // this covers a few use cases, incl. invisible text
            return this.awtColor = fallbackColor.getUndefined();
        }

        if (this.isSimpleColor()) {
            // Each converted channel is clamped below, so an out-of-range value cannot make the
            // AWT constructor throw.
            final float[] rgb = colorSpace.toRGB(this.getColor().getComponents());
            return this.awtColor = new java.awt.Color(
                    clampColorValue(rgb[0]),
                    clampColorValue(rgb[1]),
                    clampColorValue(rgb[2])
            );
        } else {
            // pattern colors fall back to a fixed color
            return this.awtColor = fallbackColor.getPatternUnsupported();
        }
    }

    @Override
    public @NotNull Paint toAWTPaint() throws IOException {
        if (this.isSimpleColor()) {
            return this.toAWTColor();
        }

        // Reaching here means the color is not simple, so its color space is read as a pattern
        // space and the concrete pattern is looked up for this color.
        PDPattern patternSpace = (PDPattern) this.getPDColorSpace();
        final PDAbstractPattern pattern = patternSpace.getPattern(this.getColor());
        if (pattern instanceof PDTilingPattern) {
            final PDTilingPattern tilingPattern = (PDTilingPattern) pattern;
            // Both tiling paint types resolve through toAWTColor, which for a non-simple color
            // returns the undefined or pattern-unsupported fallback instead of a tiled paint.
            if (tilingPattern.getPaintType() == PDTilingPattern.PAINT_COLORED) {
                // TODO implement colored
                return this.toAWTColor();
            } else {
                // TODO implement uncolored
                return this.toAWTColor();
            }
        } else {
            final PDShadingPattern shadingPattern = (PDShadingPattern) pattern;
            final PDShading shading = shadingPattern.getShading();
            if (shading == null) {
                // no shading, use the fallback color
                return fallbackColor.getPatternUnsupported();
            }
            // The pattern matrix is combined with the page state's initial matrix rather than the
            // current transformation matrix, because a pattern's space is anchored to the page's
            // starting coordinate system.
            return shading.toPaint(Matrix.concatenate(
                    this.pageConverterState.getInitialMatrix().toMatrix(),
                    shadingPattern.getMatrix()
            ));
        }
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
