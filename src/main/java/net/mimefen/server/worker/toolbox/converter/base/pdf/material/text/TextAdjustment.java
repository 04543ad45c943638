/*
 * Immutable text element that moves the text position by a horizontal and a vertical amount.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text;

import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;

/**
 * Text transformation
 */
public class TextAdjustment implements TextElement {
    /**
     * Vertical and horizontal movement
     */
    @NotNull
    private final PlanarTuple translation;

    /**
     * Text.appendWordSpacing drops adjustments where both tx and ty are zero.
     */
    public TextAdjustment(double tx, double ty) {
        this.translation = new PlanarTuple(tx, ty);
    }

    @NotNull
    public PlanarTuple getTranslation() {
        return translation;
    }
}
