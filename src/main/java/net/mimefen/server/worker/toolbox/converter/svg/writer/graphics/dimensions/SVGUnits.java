package net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.dimensions;

/**
 * Length units of the SVG width and height; toString gives the unit as written in SVG.
 */
public enum SVGUnits {

    PX("px"),
    PT("pt"),
    PC("pc"),
    MM("mm"),
    CM("cm"),
    IN("in"),
    EM("em"),
    EX("ex"),
    PERCENT("%");

    private final String label;

    SVGUnits(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // Returns the SVG spelling, not the constant name, so PERCENT prints as "%" and PX as
        // "px".
        return label;
    }
}
