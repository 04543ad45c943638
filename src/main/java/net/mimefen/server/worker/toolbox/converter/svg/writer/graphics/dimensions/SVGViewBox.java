/*
 * Immutable holder of the four viewBox numbers, which are stored exactly as given, with no check
 * on the sign or size of width and height.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions;

/**
 * The SVG viewBox: the user space rectangle mapped onto the SVG viewport.
 */
public class SVGViewBox {

    private final double minX, minY, width, height;

    public SVGViewBox(double minX, double minY, double width, double height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
