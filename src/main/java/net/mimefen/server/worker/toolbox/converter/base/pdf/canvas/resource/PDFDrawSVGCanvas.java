/*
 * Renders one PDF path resource into a new SVGImage on each call to draw. Clip paths get a blank
 * 1x1 image. For other paths, the current fill and stroke composites, paints and stroke are first
 * read from the page converter state. The canvas is then sized to the scaled path, or to its
 * stroked outline, and the path is drawn shifted to the canvas origin. Finally the image gets a
 * translation that places it on the page. prepareCanvas must come before doDraw, and the canvas
 * field guards that pairing. Materials and overflow stay in fields between calls.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.canvas.resource;

import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterOptions;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.image.SVGImage;
import net.mimefen.server.worker.toolbox.converter.base.material.path.Path;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaint;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFShadingPaint;
import net.mimefen.server.worker.toolbox.converter.toolkit.GeometryUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Draw canvas to create SVG files of drawn PDF path resources.
 */
public class PDFDrawSVGCanvas extends AbstractPDFResourceDrawCanvas<Path, SVGImage> {

    /**
     * Storage for overflow on paths.
     */
    @NotNull
    private final PlanarTuple overflow = new PlanarTuple(0.0, 0.0);

    /**
     * Current stroking paint.
     */
    @Nullable
    private Paint strokePaint = null;

    /**
     * Current stroke.
     */
    @Nullable
    private Stroke stroke = null;

    /**
     * Current stroking composition.
     */
    @Nullable
    private Composite strokeComposite = null;

    /**
     * Current filling paint.
     */
    @Nullable
    private Paint fillPaint = null;

    /**
     * Current filling composition.
     */
    @Nullable
    private Composite fillComposite = null;

    /**
     * Current drawing scale.
     */
    private final double scale;

    /**
     * Current SVG canvas to draw on.
     */
    @Nullable
    private SVGImage canvas;
    /**
     * Current rounding prevision for SVG image.
     */
    private final int decimalPrecision;

    /**
     * Creates a new SVG canvas for drawing paths.
     *
     * @param converterOptions Converter options
     * @param decimalPrecision Precision
     * @param pageConverterState Page converter state
     */
    public PDFDrawSVGCanvas(
            final @NotNull ConverterOptions<?> converterOptions,
            final int decimalPrecision,
            final @NotNull PageConverterState<?> pageConverterState
    ) {
        super(converterOptions, pageConverterState);

        this.decimalPrecision = decimalPrecision;
        // The resolution scale is read once here, so every later path, stroke and clip on this
        // canvas uses the value the page state had at construction.
        this.scale = pageConverterState.getResolutionScale();
    }

    @Override
    protected @NotNull Graphics2D prepareCanvas(final @NotNull Path drawnResource) throws IOException {
        // A non-null canvas means an earlier prepareCanvas was never finished by doDraw, which is
        // the only place that clears it.
        if (canvas != null) {
            throw new IOException("There already is an active canvas.");
        }

        // The order matters. The bounds and position methods read the drawn resource, and
        // determineClippingPath reads both bounds and position, so each must be set before the
        // next step.
        setDrawnResource(drawnResource);
        setCanvasBounds(determineCanvasBounds());
        setResourcePosition(determineResourcePosition());

        // The image is as large as the canvas bounds, whose origin is always 0,0, so it holds only
        // this path and not the whole page.
        canvas = new SVGImage(getCanvasBounds(), getConverterOptions().getSVGContext(), decimalPrecision,
                getConverterOptions().isCompressSVGPaths(), getConverterOptions().isCentralizeSVGGraphics());

        return canvas.getSvg().setClipC(determineClippingPath());
    }

    @Override
    protected @NotNull SVGImage doDraw() throws IOException {
        try {
            if (canvas == null || getCanvasBounds() == null) {
                throw new IOException("Canvas is not initialized.");
            }

            final Rectangle2D resourcePosition = getResourcePosition();
            final double x = resourcePosition.getX();
            // Flips the vertical axis: PDF coordinates grow upward, image placement grows
            // downward. Example: media box height 800, scale 1, position y 100 and height 50 gives
            // y = 800 - 100 - 50 = 650, the top edge measured from the page top.
            final double y = getPageConverterState().getPage().getMediaBox().getHeight() * scale
                    - resourcePosition.getY() - resourcePosition.getHeight();

            canvas.setTransformation(new PlanarMatrix().translate(x, y));

            return canvas;
        } finally {
            // Runs even when an exception is thrown, so the canvas can be prepared again
            // afterwards. The resource position is not cleared; the next prepareCanvas overwrites
            // it.
            setDrawnResource(null);
            canvas = null;
            setCanvasBounds(null);
        }
    }

