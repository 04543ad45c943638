package net.mimefen.server.worker.toolbox.converter.base.material.draw.stroke;

import java.awt.BasicStroke;

import org.jetbrains.annotations.NotNull;

/**
 * Line style (width, caps, joins, dashes) of stroked shapes.
 */
public abstract class Stroke {

    /**
     * @param scale factor for the line width
     * @return the AWT stroke
     */
    @NotNull
    public abstract BasicStroke toAWTStroke(double scale);
}
