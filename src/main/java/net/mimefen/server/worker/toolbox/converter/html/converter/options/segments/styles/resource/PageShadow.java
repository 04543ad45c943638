/*
 * Holds the fixed settings of a page shadow: four integer lengths and a color, set once in the
 * constructor and only read afterwards through the getters.
 */
package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

/**
 * Shadow drawn around each page; lengths in pixels, as in the CSS box-shadow.
 */
public class PageShadow {

    private final int horizontalOffset;
    private final int verticalOffset;
    /**
     * In CSS the blur radius may not be negative, while a negative spread shrinks the shadow.
     */
    private final int blurRadius;
    private final int spreadRadius;
    @NotNull
    private final Color color;

    /**
     * Arguments follow the order of the CSS box-shadow value, offsets, blur, spread, then color;
     * no range is checked here.
     */
    public PageShadow(int horizontalOffset, int verticalOffset, int blurRadius, int spreadRadius,
                      @NotNull Color color) {
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.blurRadius = blurRadius;
        this.spreadRadius = spreadRadius;
        this.color = color;
    }

    public int getHorizontalOffset() {
        return horizontalOffset;
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public int getSpreadRadius() {
        return spreadRadius;
    }

    @NotNull
    public Color getColor() {
        return color;
    }
}
