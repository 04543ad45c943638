package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.implementation;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.AbstractG2DCanvas;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Renders onto an ARGB image sized to the canvas; a new image is made every time the canvas is
 * recreated.
 */
public class RasterG2DCanvas extends AbstractG2DCanvas<Graphics2D> {
    @Nullable
    private BufferedImage image;

    /**
     * Creates a canvas with the given size and a specific planar transformation matrix.
     *
     * @param dimensions     Initial dimensions and thus also default size of the canvas.
     * @param baseTransform Initial baseTransformation set by the PDF and further transformations along the way.
     */
    public RasterG2DCanvas(
            @NotNull PlanarTuple dimensions, @Nullable PlanarMatrix baseTransform
    ) throws IOException {
        // The false flag differs from the SVG canvas, which passes true.
        super(dimensions, baseTransform, false);
    }

    @Override
    public @NotNull Graphics2D createFreshCanvas() {
        getDimensions();
        // TYPE_INT_ARGB keeps transparency, so areas that are never painted stay transparent
        // rather than becoming black.
        image = new BufferedImage(
                getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB
        );
        return image.createGraphics();
    }

    /**
     * Returns the image present on this canvas.
     *
     * @return The image present on this canvas.
     */
    public @NotNull BufferedImage getImage() {
        if (image == null) {
            // Calls resetCanvas so the image is created on first use, assuming resetCanvas ends up
            // calling createFreshCanvas.
            resetCanvas();
        }
        return image;
    }
}
