package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import java.awt.Color;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

/**
 * Models a color in different color spaces for the SVG output.
 */
public class SVGColor
        extends AbstractSVGComponent {

    /**
     * Holds the color.
     */
    private Color color = Color.BLACK;

    /**
     * Crates a new SVG color model component.
     *
     * @param graphicsState Graphics state.
     */
    public SVGColor(SVGGraphicsState graphicsState) {
        super(graphicsState);
    }

    /**
     * Crates a new SVG color model component.
     *
     * @param graphicsState Graphics state.
     * @param color         Color.
     */
    public SVGColor(SVGGraphicsState graphicsState, Color color) {
        super(graphicsState);
        // Unlike setColor, this does not call componentUpdate, because the component is only being
        // constructed.
        this.color = color;
    }

    /**
     * Sets the color model.
     *
     * @param color Color model.
     */
    public void setColor(Color color) {
        this.color = color;
        // Notifies the component after the field changes, so listeners always see the new color.
        componentUpdate();
    }

    /**
     * Gets the color model.
     *
     * @return Color model.
     */
    public Color getColor() {
        return color;
    }

    /**
     * Writes only the red, green and blue channels; alpha is dropped here, so opacity has to be
     * emitted separately (see SVGFill and SVGStroke). A null color gives black, e.g.
     * Color(255,128,0) becomes "rgb(255,128,0)".
     */
    public static String toSVGValue(Color color) {
        // Sanity check.
        if (color == null) {
            return "rgb(0,0,0)";
        }

        // Return an RGB color value.
        return "rgb(" + color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
    }

    /**
     * Gets the string representation of the color.
     *
     * @return String representation of the color.
     */
    @Override
    public String toString() {
        return toSVGValue(getColor());
    }
}
