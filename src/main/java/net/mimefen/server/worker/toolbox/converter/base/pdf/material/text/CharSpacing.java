/*
 * Immutable text element holding a character spacing value, appended by Text whenever the floored
 * spacing changes.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text;

/**
 * Transformation for characters
 */
public class CharSpacing implements TextElement {
    private final double spacing;

    public CharSpacing(double spacing) {
        this.spacing = spacing;
    }

    public double getSpacing() {
        return spacing;
    }
}
