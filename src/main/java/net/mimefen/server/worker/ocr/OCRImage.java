package net.mimefen.server.worker.ocr;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImagingOpException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import net.mimefen.parameter.value.OcrImageFormat;
import net.mimefen.parameter.value.OcrImageScalingMethod;

import org.apache.commons.io.FileUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.graphics.image.CCITTFactory;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.imgscalr.Scalr;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Image related OCR operations.
 */
class OCRImage {

    /**
     * Default pdf size for 1 inch (72 dpi)
     */
    final static double PDF_DPI = 72;
    /**
     * Millimeters per inch (conversion factor)
     */
    final static double MM_TO_INCH = 25.4f;

    /**
     * The float literals widen to double with float rounding, so the values are not exactly 8.27
     * and 11.69.
     */
    private final static double A4_WIDTH_INCH = 8.27f;
    private final static double A4_HEIGHT_INCH = 11.69f;

    /**
     * Image DPI if not available, assume this value
     */
    private final static int IMAGE_DPI_DEFAULT = 72;

    private final static Logger LOGGER = LoggerFactory.getLogger(OCRImage.class);

    private final File sourceFile;
    private FileInputStream fin;
    private ImageInputStream iis;
    private BufferedImage bufferedImage = null;
    private ImageReader ir = null;

    private int frameCount = 0;
    private boolean validImage = false;

    private double[] paperSize = new double[]{A4_WIDTH_INCH, A4_HEIGHT_INCH};  // width x height in inches
    /**
     * Replaced on every successful loadImage, either from image metadata or by the 72 default.
     */
    private int[] dpi = new int[]{96, 96}; // x, y in dpi

    private boolean useAntialiasing = false;
    private boolean useGrayScale = false;
    private boolean brighterImage = false;
    private Scalr.Method scalingMethod = Scalr.Method.BALANCED;

    private OcrImageFormat imageFormat;
    private String debugPrefix; // prefix for debug output

    OCRImage(File sourceFile, OcrImageFormat imageFormat, String debugPrefix) throws IOException {
        this.sourceFile = sourceFile;
        this.imageFormat = imageFormat;
        this.debugPrefix = debugPrefix;

        // Both streams stay open for the object's lifetime so frames can be read later. close()
        // must be called even when no reader is found.
        fin = new FileInputStream(sourceFile);
        iis = ImageIO.createImageInputStream(fin);
        Iterator<ImageReader> readers = ImageIO.getImageReaders(iis);

        // no reader available: the image stays invalid
        if (readers == null || !readers.hasNext()) {
            return;
        }

        ir = readers.next();
        if (ir != null) {
            ir.setInput(iis);
            // true forces a full scan so the exact count is returned. This can be slow for large
            // multi-frame files.
            frameCount = ir.getNumImages(true);
            validImage = true;

            LOGGER.debug("{}OCR Image - Format: {} (frame count: {})", this.debugPrefix, ir.getFormatName(), frameCount);
        }
    }

    /**
     * Prepares paper size output
     *
     * @param value value to round
     * @return rounded value with two decimals if necessary
     */
    private static double round(double value) {
        // Uses the exact binary value of the double, so a halfway case can round down. For example
        // 8.265 is stored slightly below and gives 8.26.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public void close() {
        try {
            if (iis != null) {
                iis.close();
            }
            if (fin != null) {
                fin.close();
            }
        } catch (IOException ex) {
            LOGGER.error("", ex);
        }
    }

    void setScalingMethod(OcrImageScalingMethod scalingMethod) {
        switch (scalingMethod) {
            case AUTOMATIC:
                this.scalingMethod = Scalr.Method.AUTOMATIC;
                break;
            case SPEED:
                this.scalingMethod = Scalr.Method.SPEED;
                break;
            case BALANCED:
                this.scalingMethod = Scalr.Method.BALANCED;
                break;
            case QUALITY:
                this.scalingMethod = Scalr.Method.QUALITY;
                break;
            case ULTRA_QUALITY:
                this.scalingMethod = Scalr.Method.ULTRA_QUALITY;
                break;
        }
    }

    void setUseAntialiasing(boolean useAntialiasing) {
        this.useAntialiasing = useAntialiasing;
    }

    void setUseGrayScale(boolean useGrayScale) {
        this.useGrayScale = useGrayScale;
    }

    void setBrighterImage(boolean brighterImage) {
        this.brighterImage = brighterImage;
    }

    /**
     * Ordinal test call
     *
     * @return 0 indicates error
     */
    int getNumberOfImages() {
        // An unreadable image reports zero frames.
        return validImage ? frameCount : 0;
    }

    /**
     * Checks if the specified frame number is valid for an image.
     *
     * @param frameNumber value > 0 and not larger than frameCount
     * @return false for valid frame numbers
     */
    private boolean noValidFrameNumber(int frameNumber) {
        // Frame numbers are 1-based. Image readers use 0-based indexes, so callers subtract 1.
        return !validImage || frameNumber <= 0 || frameNumber > frameCount;
    }

