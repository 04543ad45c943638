package net.mimefen.server.worker.toolbox.converter.svg.writer.components.elements;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import net.mimefen.server.worker.toolbox.converter.svg.writer.components.AbstractSVGComponent;
import net.mimefen.server.worker.toolbox.converter.svg.writer.graphics.SVGGraphicsState;

import org.jetbrains.annotations.NotNull;

/**
 * A model of a PNG SVG image.
 */
public class SVGImage
        extends AbstractSVGComponent {

    /**
     * Holds the image.
     */
    private final Image image;

    /**
     * Set the x location of the image in the graphics device.
     */
    private int x = 0;

    /**
     * Set the y location of the image in the graphics device.
     */
    private int y = 0;

    /**
     * Set the width of the image.
     */
    private int width = 1;

    /**
     * Set the height of the image.
     */
    private int height = 1;

    /**
     * Stores the transformation.
     */
    private final SVGTransform transform = new SVGTransform(gs());

    /**
     * Creates a new image component.
     *
     * @param graphicsState Graphics state.
     * @param image         Image.
     */
    public SVGImage(@NotNull SVGGraphicsState graphicsState, @NotNull Image image) {
        super(graphicsState);
        this.image = image;
    }

    /**
     * Gets the image.
     *
     * @return Image.
     */
    public Image getImage() {
        return image;
    }

    /**
     * Set the x location of the image in the graphics device.
     *
     * @param x X location.
     * @return Current instance.
     */
    public SVGImage setX(int x) {
        this.x = x;
        return this;
    }

    /**
     * Get the x location of the image in the graphics device.
     *
     * @return X location.
     */
    public int getX() {
        return x;
    }

    /**
     * Set the y location of the image in the graphics device.
     *
     * @param y Y location.
     * @return Current instance.
     */
    public SVGImage setY(int y) {
        this.y = y;
        return this;
    }

    /**
     * Get the y location of the image in the graphics device.
     *
     * @return Y location.
     */
    public int getY() {
        return y;
    }

    /**
     * Set the width of the image.
     *
     * @param width Width.
     * @return Current instance.
     */
    public SVGImage setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * Get the width of the image.
     *
     * @return Width.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Set the height of the image.
     *
     * @param height Height.
     * @return Current instance.
     */
    public SVGImage setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Get the height of the image.
     *
     * @return Height.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Gets the image transformation.
     *
     * @return SVG transformation object.
     */
    public SVGTransform getTransform() {
        return transform;
    }

    /**
     * Encodes the given image as a base64 String.
     *
     * @return Base64 String of the image encoded as PNG.
     */
    public String toBase64() {
        // Encode as PNG.
        RenderedImage ri;
        if (image instanceof RenderedImage) {
            ri = (RenderedImage) image;
        } else {
            // Any Image that is not a RenderedImage is drawn into an ARGB buffer so that ImageIO
            // can encode it. Its width and height must already be known, because they are read
            // with a null observer.
            BufferedImage bi = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
            Graphics2D g2 = bi.createGraphics();
            g2.drawImage(image, 0, 0, null);
            ri = bi;
        }

        // Write image to output stream.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            ImageIO.write(ri, "png", outputStream);
        } catch (IOException ex) {
            // The checked IOException is wrapped so that toString can call this method without
            // declaring the exception.
            throw new IllegalArgumentException("IOException while writing PNG data.", ex);
        }
        // The whole PNG is held in memory and embedded inline as base64.
        return Base64.getEncoder().encodeToString(outputStream.toByteArray());
    }

    /**
     * String representation of the image.
     *
     * @return SVG image element.
     */
    @Override
    public String toString() {
        // Handle clipping path and transformation matrix.
        String transform;
        String clip;
        switch (gs().getSharedResources().getGraphicsStateMode()) {
            case CENTRALIZE_AND_REUSE_PATHS:
                // In the CENTRALIZE_AND_REUSE_PATHS mode, the transform and clip are left out of
                // the image element itself.
                transform = clip = "";
                break;
            default:
                transform = getTransform().toString();
                clip = gs().getClippingPath().toString();
                break;
        }

        return "<image"
                + " preserveAspectRatio='none'"
                + " xlink:href='data:image/png;base64," + toBase64() + "'"
                + (transform.isEmpty() ? "" : " " + transform)
                + (clip.isEmpty() ? "" : " " + clip)
                + " x='" + gs().geomDC(getX())
                + "' y='" + gs().geomDC(getY())
                + "' width='" + gs().geomDC(getWidth())
                + "' height='" + gs().geomDC(getHeight())
                + "'/>";
    }
}
