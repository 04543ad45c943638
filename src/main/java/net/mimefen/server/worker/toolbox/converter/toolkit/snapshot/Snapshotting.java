package net.mimefen.server.worker.toolbox.converter.toolkit.snapshot;

import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.jetbrains.annotations.NotNull;

/**
 * Content that is rasterized on a canvas and handed on as image (snapshot) whenever later content must be drawn
 * above it.
 */
public interface Snapshotting {

    /**
     * @return the image of the raster content drawn so far
     */
    @NotNull
    Image getSnapshot() throws ReportException;

    /**
     * Clears the raster content.
     */
    void clearSnapshot() throws ReportException;

    /**
     * Hands the raster content on as image and clears it; does nothing while nothing is drawn.
     */
    void takeSnapshot() throws ReportException;
}