    @Override
    public @NotNull SVGImage draw(final @NotNull Path path) throws IOException {
        // Clip paths add nothing visible. A blank 1x1 image is returned without reading materials
        // or touching any canvas state.
        if (path.getPurpose().isClip()) {
            return new SVGImage(new Rectangle2D.Double(0, 0, 1, 1), getConverterOptions().getSVGContext(),
                    decimalPrecision, getConverterOptions().isCompressSVGPaths(),
                    getConverterOptions().isCentralizeSVGGraphics());
        }

        // Materials must be set before prepareCanvas, because determineCanvasBounds and
        // determineResourcePosition use the stroke field to measure the stroked outline.
        prepareMaterials(path);
        final Graphics2D canvas = prepareCanvas(path);

        final GeneralPath gPath = getDrawnResource().toAWTPath();
        if (path.getPurpose().isFill()) {
            gPath.closePath();
        }

        // Apply drawing scale
        Shape shape = gPath.createTransformedShape(AffineTransform.getScaleInstance(scale, scale));

        // Move shape back to top left corner of the canvas
        final Rectangle2D bounds = shape.getBounds2D();
        // Moves the geometry's top-left corner to the origin, then shifts it by the stroke
        // overflow so an outline reaching past the geometry stays on the canvas. Example: bounds
        // minX 40 and overflow x 2 translate by -38, so the path starts at x 2 and its stroke
        // reaches x 0.
        shape = new PlanarMatrix().translate(-bounds.getMinX() + overflow.getX(), -bounds.getMinY() + overflow.getY())
                .apply(shape);

        // The fill is painted before the stroke, so a path that does both has its outline drawn
        // over its interior.
        if (path.getPurpose().isFill()) {
            canvas.setComposite(fillComposite);
            canvas.setPaint(fillPaint);
            canvas.fill(shape);
        }

        if (path.getPurpose().isStroke()) {
            canvas.setComposite(strokeComposite);
            canvas.setPaint(strokePaint);
            canvas.setStroke(stroke);
            canvas.draw(shape);
        }

        // The graphics are released before doDraw sets the placement and hands back the image.
        canvas.dispose();

        return doDraw();
    }

    /**
     * Prepares the drawing materials for the given path.
     *
     * @param path Path to draw
     * @throws IOException Throws {@link IOException} on any error
     */
    private void prepareMaterials(final @NotNull Path path) throws IOException {
        if (path.getPurpose().isFill()) {
            if (!path.isClosed()) {
                path.close();
            }

            fillComposite = getPageConverterState().getGraphicsState().getNonStrokingJavaComposite();
            final PDFPaint<?> paint = getPageConverterState().getCurrentFillPaint();
            // Shading paints are converted with a new PlanarMatrix passed as their transformation;
            // all other paints are converted without one.
            if (paint instanceof PDFShadingPaint) {
                fillPaint = ((PDFShadingPaint) paint).toAWTPaint(new PlanarMatrix());
            } else {
                fillPaint = paint.toAWTPaint();
            }
        }

        if (path.getPurpose().isStroke()) {
            strokeComposite = getPageConverterState().getGraphicsState().getStrokingJavaComposite();
            strokePaint = getPageConverterState().getCurrentStrokePaint().toAWTPaint();
            // The stroke is scaled by the same factor as the path geometry, so line widths keep
            // their proportion to the shape.
            stroke = getPageConverterState().getCurrentStroke().toAWTStroke(scale);
        }
    }

    @Override
    protected @NotNull Shape determineClippingPath() throws IOException {
        final Rectangle2D resourcePosition = getResourcePosition();
        final Rectangle2D canvasBounds = getCanvasBounds();

        // Maps the page clipping path into canvas coordinates. It combines the resolution scale,
        // an offset by the resource position's minimum corner, and the ratio of canvas size to
        // resource size.
        final PlanarMatrix transformation = new PlanarMatrix()
                .scale(canvasBounds.getWidth() / resourcePosition.getWidth(),
                        canvasBounds.getHeight() / resourcePosition.getHeight())
                .translate(-resourcePosition.getMinX(), -resourcePosition.getMinY())
                .scale(scale, scale);

        return GeometryUtils.expandOrShrink(transformation.apply(getPageConverterState().getClippingPath()), 1.0);
    }

    @Override
    public @NotNull Rectangle2D determineCanvasBounds() throws IOException {
        final Shape shape = getDrawnResource().toAWTPath().createTransformedShape(
                AffineTransform.getScaleInstance(scale, scale));
        Rectangle2D canvasBounds = shape.getBounds2D();

        // For stroked paths the canvas takes the stroked outline's bounds. Overflow records how
        // far, per MathUtils.determineDistance, the outline's minimum corner lies from the
        // geometry's minimum corner; draw uses it to shift the shape.
        if (getDrawnResource().getPurpose().isStroke() && stroke != null) {
            final Shape strokedShape = stroke.createStrokedShape(shape);
            final Rectangle2D strokeBounds = strokedShape.getBounds2D();
            overflow.setX(MathUtils.determineDistance(strokeBounds.getMinX(), canvasBounds.getMinX()));
            overflow.setY(MathUtils.determineDistance(strokeBounds.getMinY(), canvasBounds.getMinY()));
            canvasBounds = strokeBounds;
        }

        // Width and height go through MathUtils.ceil with 2 and are kept at least 1. An empty or
        // zero-height path, such as a horizontal line, still gets a canvas of 1 in that direction.
        return new Rectangle2D.Double(0, 0, Math.max(1, MathUtils.ceil(canvasBounds.getWidth(), 2)),
                Math.max(1, MathUtils.ceil(canvasBounds.getHeight(), 2)));
    }

    @Override
    protected @NotNull Rectangle2D determineResourcePosition() throws IOException {
        final Shape shape = getDrawnResource().toAWTPath().createTransformedShape(
                AffineTransform.getScaleInstance(scale, scale));

        final Rectangle2D resourceBounds;
        // Uses the same stroke rule as determineCanvasBounds but keeps the absolute scaled page
        // position, which doDraw uses to place the image.
        if (getDrawnResource().getPurpose().isStroke() && stroke != null) {
            resourceBounds = stroke.createStrokedShape(shape).getBounds2D();
        } else {
            resourceBounds = shape.getBounds2D();
        }

        return resourceBounds;
    }
}
