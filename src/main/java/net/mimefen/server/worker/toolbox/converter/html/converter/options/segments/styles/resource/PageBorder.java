package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

/**
 * Border drawn around each page.
 */
public class PageBorder {

    /**
     * Width in pixels, stored as given.
     */
    private final int width;
    @NotNull
    private final BorderStyle style;
    @NotNull
    private final Color color;

    /**
     * @param width width in pixels
     * @param style border style
     * @param color border color
     */
    public PageBorder(int width, @NotNull BorderStyle style, @NotNull Color color) {
        this.width = width;
        this.style = style;
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    @NotNull
    public BorderStyle getStyle() {
        return style;
    }

    @NotNull
    public Color getColor() {
        return color;
    }
}
