/*
 * Three independent booleans describe a purpose, so callers test isStroke, isFill and isClip
 * instead of comparing constants; STROKE_AND_FILL answers true to both.
 */
package net.mimefen.server.worker.toolbox.converter.base.material;

/**
 * What a drawn shape or text is used for.
 */
public enum Purpose {

    STROKE(true, false, false),
    FILL(false, true, false),
    STROKE_AND_FILL(true, true, false),
    /**
     * CLIP sets neither stroke nor fill, so code keyed on those flags skips clipping shapes.
     */
    CLIP(false, false, true);

    private final boolean stroke;
    private final boolean fill;
    private final boolean clip;

    Purpose(boolean stroke, boolean fill, boolean clip) {
        this.stroke = stroke;
        this.fill = fill;
        this.clip = clip;
    }

    public boolean isStroke() {
        return stroke;
    }

    public boolean isFill() {
        return fill;
    }

    public boolean isClip() {
        return clip;
    }
}
