package net.mimefen.server.worker.toolbox.converter.base.material;

import java.awt.geom.Rectangle2D;

import org.jetbrains.annotations.NotNull;

/**
 * A two-dimensional object with bounds.
 */
public interface PlanarShape {

    /**
     * Image gives its pixel size at (0, 0), before its transformation is applied.
     */
    @NotNull
    Rectangle2D getBounds2D();
}
