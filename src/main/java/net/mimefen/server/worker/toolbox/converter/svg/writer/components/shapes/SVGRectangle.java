package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes;

import java.awt.geom.Rectangle2D;

import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * SVG rectangle with methods to apply style and transformations before a rectangle is drawn into the SVG stream.
 *
 */
@SuppressWarnings("unused")
public class SVGRectangle extends AbstractSVGShape<Rectangle2D> {

    /**
     * Constructor
     *
     * @param graphicsState Graphics state of the creator
     * @param rectangle     Java 2D rectangle to prepare for SVG writing
     */
    public SVGRectangle(SVGGraphicsState graphicsState, Rectangle2D rectangle) {
        super(graphicsState, rectangle);
    }

    /**
     * Returns the control transformation, style and clipping path of the rectangle including the coordinates
     * of the rectangle into the current opened SVG stream / page.
     *
     * @return SVG encoded, filled rectangle string
     */
    @Override
    public String toString() {
        // Rectangle2D already uses SVG's corner-and-size form, so no conversion is needed.
        return this.toOperationString("rect", "x='" + this.gs().geomDC(this.getShape().getX()) + "' "
                + "y='" + this.gs().geomDC(this.getShape().getY()) + "' "
                + "width='" + this.gs().geomDC(this.getShape().getWidth()) + "' "
                + "height='" + this.gs().geomDC(getShape().getHeight()) + "'");
    }

}
