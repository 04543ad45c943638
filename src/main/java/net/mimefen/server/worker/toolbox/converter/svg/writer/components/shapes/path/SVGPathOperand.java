package net.mimefen.server.worker.toolbox.converter.svg.writer.components.shapes.path;

import org.jetbrains.annotations.NotNull;

/**
 * A point of a path operation.
 */
public class SVGPathOperand {

    private final double x;
    private final double y;

    public SVGPathOperand(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /**
     * @return the vector from the given operand to this one
     */
    @NotNull
    public SVGPathOperand subtract(@NotNull SVGPathOperand operand) {
        // Example: point (5, 7) minus point (2, 3) gives (3, 4), the vector that moves the given
        // point onto this one.
        return new SVGPathOperand(x - operand.getX(), y - operand.getY());
    }

    @Override
    public String toString() {
        // Java's default double text, so point (1, 2) prints as "1.0,2.0".
        return x + "," + y;
    }
}
