/*
 * Extends G2D with a canvas that hands out its underlying graphics object of type T_GRAPHICS,
 * reports its size and scale as PlanarTuple values, exposes a Lock, and observes annotation
 * collisions.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.annotation.AnnotationCanvasCollisionObserver;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.Lock;

import org.jetbrains.annotations.NotNull;

public interface G2DCanvas<T_GRAPHICS> extends G2D, AnnotationCanvasCollisionObserver {

    @NotNull
    T_GRAPHICS getGraphics() throws IOException;

    @NotNull
    PlanarTuple getDimensions();

    int getWidth();

    int getHeight();

    @NotNull
    PlanarTuple getScale();

    /**
     * Like getGraphics, returns a non-null T_GRAPHICS and can fail with IOException.
     */
    @NotNull
    T_GRAPHICS resetCanvas() throws IOException;

    boolean isEmpty();

    @NotNull
    Lock getLock();

}
