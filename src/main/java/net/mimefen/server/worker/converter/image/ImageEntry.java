package net.mimefen.server.worker.converter.image;

import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.imgscalr.Scalr;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps one image of a file and turns it into a PDF image object, reading its metadata once at
 * construction so sizes and resolutions are ready before conversion.
 */
public class ImageEntry {

    private final static Logger LOGGER = LoggerFactory.getLogger(ImageEntry.class);

    private final File file;

    private final ImageType imageType;

    private final ImageReader reader;

    private final int imageNumber;

    private final ImageMetadataEntry imageMetadataEntry;

    /**
     * Quality as a 0..1 fraction; used only when lossless output is switched off by
     * setJpegQuality.
     */
    private float jpegQuality = 1f;

    private boolean useLossless = true;

    /**
     * Zero means keep the image's own resolution; only positive values trigger rescaling.
     */
    private int dpi = 0;

    /**
     * Image entry from file (one image only)
     *
     * @param file      Image file
     * @param imageType Image type
     * @throws ResultException Possible error
     */
    public ImageEntry(@NotNull File file, @NotNull ImageType imageType) throws ResultException {
        this(file, imageType, null, 0);
    }

    /**
     * Image entry with imageNumber parameter
     *
     * @param file        Image file
     * @param imageType   Image type
     * @param imageNumber Image number - relevant e.g. for ICO files with more images inside one file
     * @throws ResultException Possible error
     */
    public ImageEntry(@NotNull File file, @NotNull ImageType imageType, int imageNumber) throws ResultException {
        this(file, imageType, null, imageNumber);
    }

    /**
     * Image entry from ImageReader
     *
     * @param file        Image file (metadata is read from it)
     * @param imageType   Image type
     * @param imageReader Image reader
     * @param imageNumber Image number - relevant e.g. for ICO files with more images inside one file
     * @throws ResultException Possible error
     */
    public ImageEntry(@NotNull File file, @NotNull ImageType imageType, @Nullable ImageReader imageReader, int imageNumber) throws ResultException {
        this.file = file;
        reader = imageReader;
        this.imageType = imageType;
        this.imageNumber = imageNumber;
        // Metadata is read here, so a file with unreadable metadata fails construction with a
        // ResultException.
        imageMetadataEntry = new ImageMetadataEntry(this.imageType, this.imageNumber, this.file);
    }

    /**
     * Set JPEG quality
     *
     * @param jpegQuality JPEG quality in percent (0-100)
     */
    public void setJpegQuality(int jpegQuality) {

        // Any value in 0..100 switches to JPEG output, even 100. Out-of-range values keep lossless
        // mode but are still stored below, so a JPEG source still gets that quality.
        if (jpegQuality >= 0 && jpegQuality <= 100) {
            useLossless = false;
        }
        // Example: 85 becomes 0.85f.
        this.jpegQuality = jpegQuality / 100f;
    }

    /**
     * Force DPI resolution
     *
     * @param dpi DPI
     */
    public void setDpi(int dpi) {
        // Non-positive values are ignored, so a DPI once set cannot be cleared back to zero.
        if (dpi > 0) {
            this.dpi = dpi;
        }
    }

    /**
     * Return image metadata object
     *
     * @return Image metadata
     */
    @NotNull
    public ImageMetadataEntry getImageMetadataEntry() {
        return imageMetadataEntry;
    }

    /**
     * Rescales pixels so the image keeps its physical size at the forced DPI. Example: 1000 px
     * wide at 300 dpi forced to 150 dpi gives factor 0.5 and 500 px. Resolutions below 72 count as
     * 72, so the divisor is never zero.
     */
    private BufferedImage forceDpiChanges(BufferedImage bufferedImage) {

        LOGGER.debug("   Force DPI change: {} => {}", imageMetadataEntry.getXResolution(), dpi);
        final float widthFactor = dpi / imageMetadataEntry.getXResolution();
        final float heightFactor = dpi / imageMetadataEntry.getYResolution();
        final int newWidth = (int) (bufferedImage.getWidth() * widthFactor);
        final int newHeight = (int) (bufferedImage.getHeight() * heightFactor);
        return Scalr.resize(bufferedImage, Scalr.Method.QUALITY, Scalr.Mode.AUTOMATIC, newWidth, newHeight);
    }

    /**
     * Returns PDImageXObject for the image or null for image types not converted here (HEIC, PNG, WEBP)
     *
     * @param document PDF document
     * @return PDImageXObject instance or null for image types not converted here
     * @throws ResultException Result exception
     */
    @Nullable
    public PDImageXObject createPdfImage(PDDocument document) throws ResultException {

        PDImageXObject pdImage;

        try {

            // A plain JPEG file is embedded from its bytes as is, so DPI and quality settings are
            // not applied on this path.
            if (imageType.equals(ImageType.JPEG) && reader == null) {
                try (FileInputStream is = new FileInputStream(file)) {
                    pdImage = JPEGFactory.createFromStream(document, is);
                }
            } else {

                // ImageIO.read returns null when no reader handles the file, and the next line
                // then throws a NullPointerException rather than an IOException.
                BufferedImage bufferedImage = reader == null ? ImageIO.read(file) : reader.read(imageNumber);

                // Only bitmask transparency forces lossless output; an image with full
                // translucency can still go to JPEG and lose its alpha.
                boolean hasTransparency = bufferedImage.getTransparency() == Transparency.BITMASK;

                LOGGER.debug("   Alpha channel: {}", bufferedImage.getColorModel().hasAlpha());

                // Types without metadata take their size from the decoded image
                if (!imageType.hasMetadata()) {
                    // Must run before the DPI rescale so the metadata keeps the original pixel
                    // size, not the rescaled one.
                    imageMetadataEntry.setWidth(bufferedImage.getWidth());
                    imageMetadataEntry.setHeight(bufferedImage.getHeight());
                }

                if (dpi > 0) {
                    bufferedImage = forceDpiChanges(bufferedImage);
                }

                switch (imageType) {
                    case JPEG:
                        LOGGER.debug("   {}: JPEG factory (from buffered image) - JPEG quality: {}", imageType, jpegQuality);
                        pdImage = JPEGFactory.createFromImage(document, bufferedImage, jpegQuality);
                        break;
                    case HEIC:
                    case PNG:
                    case WEBP:
                        // not converted by ImageEntry
                        return null;
                    case BMP:
                    case CUR:
                    case GIF:
                    case TIFF:
                    case PNM:
                    case PCX:
                    case JPEG2000:
                    case TARGA:
                        // Lossless is used when no quality was set, or when JPEG would drop the
                        // bitmask transparency.
                        if (useLossless || hasTransparency) {
                            LOGGER.debug("   {}: Lossless (from buffered image) - Use lossless: {}, Transparency bitmask: {}", imageType, useLossless, hasTransparency);
                            pdImage = LosslessFactory.createFromImage(document, bufferedImage);
                            break;
                        } else {
                            LOGGER.debug("   {}: JPEG factory (from buffered image) - JPEG quality: {}", imageType, jpegQuality);
                            pdImage = JPEGFactory.createFromImage(document, bufferedImage, jpegQuality);
                        }
                        break;
                    default:
                        return null;
                }
            }
        } catch (IOException ex) {
            // Read and encoding failures from both branches are reported as one load error.
            throw new ResultException(Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_LOAD_IMAGE, ex));
        } finally {
            // Runs on success, on error and on the early null returns, so the metadata is always
            // logged in debug mode.
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Metadata: {}", imageMetadataEntry.toString());
            }
        }
        return pdImage;
    }
}
