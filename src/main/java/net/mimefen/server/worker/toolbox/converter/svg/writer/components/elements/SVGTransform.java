package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * Models an SVG transformation object.
 */
public class SVGTransform
        extends AbstractSVGComponent {

    /**
     * Holds the transformation matrix.
     */
    private SVGMatrix matrix = new SVGMatrix(gs());

    /**
     * Creates a new transform container with the identity matrix.
     *
     * @param graphicsState Graphics state.
     */
    public SVGTransform(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Sets the matrix of the transformation.
     *
     * @param matrix Transformation matrix.
     * @return Transform instance.
     */
    public SVGTransform setMatrix(SVGMatrix matrix) {
        // The matrix is stored by reference without a copy, and componentUpdate is not called
        // here.
        this.matrix = matrix;
        return this;
    }

    /**
     * Gets the matrix of the transformation.
     *
     * @return Transformation matrix.
     */
    public SVGMatrix getMatrix() {
        return matrix;
    }

    /**
     * Checks this transformation against the currently active transformation matrix in the graphics state.
     *
     * @return True if matches the graphics state CTM, false otherwise.
     */
    public boolean isCTM() {
        // Compares the matrix with the graphics state's current CTM using SVGMatrix.equals, which
        // requires exact component matches.
        return (matrix != null) && matrix.equals(gs().getCTM());
    }

    /**
     * Renders the current transformation matrix.
     *
     * @return SVG transformation matrix.
     */
    @Override
    public String toString() {
        StringBuilder value = new StringBuilder();

        // Fill the transformation part, if present.
        if ((getMatrix() != null) && !getMatrix().isIdentity()) {
            return value.append("transform='")
                    .append(getMatrix())
                    .append("'")
                    .toString();
        }

        return value.toString();
    }
}