    /**
     * Uses the metadata to extract dpi information
     */
    private void extractResolution(int frameNumber) {
        dpi[0] = IMAGE_DPI_DEFAULT;
        dpi[1] = IMAGE_DPI_DEFAULT;

        if (noValidFrameNumber(frameNumber)) {
            return;
        }

        try {
            Element node = (Element) ir.getImageMetadata(frameNumber - 1).getAsTree("javax_imageio_1.0");
            NodeList lst = node.getElementsByTagName("HorizontalPixelSize");
            if (lst != null && lst.getLength() == 1) {
                // The standard metadata stores millimetres per pixel. With 0.0847 mm the result is
                // 25.4 / 0.0847, which rounds to 300 dpi. A value of 0 yields Infinity, which the
                // int cast clamps to Integer.MAX_VALUE. A missing attribute makes parseFloat throw
                // NumberFormatException, which is not caught here.
                dpi[0] = (int) Math.round(MM_TO_INCH / Float.parseFloat(((Element) lst.item(0)).getAttribute("value")));
            }
            lst = node.getElementsByTagName("VerticalPixelSize");
            if (lst != null && lst.getLength() == 1) {
                dpi[1] = (int) Math.round(MM_TO_INCH / Float.parseFloat(((Element) lst.item(0)).getAttribute("value")));
            }
        } catch (IOException e) {
            // ignore
        }
    }

    double[] getPaperSizeInch() {
        return paperSize;
    }

    /**
     * Estimates paper size if dpi information is available
     *
     * @throws IOException in case no input image has been processed
     */
    private void extractPaperSize() throws IOException {
        if (bufferedImage == null) {
            throw new IOException("No input image");
        }
        // Pixels divided by dpi gives inches. For example 2480 px at 300 dpi gives 8.27.
        paperSize[0] = round((double) bufferedImage.getWidth() / (double) dpi[0]);
        paperSize[1] = round((double) bufferedImage.getHeight() / (double) dpi[1]);
    }

