/*
 * Turns an image file into a PDF with one page per selected frame. The constructor reads converter
 * settings (resolution, JPEG quality, page range, optional page size and borders) into fields.
 * process() then chooses a path by ImageType: some formats are read in-process through ImageIO,
 * others are first written as JPEG files by an external ImageMagick process, and a JPEG that needs
 * no quality or resolution change is used as is. Each path fills imageEntryList, and
 * writeImageInToPdf turns each entry into one page. The ImageIO stream and reader stay in fields
 * until close() releases them, while temp files are removed in process's finally block.
 */
package net.mimefen.server.worker.converter.image;

import java.awt.geom.AffineTransform;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.PageType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.PageRange;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.parameter.ImageExecutableParameter;
import net.mimefen.system.configuration.executable.parameter.imagemagick.ConvertImageMagickParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;
import net.mimefen.system.unit.MeasuringUnitTranslator;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts image files into PDF.
 * <p>
 * Depending on the image type the image is read with ImageIO or converted into JPEG with ImageMagick first.
 * Every selected image is then placed on its own PDF page.
 */
public class ImageConverter implements AutoCloseable {
    private static final Logger LOGGER = LoggerFactory.getLogger(ImageConverter.class);
    /**
     * One PDF point is 1/72 inch, so pixels at a given DPI become points as pixels / dpi * 72; for
     * example 1440 px at 144 dpi gives 720 pt (10 inches).
     */
    private static final float PDF_DPI = 72;
    private final ParameterSet parameterSet;
    /**
     * Defaults to false. When true, writeImageInToPdf scales uniformly and aligns the image to the
     * top of the bordered area; when false, it stretches the image to fill that area.
     */
    boolean keepAspectRatio;
    @NotNull
    private final List<ImageEntry> imageEntryList;
    private final ImageType imageType;
    private final WorkerDirectory workerDirectory;
    private final PageRange pageRange;
    /**
     * 0 means keep each image's own resolution; non-zero only when reduce-resolution is switched
     * on.
     */
    private final int requestedDpi;
    /**
     * True when the quality lies outside 1..99 (for example 0 or 100); then no JPEG quality is set
     * on entries, and a JPEG with no DPI request is embedded unchanged.
     */
    private final boolean useLossLess;
    private final int requestedJpegQuality;
    private float leftBorder;
    private float rightBorder;
    private float topBorder;
    private float bottomBorder;
    /**
     * Stays null without page settings, in which case writeImageInToPdf derives a page size from
     * each image.
     */
    private PDRectangle pageSize;
    /**
     * Kept in fields rather than locals so close() can release them after process() returns.
     */
    private ImageInputStream input;
    private ImageReader reader;
    /**
     * Frame count found by the most recent conversion path.
     */
    private int numberOfImages;

