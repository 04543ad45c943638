package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes;

import java.awt.Shape;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGDrawStyle;
import net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements.SVGTransform;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract SVG shape with abstract methods are used by descendants of this class.
 * The abstract class offers the referenced shape, the applied draw style and the applied transformation.
 * Descendants might use these parameters for different (custom) purposes.
 *
 * @param <T_SHAPE> SVG shape type from Java 2D Shapes or any descendent, which is extended by custom SVG functions.
 */
@SuppressWarnings("unused")
public abstract class AbstractSVGShape<T_SHAPE extends Shape> extends AbstractSVGComponent implements SVGShape<T_SHAPE> {

    /**
     * Custom transformations of the lines
     */
    private final SVGTransform transform = new SVGTransform(this.gs());

    /**
     * Base shape used by the component for optional mathematical calculations
     */
    private final T_SHAPE shape;

    /**
     * Constructor
     *
     * @param graphicsState Graphics state of the creator
     * @param shape         Base shape used by the component for optional mathematical calculations
     */
    public AbstractSVGShape(@NotNull SVGGraphicsState graphicsState, @NotNull T_SHAPE shape) {
        // The shape reference is kept as passed, so later changes to the shape show up in the
        // output.
        super(graphicsState);
        this.shape = shape;
    }

    /**
     * Get the base shape of the SVG component.
     *
     * @return Base shape of the SVG component
     */
    @Override
    public T_SHAPE getShape() {
        return shape;
    }

    /**
     * {@inheritDoc}
     * The standard, default draw style current graphics state is returned.
     *
     * @return Applied draw style of the shape
     */
    @Override
    public SVGDrawStyle getStyle() {
        // The style is read from the graphics state at each call, so it reflects the state when
        // toString runs, not when the shape was made.
        return this.gs().getDrawStyle();
    }

    /**
     * {@inheritDoc}
     *
     * @return Backed instance of the transformation configuration.
     */
    @Override
    public SVGTransform getTransform() {
        return this.transform;
    }

    /**
     * Returns the control transformations, style and clipping path of the component, which is used as raw string
     * between open and terminating brackets.
     *
     * @param operator Concrete operation start character (tag)
     * @param operands Definition of the operation
     * @return SVG encoded element string
     */
    protected String toOperationString(String operator, String operands) {
        String style, transform, clip;
        // In centralize mode, style, transform and clip are defined elsewhere and left off the
        // element; every other mode writes them inline.
        switch (this.gs().getSharedResources().getGraphicsStateMode()) {
            case CENTRALIZE_AND_REUSE_PATHS:
                /* Centralize draw style and transformation definitions */
                style = "";
                transform = "";
                clip = "";
                break;
            default:
                style = this.getStyle().toString();
                transform = this.getTransform().toString();
                clip = this.gs().getClippingPath().toString();
                break;
        }
        // Each empty attribute is skipped along with its leading space, so a bare element renders
        // as "<rect x='0' .../>".
        return "<" + operator + " " + operands + (style.isEmpty() ? "" : " " + style)
                + (transform.isEmpty() ? "" : " " + transform) + (clip.isEmpty() ? "" : " " + clip)
                + "/>";
    }
}
