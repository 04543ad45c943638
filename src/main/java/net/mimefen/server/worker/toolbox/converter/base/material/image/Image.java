/*
 * A raster image held as a binary resource: getRawData encodes it with ImageIO in the current
 * output format, extract streams those bytes, and the extract file name follows the format. The
 * bounds are the pixel size at origin 0,0, and the placement lives in the mutable transformation
 * matrix.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.image;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.mimefen.server.worker.toolbox.converter.base.material.PlanarShape;
import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryResource;
import net.mimefen.server.worker.toolbox.converter.base.resource.ExtractFileName;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;

import org.jetbrains.annotations.NotNull;

/**
 * A raster image placed on a page by a transformation, written in a chosen {@link ImageFormat}.
 */
public class Image implements BinaryResource, PlanarShape {

    @NotNull
    private final BufferedImage image;

    /**
     * Placement of the image, from its top left corner; identity puts it at the top left of the page.
     */
    @NotNull
    private final PlanarMatrix transformation = new PlanarMatrix();

    /**
     * Starts as PNG to match the default outputFormat below; setOutputFormat keeps the two in
     * step.
     */
    @NotNull
    private final ExtractFileName extractFileName = new ExtractFileName("image." + ImageFormat.PNG.getExtension());

    @NotNull
    private ImageFormat outputFormat = ImageFormat.PNG;

    public Image(@NotNull BufferedImage image) {
        this.image = image;
    }

    @NotNull
    public BufferedImage toAWTImage() {
        return image;
    }

    @NotNull
    public PlanarMatrix getTransformation() {
        return transformation;
    }

    /**
     * Also names the extracted file by the format's extension.
     */
    public void setOutputFormat(@NotNull ImageFormat outputFormat) {
        this.outputFormat = outputFormat;
        // Without this line, the extracted file would keep the .png name while holding JPEG bytes.
        this.extractFileName.setExtractNameSuggestion("image." + outputFormat.getExtension());
    }

    @NotNull
    public ImageFormat getOutputFormat() {
        return outputFormat;
    }

    @Override
    @NotNull
    public Rectangle2D getBounds2D() {
        // Bounds are in pixels before any transformation: a 200x100 image gives 0,0,200,100
        // wherever the matrix places it.
        return new Rectangle2D.Double(0, 0, image.getWidth(), image.getHeight());
    }

    /**
     * Encodes the image in the output format; formats without alpha get the image on white.
     */
    @Override
    public byte[] getRawData() throws IOException {
        BufferedImage written = image;
        // JPEG has no alpha channel, so the image is drawn onto an opaque RGB copy filled white
        // first, and transparent pixels come out white.
        if (!outputFormat.isAlphaSupported()) {
            written = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = written.createGraphics();
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            graphics.drawImage(image, 0, 0, null);
            graphics.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO.write returns false when no registered writer handles the format name; that
        // becomes an exception instead of empty bytes.
        if (!ImageIO.write(written, outputFormat.getExtension(), out)) {
            throw new IOException("No writer for image format " + outputFormat + ".");
        }
        return out.toByteArray();
    }

    @Override
    @NotNull
    public InputStream extract() throws IOException {
        // The image is encoded again on each call; no bytes are cached.
        return new ByteArrayInputStream(getRawData());
    }

    @Override
    @NotNull
    public ExtractFileName getExtractFileName() {
        return extractFileName;
    }
}
