package net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions;

/**
 * Represents the dimensions of the SVG file.
 */
public class SVGDimensions {
    private final double width, height;
    /**
     * Stays null until setUnits is called; callers must handle a missing unit.
     */
    private SVGUnits units = null;

    /**
     * Width and height are fixed once constructed; only the units can be changed afterwards.
     */
    public SVGDimensions(double width, double height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Sets the units to the dimensions
     *
     * @param units Unit
     * @return This object
     */
    public SVGDimensions setUnits(SVGUnits units) {
        this.units = units;
        return this;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public SVGUnits getUnits() {
        return units;
    }
}
