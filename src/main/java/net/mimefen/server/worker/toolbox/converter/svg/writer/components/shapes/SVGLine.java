package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes;

import java.awt.geom.Line2D;

import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * SVG line with methods to apply style and transformations before a line is drawn into the SVG stream.
 *
 */
@SuppressWarnings("unused")
public class SVGLine extends AbstractSVGShape<Line2D> {

    /**
     * Constructor
     *
     * @param graphicsState Graphics state of the creator
     * @param line          Java 2D line to prepare for SVG writing
     */
    public SVGLine(SVGGraphicsState graphicsState, Line2D line) {
        super(graphicsState, line);
    }

    /**
     * Returns the control transformation, style and clipping path of the line including the coordinates
     * of the line into the current opened SVG stream / page.
     *
     * @return SVG encoded filled line string
     */
    @Override
    public String toString() {
        // A line only has endpoints, so these are passed straight through the geometry formatting.
        return super.toOperationString("line", "x1='" + this.gs().geomDC(this.getShape().getX1()) + "' "
                + "y1='" + this.gs().geomDC(this.getShape().getY1()) + "' "
                + "x2='" + this.gs().geomDC(this.getShape().getX2()) + "' "
                + "y2='" + this.gs().geomDC(this.getShape().getY2()) + "'");
    }

}
