package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGStyleComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.style.SVGStyleParameters;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.jetbrains.annotations.NotNull;

/**
 * Models the SVG stroke properties.
 */
public class SVGStroke
        extends AbstractSVGStyleComponent {

    /**
     * Stores the default stroke cap.
     */
    private static final String DEFAULT_STROKE_CAP = "butt";

    /**
     * Stores the default stroke join.
     */
    private static final String DEFAULT_STROKE_JOIN = "miter";

    /**
     * Stores the default miter limit.
     */
    private static final float DEFAULT_MITER_LIMIT = 4;

    /**
     * Holds the stroke attribute.
     */
    private Stroke stroke = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, null, 0);

    /**
     * Stores the custom zero stroke width.
     */
    private double zeroStrokeWidth = 0.1;

    /**
     * Creates a new stroke component.
     *
     * @param graphicsState Graphics state.
     */
    public SVGStroke(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Sets the stroke attribute.
     *
     * @param stroke Stroke.
     */
    public void setStroke(@NotNull Stroke stroke) {
        this.stroke = stroke;
        componentUpdate();
    }

    /**
     * Gets the stroke.
     *
     * @return Stroke.
     */
    public Stroke getStroke() {
        return stroke;
    }

    /**
     * Creates a stroked shape from the given input shape.
     *
     * @param shape Shape.
     * @return Stroked shape.
     */
    public Shape createStrokedShape(Shape shape) {
        return getStroke().createStrokedShape(shape);
    }

    /**
     * Sets the zero stroke draw size.
     *
     * @param zeroStrokeWidth Zero stroke width. Must be nonnegative.
     */
    public void setZeroStrokeWidth(double zeroStrokeWidth) {
        // Zero is allowed, but a negative width throws before any state changes.
        if (zeroStrokeWidth < 0) {
            throw new IllegalArgumentException("Width cannot be negative.");
        }

        this.zeroStrokeWidth = zeroStrokeWidth;
        componentUpdate();
    }

    /**
     * Gets the currently set zero stroke draw size. The default is 0.1units.
     *
     * @return Zero stroke draw size.
     */
    public double getZeroStrokeWidth() {
        return zeroStrokeWidth;
    }

    /**
     * Determine the style parameters before the stringification of this container.
     *
     * @return SVG style parameters container.
     */
    @Override
    public SVGStyleParameters determineParameters() {
        // Create a style parameters container.
        SVGStyleParameters parameters = new SVGStyleParameters(gs());

        // Buffer stroke settings and apply stroke settings, if possible.
        double strokeWidth = 1;
        String strokeCap = DEFAULT_STROKE_CAP;
        String strokeJoin = DEFAULT_STROKE_JOIN;
        float miterLimit = DEFAULT_MITER_LIMIT;
        float[] dashArray = new float[0];

        // Buffer the basic stroke algorithm settings.
        if (getStroke() instanceof BasicStroke) {
            // The stroke is read from the graphics state's SVGStroke, not from this instance. The
            // instanceof check above applies to this instance's own stroke.
            BasicStroke bs = (BasicStroke) gs().getSVGStroke().getStroke();

            // Draw width.
            strokeWidth = (bs.getLineWidth() > 0) ? bs.getLineWidth() : gs().getSVGStroke().getZeroStrokeWidth();
            // Draw cap.
            switch (bs.getEndCap()) {
                case BasicStroke.CAP_ROUND:
                    strokeCap = "round";
                    break;
                case BasicStroke.CAP_SQUARE:
                    strokeCap = "square";
                    break;
                case BasicStroke.CAP_BUTT:
                default:
                    break;
            }
            // Draw join.
            switch (bs.getLineJoin()) {
                case BasicStroke.JOIN_ROUND:
                    strokeJoin = "round";
                    break;
                case BasicStroke.JOIN_BEVEL:
                    strokeJoin = "bevel";
                    break;
                case BasicStroke.JOIN_MITER:
                default:
                    break;
            }
            // Miter drawing limit.
            miterLimit = bs.getMiterLimit();

            // Dash patterns.
            dashArray = bs.getDashArray();
        }

        // Add stroke parameters.
        parameters.add("stroke-width", strokeWidth);
        parameters.add("stroke", gs().getSVGForegroundPaint().toString());

        // Stroke opacity.
        parameters.add("stroke-opacity", gs().getAlpha());

        // Stroke cap style.
        if (!strokeCap.equals(DEFAULT_STROKE_CAP)) {
            parameters.add("stroke-linecap", strokeCap);
        }

        // Stroke join style.
        if (!strokeJoin.equals(DEFAULT_STROKE_JOIN)) {
            parameters.add("stroke-linejoin", strokeJoin);
        }

        // Stroke miter limit.
        if (Math.abs(DEFAULT_MITER_LIMIT - miterLimit) > 0.001) {
            parameters.add("stroke-miterlimit", miterLimit);
        }

        // Dash pattern.
        if ((dashArray != null) && (dashArray.length != 0)) {
            parameters.add("stroke-dasharray", dashArray);
        }

        // Return container.
        return parameters;
    }
}
