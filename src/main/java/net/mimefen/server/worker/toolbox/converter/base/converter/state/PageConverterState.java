/*
 * Holds the context for converting one page: the page, the job's options, a scale from PDF units
 * to the output resolution, a fallback color choice and a GraphicsStateProvider that is set after
 * construction. Most getters query the provider's graphics state or stream engine on each call and
 * wrap the values in converter types such as matrices, colors, paints, strokes and text
 * parameters. Their results follow whatever state the engine holds at that moment.
 * setGraphicsStateProvider must run before any of those getters, or they throw
 * IllegalStateException.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.state;

import java.awt.geom.Area;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterOptions;
import net.mimefen.server.worker.toolbox.converter.base.material.Purpose;
import net.mimefen.server.worker.toolbox.converter.base.material.path.LineCapStyle;
import net.mimefen.server.worker.toolbox.converter.base.material.path.LineJoinStyle;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.color.PDFColor;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.color.PDFFallbackColor;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFColorPaint;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaint;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaintPalette;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.stroke.PDFStroke;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.StandardResolution;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.state.PDGraphicsState;
import org.apache.pdfbox.pdmodel.graphics.state.PDSoftMask;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PageConverterState<T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>> {

    /**
     * Stays null until setGraphicsStateProvider is called. It is read only through
     * getGraphicsStateProvider, which rejects the null.
     */
    @Nullable
    private GraphicsStateProvider graphicsStateProvider;

    /**
     * The current page.
     */
    @NotNull
    private final PDPage page;

    /**
     * The converter options of the current conversion job.
     */
    @NotNull
    private final T_CONVERTER_OPTIONS converterOptions;

    /**
     * Output resolution divided by the standard PDF resolution, fixed at construction. It stays
     * 1.0 when both are equal.
     */
    private final double resolutionScale;

    /**
     * Starts as PATH and is handed to each PDFColor that the stroke and fill color getters build
     * after any change.
     */
    @NotNull
    private PDFFallbackColor pdfFallbackColor = PDFFallbackColor.PATH;

    public PageConverterState(@NotNull PDPage page, @NotNull T_CONVERTER_OPTIONS converterOptions) {
        this.page = page;
        this.converterOptions = converterOptions;
        // The float cast makes the division floating-point, so a ratio such as 150 over 72 keeps
        // its fraction instead of truncating to 2.
        this.resolutionScale = (float) getConverterOptions().getOutputResolution() / StandardResolution.PDF.getDpi();
    }

    @NotNull
    public T_CONVERTER_OPTIONS getConverterOptions() {
        return converterOptions;
    }

    public void setGraphicsStateProvider(@NotNull GraphicsStateProvider graphicsStateProvider) {
        this.graphicsStateProvider = graphicsStateProvider;
    }

    @NotNull
    public GraphicsStateProvider getGraphicsStateProvider() {
        // Any getter that touches the graphics state ends up here, so calling one before the
        // provider is set fails fast instead of with a NullPointerException.
        if (graphicsStateProvider == null) throw new IllegalStateException("Graphics state provider not initialized.");
        return graphicsStateProvider;
    }

    @NotNull
    public PDGraphicsState getGraphicsState() {
        return getGraphicsStateProvider().getGraphicsState();
    }

    @NotNull
    public PDPage getPage() {
        return page;
    }

    @NotNull
    public Purpose getTextRenderingPurpose() {
        // Clip is tested first, so a mode that both fills and clips yields CLIP. Stroke with fill
        // gives STROKE_AND_FILL. A mode that neither strokes nor clips, including the invisible
        // mode, falls through to FILL.
        if (getGraphicsState().getTextState().getRenderingMode().isClip())
            return Purpose.CLIP;
        if (getGraphicsState().getTextState().getRenderingMode().isStroke())
            if (getGraphicsState().getTextState().getRenderingMode().isFill())
                return Purpose.STROKE_AND_FILL;
            else
                return Purpose.STROKE;
        else
            return Purpose.FILL;
    }

    public PlanarMatrix getCurrentTransformationMatrix() {
        return new PlanarMatrix(getGraphicsState());
    }

    public PDSoftMask getSoftMask() {
        return getGraphicsState().getSoftMask();
    }

    @NotNull
    public PDFPaintPalette getTextPaintPalette() {
        // Each call builds new paint and stroke objects from the current state. A palette reflects
        // the state at the moment it was requested.
        return new PDFPaintPalette(
                getCurrentStrokePaint(),
                getCurrentFillPaint(),
                getCurrentStroke(),
                getTextRenderingPurpose(),
                this
        );
    }

    @NotNull
    public PDFPaint<?> getCurrentStrokePaint() {
        return new PDFColorPaint(getCurrentStrokeColor(), this);
    }

    @NotNull
    public PDFColor getCurrentStrokeColor() {
        // Uses the stroking color. getCurrentFillColor below is identical except that it reads the
        // non-stroking color.
        return new PDFColor(
                getTextRenderingMode(),
                getGraphicsState().getStrokingColor(),
                this,
                getPdfFallbackColor()
        );
    }

    @NotNull
    public PDFPaint<?> getCurrentFillPaint() {
        return new PDFColorPaint(getCurrentFillColor(), this);
    }

    @NotNull
    public PDFColor getCurrentFillColor() {
        return new PDFColor(
                getTextRenderingMode(),
                getGraphicsState().getNonStrokingColor(),
                this,
                getPdfFallbackColor()
        );
    }

    public float getLineWidth() {
        // The raw line width from the graphics state is passed through the current transformation
        // matrix's adaptWidth before being returned.
        return getCurrentTransformationMatrix().adaptWidth(getGraphicsState().getLineWidth());
    }

    @NotNull
    public PDFStroke getCurrentStroke() {
        return new PDFStroke(this);
    }

    @NotNull
    public Area getClippingPath() {
        return getGraphicsState().getCurrentClippingPath();
    }

    public float getMiterLimit() {
        return getGraphicsState().getMiterLimit();
    }

    @NotNull
    public LineCapStyle getLineCapStyle() {
        // The integer cap and join codes of the graphics state are mapped to converter enums
        // through their find methods.
        return LineCapStyle.find(getGraphicsState().getLineCap());
    }

    @NotNull
    public LineJoinStyle getLineJoinStyle() {
        return LineJoinStyle.find(getGraphicsState().getLineJoin());
    }

    @NotNull
    public TextStateParameters determineCurrentTextStateParameters() throws IOException {
        // Can throw IOException because TextStateParameters reads font metrics while it is
        // constructed.
        return new TextStateParameters(
                getGraphicsState().getTextState(),
                getTextMatrix(),
                getCurrentTransformationMatrix()
        );
    }

    @NotNull
    public PlanarMatrix getInitialMatrix() {
        return new PlanarMatrix(getGraphicsStateProvider().getStreamEngine().getInitialMatrix());
    }

    @NotNull
    public PlanarMatrix getTextMatrix() {
        return new PlanarMatrix(getGraphicsStateProvider().getStreamEngine().getTextMatrix());
    }

    @Nullable
    public RenderingMode getTextRenderingMode() {
        // When the graphics state has no text state this returns null instead of throwing.
        // PDFColor receives that null as its rendering mode.
        return getGraphicsState().getTextState() == null ? null : getGraphicsStateProvider()
                .getStreamEngine().getGraphicsState().getTextState().getRenderingMode();
    }

    public void setPdfFallbackColor(@NotNull PDFFallbackColor pdfFallbackColor) {
        this.pdfFallbackColor = pdfFallbackColor;
    }

    @NotNull
    public PDFFallbackColor getPdfFallbackColor() {
        return pdfFallbackColor;
    }

    public double getResolutionScale() {
        return resolutionScale;
    }
}