    /**
     * Instantiates image converter.
     *
     * @param workerDirectory worker directory
     * @param imageType       detected image type
     * @param parameterSet    parameter settings
     */
    public ImageConverter(@NotNull WorkerDirectory workerDirectory, @NotNull ImageType imageType, @NotNull ParameterSet parameterSet) {
        this.keepAspectRatio = false;
        this.leftBorder = 0;
        this.rightBorder = 0;
        this.topBorder = 0;
        this.bottomBorder = 0;
        this.pageSize = null;
        this.input = null;
        this.reader = null;
        this.numberOfImages = 0;
        this.imageEntryList = new ArrayList<>();
        this.workerDirectory = workerDirectory;
        this.imageType = imageType;
        LOGGER.debug("Source image file format: {}", this.imageType);
        this.parameterSet = parameterSet;
        ConverterType converterType = this.parameterSet.getConverter();
        // For example, reduce-resolution on with dpi 150 gives 150; reduce-resolution off gives 0
        // whatever dpi says.
        this.requestedDpi = converterType.isReduceResolution() ? converterType.getDpi() : 0;
        LOGGER.debug("Requested DPI: {} (Reduce resolution: {})", this.requestedDpi, converterType.isReduceResolution());
        this.requestedJpegQuality = converterType.getJpegQuality();
        LOGGER.debug("Requested JPEG quality: {}", this.requestedJpegQuality);
        // Quality 85 selects the lossy path with quality 85; 0 or 100 selects lossless.
        this.useLossLess = this.requestedJpegQuality <= 0 || this.requestedJpegQuality >= 100;
        // An empty pages string is replaced by the pattern "*"; otherwise the given string is
        // used.
        this.pageRange = converterType.getPages().isEmpty() ? new PageRange("*") : new PageRange(converterType.getPages());
        LOGGER.debug("Image converter");
        if (converterType.isSetPage()) {
            LOGGER.debug("Using external page settings");
            // read the page size and borders
            PageType pageType = converterType.getPage();
            MetricsType metricsType = pageType.getMetrics();
            // One translator turns values in the configured metrics unit into points, for both the
            // page size and the borders.
            MeasuringUnitTranslator measuringUnitTranslator = new MeasuringUnitTranslator(metricsType);
            float height = measuringUnitTranslator.translate(pageType.getHeight());
            float width = measuringUnitTranslator.translate(pageType.getWidth());
            this.pageSize = new PDRectangle(width, height);
            LOGGER.debug("   Page size (points): {} x {}", width, height);
            // Each border keeps its initial 0 unless that border is explicitly set.
            this.leftBorder = pageType.isSetLeft() ? measuringUnitTranslator.translate(pageType.getLeft()) : this.leftBorder;
            this.rightBorder = pageType.isSetRight() ? measuringUnitTranslator.translate(pageType.getRight()) : this.rightBorder;
            this.topBorder = pageType.isSetTop() ? measuringUnitTranslator.translate(pageType.getTop()) : this.topBorder;
            this.bottomBorder = pageType.isSetBottom() ? measuringUnitTranslator.translate(pageType.getBottom()) : this.bottomBorder;
            LOGGER.debug("   Borders (points): left: {}, right: {}, top: {}, bottom: {}", this.leftBorder, this.rightBorder, this.topBorder, this.bottomBorder);
        } else {
            LOGGER.debug("Using image size for output size (no page settings set)");
        }

    }

    /**
     * Test if any implemented {@link ImageType} for the reader exists
     *
     * @param fileTypeId file type
     * @return corresponding image type to fileTypeId or {@code null} if not found
     */
    @Nullable
    public static ImageType isSupported(int fileTypeId) {
        // Scans the enum values in declaration order and returns the first type whose id list
        // contains fileTypeId, so declaration order decides if two types share an id.
        for (ImageType imageType : ImageType.values()) {
            if (ArrayUtils.contains(imageType.getFileTypeId(), fileTypeId)) {
                return imageType;
            }
        }
        return null;
    }

    /**
     * Gets the list of individual image entries.
     *
     * @return List of individual image entries.
     */
    @TestOnly
    @NotNull
    public List<ImageEntry> getImageEntryList() {
        return this.imageEntryList;
    }

    /**
     * Set to {@code true} if aspect ratio should be kept.
     *
     * @param keepAspectRatio Set to {@code true} if aspect ratio should be kept
     */
    public void setKeepAspectRatio(boolean keepAspectRatio) {
        this.keepAspectRatio = keepAspectRatio;
    }

    /**
     * Starts conversion.
     *
     * @param sourceFile source file
     * @param targetFile target file
     * @return a successful or erroneous result
     */
    public Result process(@NotNull File sourceFile, @NotNull File targetFile, @NotNull Executable executable, int jobId) {

        // Starts as success so the JPEG pass-through branch, which sets no result, still reaches
        // the PDF step.
        Result result = Result.SUCCESS;
        try {
            // do the (pre) conversion
            switch (this.imageType) {
                case BMP:
                case CUR:
                case GIF:
                case TIFF:
                case PNM:
                case PCX:
                case JPEG2000:
                case TARGA:
                    result = convertWithImageIO(sourceFile);
                    break;
                case PNG:
                case HEIC:
                case WEBP:
                    result = convertWithImageMagick(jobId, executable, sourceFile);
                    break;
                case JPEG:
                    // The JPEG is embedded as is only when both no lossy quality and no DPI
                    // reduction are requested; either request sends it through ImageIO so the
                    // entry can be re-encoded.
                    if (useLossLess && requestedDpi <= 0) {
                        // No conversion needed
                        ImageEntry imageEntry = new ImageEntry(sourceFile, this.imageType);
                        imageEntryList.add(imageEntry);
                    } else {
                        // needs conversion due to lossy compression or resolution reduction
                        result = convertWithImageIO(sourceFile);
                    }
                    break;
            }
            // Errors from the pre-conversion are returned before a PDF document is created.
            if (result.isError()) {
                return result;
            }
            // An empty list means the page range matched no frame, for example range "5" on a
            // three-frame TIFF.
            if (imageEntryList.size() == 0) {
                return Result.build(net.mimefen.result.Error.CONVERTER_PAGE_RANGE_ERROR);
            }
            // do the main conversion
            try (PDFDocument pdfDocument = new PDFDocument()) {
                for (ImageEntry imageEntry : imageEntryList) {
                    // how does the image look like
                    ImageMetadataEntry imageMetadataEntry = imageEntry.getImageMetadataEntry();
                    // A null image aborts with a parameter error; pages already added are dropped
                    // because save is never reached.
                    PDImageXObject pdImageXObject = imageEntry.createPdfImage(pdfDocument.getDocument());
                    if (pdImageXObject == null) {
                        return Result.build(net.mimefen.result.Error.CONVERTER_PARAMETER_ERROR);
                    }

                    writeImageInToPdf(pdImageXObject, imageMetadataEntry, pdfDocument.getDocument());
                }
                // always save the pdf document to the temp file
                pdfDocument.save(targetFile);
            }
            result = Result.SUCCESS;
        } catch (ResultException ex) {
            // ResultExceptions thrown by the helpers (such as writeImageInToPdf on an I/O error)
            // become the returned result instead of propagating.
            result = ex.getResult();
        } finally {
            // The finally block runs on every return, including the early ones, so ImageMagick
            // output and copies are removed even on failure.
            if (workerDirectory != null) {
                workerDirectory.removeTempFiles();
            }
        }
        return result;
    }

