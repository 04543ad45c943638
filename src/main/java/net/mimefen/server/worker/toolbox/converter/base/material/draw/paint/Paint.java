package net.mimefen.server.worker.toolbox.converter.base.material.draw.paint;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.Color;

import org.jetbrains.annotations.NotNull;

/**
 * A paint (color, shading...) wrapping a paint component of some library.
 *
 * @param <T_PAINT_COMPONENT> type of the wrapped paint
 */
public interface Paint<T_PAINT_COMPONENT> {

    @NotNull
    T_PAINT_COMPONENT getPaint();

    @NotNull
    java.awt.Paint toAWTPaint() throws IOException;

    /**
     * @return a single color standing in for this paint
     */
    @NotNull
    Color<?> toSimpleColor();
}
