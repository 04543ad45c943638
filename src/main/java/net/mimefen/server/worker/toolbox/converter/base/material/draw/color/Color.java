package net.mimefen.server.worker.toolbox.converter.base.material.draw.color;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * A color of some library, convertible to AWT.
 *
 * @param <T_COLOR> type of the wrapped color
 */
public abstract class Color<T_COLOR> {

    @NotNull
    private final T_COLOR color;

    public Color(@NotNull T_COLOR color) {
        this.color = color;
    }

    @NotNull
    public T_COLOR getColor() {
        return color;
    }

    /**
     * @return whether the color is a pattern rather than a plain color
     */
    public abstract boolean isPattern();

    /**
     * @return whether the color is a plain color (no pattern)
     */
    public boolean isSimpleColor() {
        // Always the inverse of isPattern. A subclass only decides isPattern.
        return !isPattern();
    }

    /**
     * @return the plain AWT color; patterns give a fallback color
     */
    @NotNull
    public abstract java.awt.Color toAWTColor() throws IOException;

    /**
     * @return the AWT paint, for patterns possibly more than a plain color
     */
    @NotNull
    public java.awt.Paint toAWTPaint() throws IOException {
        // By default the paint is the plain color. A pattern subclass overrides this to return a
        // richer paint.
        return toAWTColor();
    }
}
