package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path;

/**
 * An operation shows the kind of the transition. It is prepared to represent relative or absolute vector transitions.
 */
@SuppressWarnings("unused")
public enum SVGPathOperator {

    /**
     * Move from current position to a new location (origin of the movement)
     */
    MOVE_TO('m'),
    /**
     * Draw the location to a new straight point
     */
    LINE_TO('l'),
    /**
     * Draw the location to a new point including two control points
     */
    CURVE_TO('c'),
    /**
     * Draw the location to a new point including one control point
     */
    QUAD_TO('q'),
    /**
     * Draws the location to the starting point
     */
    CLOSE_PATH('z');

    /**
     * Low case operator, which is upper-cased for absolute operator representation
     */
    private final char operator;

    /**
     * Constructor
     *
     * @param operator Operator as low case character
     */
    SVGPathOperator(char operator) {
        this.operator = operator;
    }

    /**
     * Get the operator as upper-case character representing absolute destinations.
     *
     * @return Operator as upper-case character (absolute position to move)
     */
    public char getAbsoluteOperator() {
        // Uppercase marks absolute coordinates in SVG path syntax and lowercase marks relative
        // ones, so a single stored character serves both forms.
        return Character.toUpperCase(this.operator);
    }

    /**
     * Get the operator as low-case character representing relative difference values.
     *
     * @return Operator as low-case character (relative shift move)
     */
    public char getRelativeOperator() {
        return this.operator;
    }

}
