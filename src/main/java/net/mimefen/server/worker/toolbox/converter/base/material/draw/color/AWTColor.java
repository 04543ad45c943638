/*
 * The plain-color case of Color: the wrapped AWT color is returned unchanged, isPattern is always
 * false, so isSimpleColor is true and toAWTPaint gives that same color.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.draw.color;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a plain {@link java.awt.Color}.
 */
public class AWTColor extends Color<java.awt.Color> {

    public AWTColor(@NotNull java.awt.Color color) {
        super(color);
    }

    public AWTColor(int red, int green, int blue) {
        this(new java.awt.Color(red, green, blue));
    }

    /**
     * AWT Color rejects components outside 0 to 255 with an IllegalArgumentException.
     */
    public AWTColor(int red, int green, int blue, int alpha) {
        this(new java.awt.Color(red, green, blue, alpha));
    }

    @Override
    public boolean isPattern() {
        return false;
    }

    @Override
    @NotNull
    public java.awt.Color toAWTColor() {
        return getColor();
    }
}