    /**
     * Loads a frame from currently loaded image
     *
     * @return true if frame is available
     */
    boolean loadImage(int frameNumber) {
        if (noValidFrameNumber(frameNumber)) {
            return false;
        }

        try {
            // A null result still counts as success, but bufferedImage is then null and process
            // fails with a NullPointerException that it does not catch.
            bufferedImage = ir.read(frameNumber - 1);
            LOGGER.debug("   {}Image frame: {}", debugPrefix, frameNumber);

            if (bufferedImage != null) {
                LOGGER.debug("      {}Image size (pixel): {} x {}", debugPrefix, bufferedImage.getWidth(), bufferedImage.getHeight());
                // The resolution must be known before the paper size is derived from it.
                extractResolution(frameNumber);
                LOGGER.debug("      {}DPI: {} x {}", debugPrefix, dpi[0], dpi[1]);
                extractPaperSize();
                LOGGER.debug("      {}Paper size (inch): {} x {}", debugPrefix, paperSize[0], paperSize[1]);
            }

            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Prepares the image scale method parameters
     *
     * @return list of scalr operations
     */
    private BufferedImageOp[] getImageOptions() {
        ArrayList<BufferedImageOp> options = new ArrayList<>();

        if (useAntialiasing) {
            options.add(Scalr.OP_ANTIALIAS);
        }
        if (useGrayScale) {
            options.add(Scalr.OP_GRAYSCALE);
        }
        if (brighterImage) {
            options.add(Scalr.OP_BRIGHTER);
        }

        return options.toArray(new BufferedImageOp[0]);
    }

    /**
     * Attaches the image to the pdf document and scales the image.
     *
     * @param pdDocument  document to add image to
     * @param page        target page for image
     * @param useUserDpi  calculates scale factor including requested dpi values
     * @param targetDpi   dpi target value for the result image (integer X/Y)
     * @param jpegQuality compression quality (0.0 - 1.0)
     * @return true in case of success
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    public boolean process(PDDocument pdDocument, PDPage page, boolean useUserDpi, int[] targetDpi, float jpegQuality) {
        try {
            double paperWidth = page.getMediaBox().getWidth();
            double paperHeight = page.getMediaBox().getHeight();

            LOGGER.debug("   {}Paper width/height (points): {} x {}", debugPrefix, paperWidth, paperHeight);
            LOGGER.debug("   {}Image width/height (pixel): {} x {}", debugPrefix, bufferedImage.getWidth(), bufferedImage.getHeight());
            LOGGER.debug("   {}DPI X/Y: {}/{}", debugPrefix, targetDpi[0], targetDpi[1]);

            // Calculate a new image size based on target dpi values if provided
            double mulDpiX = (double) (targetDpi[0] > 0 ? targetDpi[0] : dpi[0]) / (double) dpi[0];
            double mulDpiY = (double) (targetDpi[1] > 0 ? targetDpi[1] : dpi[1]) / (double) dpi[1];

            // Scaling also happens when useUserDpi is true with no targets. The multipliers are
            // then 1, so the image only passes through Scalr and its filters.
            boolean scaleImage = useUserDpi || targetDpi[0] > 0 || targetDpi[1] > 0;
            LOGGER.debug("   {}Scale image: {}", debugPrefix, scaleImage);
            LOGGER.debug("   {}DPI multiplier X/Y: {} x {}", debugPrefix, mulDpiX, mulDpiY);

            int xSize = (int) Math.round((double) bufferedImage.getWidth() * mulDpiX);
            int ySize = (int) Math.round((double) bufferedImage.getHeight() * mulDpiY);

            LOGGER.debug("   {}Target image size X/Y (pixel): {} x {}", debugPrefix, xSize, ySize);

            if (scaleImage) {
                /*
                    Monochrome images are scaled and then drawn onto a new
                    binary image to keep the binary image type.
                 */
                int sourceImageType = bufferedImage.getType();
                if (sourceImageType == BufferedImage.TYPE_BYTE_BINARY) {
                    // FIT_EXACT scales width and height apart, so the scaled image fills the
                    // binary canvas below even when the x and y dpi differ.
                    BufferedImage scaledImage = Scalr.resize(bufferedImage, scalingMethod, Scalr.Mode.FIT_EXACT, xSize, ySize, getImageOptions());
                    bufferedImage = new BufferedImage(xSize, ySize, BufferedImage.TYPE_BYTE_BINARY);
                    Graphics2D g = bufferedImage.createGraphics();
                    g.drawImage(scaledImage, null, 0, 0);
                    g.dispose();
                } else {
                    bufferedImage = Scalr.resize(bufferedImage, scalingMethod, Scalr.Mode.FIT_EXACT, xSize, ySize, getImageOptions());
                }
            }

            // Maps image pixels onto the full media box, so the image always fills the page
            // whatever its dpi.
            double xScale = paperWidth / (double) bufferedImage.getWidth();
            double yScale = paperHeight / (double) bufferedImage.getHeight();

            LOGGER.debug("   {}Scale factor PDF page X/Y (pixel): {} x {}", debugPrefix, xScale, yScale);

            PDImageXObject pdImageXObject = null;

            if (scaleImage) {
                switch (imageFormat) {
                    case TIFF:
                    /*
                        Achieve lossless compression for bitonal images.
                        This applies only to images with 1 bit /BitsPerComponent.
                     */
                        if (bufferedImage.getType() == BufferedImage.TYPE_BYTE_BINARY && bufferedImage.getColorModel().getPixelSize() == 1) {
                            pdImageXObject = CCITTFactory.createFromImage(pdDocument, bufferedImage);
                        } else {
                            // Uses the larger target dpi for the JPEG. When no target is set this
                            // is 0 or less.
                            pdImageXObject = JPEGFactory.createFromImage(pdDocument, bufferedImage, jpegQuality, Math.max(targetDpi[0], targetDpi[1]));
                        }
                        break;
                    case PNG:
                        pdImageXObject = LosslessFactory.createFromImage(pdDocument, bufferedImage);
                        break;
                    case JPEG:
                        pdImageXObject = JPEGFactory.createFromImage(pdDocument, bufferedImage, jpegQuality, Math.max(targetDpi[0], targetDpi[1]));
                        break;
                }
            } else {
                switch (imageFormat) {
                    case TIFF:
                    /*
                        Achieve lossless compression for bitonal images.
                        This applies only to images with 1 bit /BitsPerComponent.
                     */
                        if (bufferedImage.getType() == BufferedImage.TYPE_BYTE_BINARY && bufferedImage.getColorModel().getPixelSize() == 1) {
                            pdImageXObject = CCITTFactory.createFromImage(pdDocument, bufferedImage);
                        } else {
                            pdImageXObject = JPEGFactory.createFromImage(pdDocument, bufferedImage, jpegQuality, Math.max(targetDpi[0], targetDpi[1]));
                        }
                        break;
                    case PNG:
                        pdImageXObject = LosslessFactory.createFromImage(pdDocument, bufferedImage);
                        break;
                    case JPEG:
                        // Without scaling, a source holding one JPEG image is embedded unchanged,
                        // avoiding a second lossy encode. Any other source is encoded from the frame.
                        pdImageXObject = frameCount == 1 && imageFormat.getValue().equalsIgnoreCase(ir.getFormatName())
                                ? JPEGFactory.createFromByteArray(pdDocument, FileUtils.readFileToByteArray(sourceFile))
                                : JPEGFactory.createFromImage(pdDocument, bufferedImage, jpegQuality, Math.max(targetDpi[0], targetDpi[1]));
                        break;
                }
            }

            // Reached for an imageFormat case the switches do not handle.
            if (pdImageXObject == null) {
                return false;
            }

            // Appends to the existing page content and compresses the stream. The content stream
            // is closed before returning.
            try (PDPageContentStream contentStream = new PDPageContentStream(pdDocument, page, PDPageContentStream.AppendMode.APPEND, true)) {
                // The pixel size times the scale equals the media box size, so this draws at the
                // page dimensions from the origin.
                contentStream.drawImage(pdImageXObject, 0, 0, (float) (bufferedImage.getWidth() * xScale), (float) (bufferedImage.getHeight() * yScale));
            }
            return true;
        } catch (IllegalArgumentException | ImagingOpException | IOException ex) {
            LOGGER.error("", ex);
            return false;
        }
    }

}