    /**
     * Converts an {@link PDImageXObject} into a PDF page entry.
     *
     * @param pdImageXObject        image
     * @param imageMetadataEntry    metadata of the image
     * @param pdDocument            target PDF document
     * @throws ResultException in case of any errors
     */
    private void writeImageInToPdf(@NotNull PDImageXObject pdImageXObject, @NotNull ImageMetadataEntry imageMetadataEntry, @NotNull PDDocument pdDocument) throws ResultException {
        try {

            // calculate the size in pt
            float dpiX = requestedDpi > 0 ? requestedDpi : imageMetadataEntry.getXResolution();
            float dpiY = requestedDpi > 0 ? requestedDpi : imageMetadataEntry.getYResolution();
            // Orientation values 5 to 8 transpose the image, so the page takes the image height as
            // its width and the image width as its height.
            boolean isRotated90Degree = imageMetadataEntry.getOrientation() >= 5;
            PDRectangle pageSize = null;
            if (this.pageSize == null) {
                // Rotated example: 2000 x 1000 px at 200 dpi gives a 360 x 720 pt page instead of
                // 720 x 360.
                pageSize = isRotated90Degree ?
                        new PDRectangle((float) pdImageXObject.getHeight() / dpiY * PDF_DPI,
                                (float) pdImageXObject.getWidth() / dpiX * PDF_DPI) :
                        new PDRectangle((float) pdImageXObject.getWidth() / dpiX * PDF_DPI,
                                (float) pdImageXObject.getHeight() / dpiY * PDF_DPI);
            } else {
                // A fresh rectangle is made for each page so the size changes below never alter
                // the configured this.pageSize.
                pageSize = new PDRectangle(this.pageSize.getWidth(), this.pageSize.getHeight());
            }
            // A side of 2 pt or less is raised to 3 pt by moving the upper-right corner; for
            // example, a 1 px wide image at 72 dpi becomes a 3 pt wide page.
            if (pageSize.getWidth() <= 2) {
                pageSize.setUpperRightX(3f);
            }
            if (pageSize.getHeight() <= 2) {
                pageSize.setUpperRightY(3f);
            }


            // calculate the scale and transformation
            final int originalWidth = pdImageXObject.getWidth();
            final int originalHeight = pdImageXObject.getHeight();

            // For transposed images the drawn image's x axis runs up the page, so the top and
            // bottom borders limit its width and the left and right borders limit its height.
            final float xBorder = isRotated90Degree ? topBorder + bottomBorder : leftBorder + rightBorder;
            final float yBorder = isRotated90Degree ? leftBorder + rightBorder : topBorder + bottomBorder;

            // The available area is expressed in the image's own orientation, so the ratios below
            // compare like axes.
            final float pageWidth = (isRotated90Degree ? pageSize.getHeight() : pageSize.getWidth())
                    - xBorder;
            final float pageHeight = (isRotated90Degree ? pageSize.getWidth() : pageSize.getHeight())
                    - yBorder;
            float ratioX;
            float ratioY;
            if (keepAspectRatio) {
                // Uniform scale from the tighter axis: area 500 x 700 pt and image 1000 x 1000 px
                // give min(0.5, 0.7) = 0.5, so the image is drawn at 500 x 500.
                ratioX = ratioY = Math.min(pageWidth / originalWidth, pageHeight / originalHeight);
            } else {
                // stretch the image to fill the area inside the borders
                ratioX = pageWidth / originalWidth;
                ratioY = pageHeight / originalHeight;
            }

            float scaledWidth = originalWidth * ratioX;
            float scaledHeight = originalHeight * ratioY;

            // create page entry
            PDPage page = new PDPage(pageSize);
            pdDocument.addPage(page);
            try (PDPageContentStream contents = new PDPageContentStream(pdDocument, page)) {
                // Put back the page size x and y origin to the content stream position
                float pageHeightWithoutBorders = pageSize.getHeight() - topBorder - bottomBorder;
                // Every case starts from the lower-left corner inside the borders and then adds
                // its mirror or rotation on top of that offset.
                AffineTransform orientationTransform = AffineTransform.getTranslateInstance(leftBorder, bottomBorder);
                switch (imageMetadataEntry.getOrientation()) {
                    case 1: // "top-left"
                        // Only needed with keepAspectRatio, because a stretched image already
                        // fills the height; for example, area height 700 and scaled height 500
                        // shift the image up by 200.
                        if (keepAspectRatio) {
                            orientationTransform.translate(0, pageHeightWithoutBorders - scaledHeight);
                        }
                        break;
                    case 2: // "top-right", vertical mirror
                        // Mirroring around x = 0 puts the image at negative x, and the translate
                        // by -scaledWidth moves it back into the area.
                        orientationTransform.scale(-1, 1);
                        orientationTransform.translate(-scaledWidth, 0);
                        if (keepAspectRatio) {
                            orientationTransform.translate(0, pageHeightWithoutBorders - scaledHeight);
                        }
                        break;
                    case 3: // "bottom-right", 180 rotate left
                        // Both axes are flipped, so the image is moved back by its full size, and
                        // the top-align shift is negated because the y axis now points down.
                        orientationTransform.scale(-1, -1);
                        orientationTransform.translate(-scaledWidth, -scaledHeight);
                        if (keepAspectRatio) {
                            orientationTransform.translate(0, -(pageHeightWithoutBorders - scaledHeight));
                        }
                        break;
                    case 4: // "bottom-left", horizontal flip
                        // Only y is flipped; the translate by -scaledHeight brings the image back
                        // above the bottom border.
                        orientationTransform.scale(1, -1);
                        orientationTransform.translate(0, -scaledHeight);
                        if (keepAspectRatio) {
                            orientationTransform.translate(0, -(pageHeightWithoutBorders - scaledHeight));
                        }
                        break;
                    case 5: // "left-top", vertical flip + 90 rotate right
                        // After the -90 degree rotation the image's x axis points down the page
                        // and its y axis points right, so translating by -scaledWidth in image
                        // space moves it up by scaledWidth on the page.
                        orientationTransform.rotate(Math.toRadians(-90), 0, 0);
                        orientationTransform.translate(-scaledWidth, 0);
                        orientationTransform.scale(1, -1);
                        orientationTransform.translate(0, -scaledHeight);
                        if (keepAspectRatio) {
                            // In the rotated frame, negative image x is page up, so this lifts the
                            // image by the unused height of the area, which matches the page top
                            // alignment of the other cases.
                            orientationTransform.translate(-(pageHeightWithoutBorders - scaledWidth), 0);
                        }
                        break;
                    case 6: // "right-top", 90 rotate right
                        orientationTransform.rotate(Math.toRadians(-90), 0, 0);
                        orientationTransform.translate(-scaledWidth, 0);
                        if (keepAspectRatio) {
                            orientationTransform.translate(-(pageHeightWithoutBorders - scaledWidth), 0);
                        }
                        break;
                    case 7: // "right-bottom", vertical flip + 90 rotate left
                        // After the +90 degree rotation the image's x axis points up the page and
                        // its y axis points left, so translating by -scaledHeight in image space
                        // moves it right into the area.
                        orientationTransform.rotate(Math.toRadians(90), 0, 0);
                        orientationTransform.translate(0, -scaledHeight);
                        orientationTransform.scale(1, -1);
                        orientationTransform.translate(0, -scaledHeight);
                        if (keepAspectRatio) {
                            orientationTransform.translate(pageHeightWithoutBorders - scaledWidth, 0);
                        }
                        break;
                    case 8: // "left-bottom", 90 rotate left
                        orientationTransform.rotate(Math.toRadians(90), 0, 0);
                        orientationTransform.translate(0, -scaledHeight);
                        if (keepAspectRatio) {
                            // In this frame, positive image x is page up, so the unused height of
                            // the area is added without negation.
                            orientationTransform.translate(pageHeightWithoutBorders - scaledWidth, 0);
                        }
                        break;
                }
                // The accumulated AffineTransform is converted into a PDF matrix and applied
                // before drawing, so the draw call below works in the image's unrotated
                // coordinates.
                Matrix matrix = new Matrix(orientationTransform);
                contents.transform(matrix);
                // The size is given in the image's own orientation; the transform above maps it
                // onto the page.
                contents.drawImage(pdImageXObject, 0, 0, scaledWidth, scaledHeight);
            }
        } catch (IOException ex) {
            // PDFBox I/O failures are wrapped so process() receives them through its
            // ResultException handler.
            throw new ResultException(Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_LOAD_IMAGE, ex));
        }
    }

    /**
     * Convert the input file format into JPEG with ImageMagick.
     *
     * @param sourceFile        Source file
     * @param jobId             Internal id of the job
     * @param executable        Executable to start
     * @return a successful or an erroneous result
     */
    @NotNull
    private Result convertWithImageMagick(int jobId, @NotNull Executable executable, @NotNull File sourceFile) throws ResultException {
        try {
            // The output file of ImageMagick
            File targetImageFile = workerDirectory.createTempFile();

            // Copy source file to temp directory
            File sourceImage = workerDirectory.createTempFile(imageType.getDefaultExtension());
            FileUtils.copyFile(sourceFile, sourceImage);

            // Metadata is read from the original source file, not the copy, and is fed into the
            // ImageMagick parameters.
            ImageMetadataEntry imageMetadataEntry = ImageMetadataEntry.read(imageType, 1, sourceFile);
            LOGGER.debug("Image format name: {}, convert with ImageMagick", imageType);
            ConvertImageMagickParameter convertImageMagickParameter = new ConvertImageMagickParameter(imageType, imageMetadataEntry, parameterSet);
            convertImageMagickParameter.setTargetFormat(ImageType.JPEG);
            // Flattening is switched off only for types that support animation when the page range
            // selects just some pages.
            if (imageType.isSupportsAnimation() && !pageRange.isAllPagesSelected()) {
                convertImageMagickParameter.setUseFlatten(false);
            }

            // do the ImageMagick conversion
            ImageExecutableParameter imageExecutableParameter = new ImageExecutableParameter(jobId, parameterSet, convertImageMagickParameter);
            imageExecutableParameter.setFiles(sourceImage, targetImageFile);
            ExecutableProcess executableProcess = ExecutableProcessFactory.getProcess(executable, imageExecutableParameter);
            Result result = ExecutableProcessExecutor.execute(executableProcess);
            // The exit code is used here only for the debug message on failure.
            int lastExitCode = executableProcess.getExitCode();

            if (result.isError()) {
                LOGGER.debug("Unable to convert input image format into {} image. Error code: {} (Process exit code {})", imageType.name(), result, lastExitCode);
                return result;
            }
            numberOfImages = convertImageMagickParameter.getNumberOfImages();
            LOGGER.debug("Number of images in file: {}", numberOfImages);

            // With no single output file, files named target-0, target-1 and so on are probed
            // until the first missing one. Frame i is page i + 1, so with files -0, -1, -2 and
            // range "2", only -1 is added.
            if (!targetImageFile.exists()) {
                for (int i = 0; i < Integer.MAX_VALUE; i++) {
                    // The files created by ImageMagick have numbers as suffix
                    File subImageFile = new File(targetImageFile.getAbsolutePath() + "-" + i);
                    if (!subImageFile.exists()) {
                        break;
                    }
                    if (pageRange.inRange(i + 1)) {
                        // ImageMagick wrote JPEG, so set the image type explicitly
                        ImageEntry imageEntry = new ImageEntry(subImageFile, ImageType.JPEG, i);
                        imageEntryList.add(imageEntry);
                    }
                }
            } else {
                // A single output file counts as page 1, so a range that excludes page 1 leaves
                // the list empty.
                if (pageRange.inRange(1)) {
                    ImageEntry imageEntry = new ImageEntry(targetImageFile, ImageType.JPEG);
                    imageEntryList.add(imageEntry);
                }
            }
            return result;
        } catch (IOException ex) {
            // I/O failures and interruption are returned as results instead of being thrown;
            // ResultException from the helpers still propagates.
            return Result.build(net.mimefen.result.Error.CONVERTER_EXTERNAL_PROCESS_IO_ERROR, ex);
        } catch (InterruptedException ex) {
            return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex);
        }
    }

    /**
     * Try to convert the image internally with ImageIO.
     * <p>
     * If the image format is not supported by the ImageIO stop here with an {@link net.mimefen.result.Error#CONVERTER_UNABLE_TO_LOAD_IMAGE}.
     * </p>
     *
     * @param imageFile Image File
     * @return a successful or erroneous result
     */
    @NotNull
    Result convertWithImageIO(@NotNull File imageFile) throws ResultException {
        try {
            // The stream is stored in a field and is not closed here; close() releases it.
            input = ImageIO.createImageInputStream(imageFile);
            Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
            if (!readers.hasNext()) {
                LOGGER.debug("No reader found: image format not known, not an image or an damaged image");
                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_LOAD_IMAGE);
            } else {
                // prefer TwelveMonkeys readers
                ImageReader preferredReader = null;
                // Walks every available reader. The field ends up holding the last reader in the
                // list, unless some reader's class name starts with the TwelveMonkeys prefix, in
                // which case the last such reader is used.
                while (readers.hasNext()) {
                    reader = readers.next();
                    String className = reader.getClass().getName();
                    if (className.startsWith("com.twelvemonkeys")) {
                        preferredReader = reader;
                    }
                }
                if (preferredReader != null) {
                    reader = preferredReader;
                }
            }
            LOGGER.debug("Image format reader: {}", reader.getClass().getName());
            // Use the selected image reader
            reader.setInput(input);

            // read the image format and convert into PDF
            String formatName = reader.getFormatName();
            LOGGER.debug("Image format name: {}, convert with ImageIO", formatName);
            // The detected type only guards against unknown formats and is logged; the entries
            // below still carry the constructor's imageType.
            ImageType detectedImageType = ImageType.getTypeFromFormatName(formatName);
            if (detectedImageType == null) {
                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_DETECT_FILE_FORMAT);
            }
            LOGGER.debug("Detected image file format: {} ({})", detectedImageType, reader.getClass().getName());
            // get number of images
            numberOfImages = reader.getNumImages(true);
            LOGGER.debug("Number of images in file: {}", numberOfImages);
            // A JPEG is always treated as a single image, whatever count the reader reports.
            if (imageType.equals(ImageType.JPEG) && numberOfImages > 1) {
                numberOfImages = 1;
            }
            if (numberOfImages == 0) {
                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_LOAD_FILE);
            }
            // create new page settings
            boolean isAnimated = imageType.isSupportsAnimation() && pageRange.isAllPagesSelected()
                    && numberOfImages > 1;
            if (isAnimated) {
                //  preventing a JPEG image entry for every image of a GIF or TIFF for automatic splitting by pages
                pageRange.setRange("1");
            }
            LOGGER.debug("Is animated: {}", isAnimated);
            for (int i = 0; i < numberOfImages; i++) {
                // Page numbers are 1-based, so frame index 0 is page 1.
                if (pageRange.inRange(i + 1)) {
                    ImageEntry imageEntry = new ImageEntry(imageFile, imageType, reader, i);
                    // JPEG quality is applied only on the lossy path, and DPI only when a
                    // reduction is requested; otherwise entries keep their defaults.
                    if (!useLossLess) {
                        imageEntry.setJpegQuality(
                                requestedJpegQuality);
                    }
                    if (requestedDpi > 0) {
                        imageEntry.setDpi(requestedDpi);
                    }
                    imageEntryList.add(imageEntry);
                }
            }
        } catch (IOException | NoSuchElementException ex) { // ImageIO Exceptions
            return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_LOAD_IMAGE, ex);
        }
        return Result.SUCCESS;
    }

    /**
     * Safe to call even if ImageIO was never used, because both fields are null-checked. The
     * reader is disposed before its stream is closed, and any IOException from closing is
     * swallowed.
     */
    @Override
    public void close() {
        if (reader != null) {
            reader.dispose();
        }
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ignore) {
        }
    }

}
