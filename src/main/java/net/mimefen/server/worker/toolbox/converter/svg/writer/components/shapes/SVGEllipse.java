package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes;

import java.awt.geom.Ellipse2D;

import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * SVG ellipse with methods to apply style and transformations before a ellipse is drawn into the SVG stream.
 *
 */
@SuppressWarnings("unused")
public class SVGEllipse extends AbstractSVGShape<Ellipse2D> {

    /**
     * Constructor
     *
     * @param graphicsState Graphics state of the creator
     * @param ellipse       Java 2D ellipse to prepare for SVG writing
     */
    public SVGEllipse(SVGGraphicsState graphicsState, Ellipse2D ellipse) {
        super(graphicsState, ellipse);
    }

    /**
     * Returns the control transformation, style and clipping path of the ellipse including the coordinates
     * of the ellipse into the current opened SVG stream / page.
     *
     * @return SVG encoded filled ellipse string
     */
    @Override
    public String toString() {
        // SVG describes an ellipse by its center and radii, while Ellipse2D uses its bounding box,
        // so half the width and height give rx and ry. A 10 by 4 box gives rx 5 and ry 2.
        return super.toOperationString("ellipse", "cx='" + this.gs().geomDC(this.getShape().getCenterX()) + "' "
                + "cy='" + this.gs().geomDC(this.getShape().getCenterY()) + "' "
                + "rx='" + this.gs().geomDC(this.getShape().getWidth() / 2d) + "' "
                + "ry='" + this.gs().geomDC(getShape().getHeight() / 2d) + "'");
    }

}
