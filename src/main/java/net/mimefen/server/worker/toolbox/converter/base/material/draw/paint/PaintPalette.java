package net.mimefen.server.worker.toolbox.converter.base.material.draw.paint;

import net.mimefen.server.worker.toolbox.converter.base.material.Purpose;
import net.mimefen.server.worker.toolbox.converter.base.material.draw.stroke.Stroke;

import org.jetbrains.annotations.NotNull;

/**
 * The stroke and fill paints to draw something with, and whether it is stroked, filled or both.
 *
 * @param <T_PAINT>  paint type
 * @param <T_STROKE> stroke type
 */
public class PaintPalette<T_PAINT extends Paint<?>, T_STROKE extends Stroke> {

    @NotNull
    private final T_PAINT strokePaint;
    @NotNull
    private final T_PAINT fillPaint;
    /**
     * The purpose decides whether the stroke paint, the fill paint or both are used. Both paints
     * are still required.
     */
    @NotNull
    private final Purpose purpose;

    public PaintPalette(@NotNull T_PAINT strokePaint, @NotNull T_PAINT fillPaint, @NotNull T_STROKE stroke,
                        @NotNull Purpose purpose) {
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
        this.purpose = purpose;
    }

    @NotNull
    public T_PAINT getStrokePaint() {
        return strokePaint;
    }

    @NotNull
    public T_PAINT getFillPaint() {
        return fillPaint;
    }

    @NotNull
    public Purpose getPurpose() {
        return purpose;
    }
}
