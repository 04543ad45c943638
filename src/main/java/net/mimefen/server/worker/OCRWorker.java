package net.mimefen.server.worker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.schema.operation.OcrOutputType;
import net.mimefen.parameter.schema.operation.OcrType;
import net.mimefen.parameter.value.OcrImageFormat;
import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.image.ImageType;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.server.worker.ocr.ImageEntry;
import net.mimefen.server.worker.ocr.OCRPDF;
import net.mimefen.server.worker.ocr.OCRWarning;
import net.mimefen.server.worker.ocr.PageEntry;
import net.mimefen.server.worker.ocr.PageEntryExtractor;
import net.mimefen.server.worker.ocr.hocr.HOCRNodePage;
import net.mimefen.server.worker.ocr.hocr.HOCRParser;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.parameter.ImageExecutableParameter;
import net.mimefen.system.configuration.executable.parameter.OcrExecutableParameter;
import net.mimefen.system.configuration.executable.parameter.imagemagick.ConvertImageMagickParameter;
import net.mimefen.system.configuration.executable.parameter.stream.EvaluatedStream;
import net.mimefen.system.configuration.executable.parameter.stream.ResultMatcher;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;
import net.mimefen.system.file.FileHelper;

import org.apache.commons.io.FileUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This implementation of Worker recognizes the text of an image or a scanned PDF with Tesseract.
 * The result is a searchable PDF (the recognized words as an invisible text layer above the
 * images), the hOCR file or the plain text, as the OCR output format requests.
 */
public class OCRWorker extends Worker {

    private static final Logger LOGGER = LoggerFactory.getLogger(OCRWorker.class);

    private static final BillingFileFormat BILLING_FORMAT_HOCR = new BillingFileFormat("hocr", MediaType.TEXT_HTML_TYPE);
    private static final String EXTENSION_HOCR = ".hocr";
    private static final String EXTENSION_TEXT = ".txt";

    /**
     * Create a new OCR worker
     *
     * @param configuration   configuration instance {@link Configuration}
     * @param workerDirectory Worker directory belonging to this job {@link WorkerDirectory}
     * @param executableMap   Map of the executables Tesseract and ImageMagick {@link Executable}
     * @param jobId           number of the current job
     */
    public OCRWorker(Configuration configuration, WorkerDirectory workerDirectory, EnumMap<ExecutableName, Executable> executableMap, int jobId) {
        super(configuration, workerDirectory, executableMap, jobId);
    }

    /**
     * This worker holds no resources beyond its temporary files, which the base class removes.
     */
    @Override
    void release() {
    }

    /**
     * Pages of the resulting PDF, of the source PDF for hOCR or text output, or 1 for an image.
     *
     * @return Number of processed pages
     */
    @Override
    protected int getPageCount() {
        // For PDF output the count is read from the saved target, so it depends on process()
        // having written it.
        if (OcrOutputType.PDF.equals(parameterSet.getOcr().getOutputFormat())) {
            return PDFDocHelper.getNumberOfPages(getTargetFile());
        }
        return FileHelper.isPDF(getSourceFile(), false) ? PDFDocHelper.getNumberOfPages(getSourceFile()) : 1;
    }

    /**
     * Process the OCR request
     *
     * @return {@link Result#SUCCESS} or an error result {@link net.mimefen.result.Error}
     */
    @Override
    protected Result process() {
        // A job that is already ending does not start an external process.
        if (isEnding()) {
            return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING);
        }
        Executable tesseract = getExecutable(ExecutableName.TESSERACT);
        if (tesseract == null) {
            return Result.build(net.mimefen.result.Error.INTERNAL_ERROR);
        }
        OcrType ocrParameter = parameterSet.getOcr();
        OcrOutputType outputType = ocrParameter.getOutputFormat();
        boolean pdfOutput = OcrOutputType.PDF.equals(outputType);
        File sourceFile = getSourceFile();
        // A file that tests as TIFF, PNG or JPEG is handled as an image even when isPDF would also
        // accept it, so only other files are opened as PDF.
        boolean pdfSource = !FileHelper.isTIFF(sourceFile) && !FileHelper.isPNG(sourceFile)
                && !FileHelper.isJPEG(sourceFile) && FileHelper.isPDF(sourceFile, false);

        // For an image source the document starts empty and receives its pages from
        // loadImageAsPDFPages. Try-with-resources closes the document on every return, including
        // the early ones.
        try (PDFDocument pdfDocument = pdfSource ? new PDFDocument(sourceFile, parameterSet.getPasswords()) : new PDFDocument()) {
            List<PageEntry> pageEntryList = new ArrayList<>();
            File ocrImage;
            if (pdfSource) {
                // The pages to recognize become the frames of one multi page TIFF
                ocrImage = getWorkerDirectory().createTempFile(".tif");
                try (PageEntryExtractor pageEntryExtractor = new PageEntryExtractor(pdfDocument, ocrImage, ocrParameter.isForceEachPage(), debugPrefix)) {
                    pageEntryExtractor.createMTIFF();
                    pageEntryList = pageEntryExtractor.getPageEntryList();
                }
                // Without forceEachPage, the extractor can leave out every page and return an
                // empty list. PDF output can still keep the source pages, but text and hOCR output
                // need a recognition result, so the extraction is repeated for every page. The
                // second pass writes to the same TIFF file.
                if (pageEntryList.isEmpty() && !pdfOutput) {
                    // Text and hOCR output need a recognition result: recognize every page
                    try (PageEntryExtractor forcedExtractor = new PageEntryExtractor(pdfDocument, ocrImage, true, debugPrefix)) {
                        forcedExtractor.createMTIFF();
                        pageEntryList = forcedExtractor.getPageEntryList();
                    }
                }
                if (pageEntryList.isEmpty()) {
                    // Every page holds text already: nothing to recognize
                    LOGGER.debug("{}OCR - No page without text found", debugPrefix);
                    // For PDF output the source is saved as it is. For text or hOCR output this is
                    // reached only when even the forced pass found no page, and no target file is
                    // written.
                    return pdfOutput ? savePDF(pdfDocument) : Result.SUCCESS;
                }
            } else {
                OcrImageFormat imageFormat = getImageFormat(sourceFile);
                ocrImage = sourceFile;
                // A null format means the image cannot be placed on a PDF page directly. It is
                // converted to a TIFF, and that format is passed on.
                if (imageFormat == null) {
                    ocrImage = getWorkerDirectory().createTempFile(".tif");
                    convertImage(sourceFile, ocrImage);
                    imageFormat = OcrImageFormat.TIFF;
                }
                if (pdfOutput) {
                    new OCRPDF(pdfDocument, parameterSet, debugPrefix).loadImageAsPDFPages(ocrImage, imageFormat, pageEntryList);
                    // An empty list here means the image could not be added as a PDF page.
                    if (pageEntryList.isEmpty()) {
                        return Result.build(net.mimefen.result.Error.OCR_UNABLE_TO_ADD_PAGE_AS_IMAGE);
                    }
                }
            }

            // Tesseract appends the extension of its output format to the given base name
            File ocrResultBase = getWorkerDirectory().createTempFile();
            File ocrResult = getWorkerDirectory().createNamedTempFile(ocrResultBase.getName()
                    + (OcrOutputType.TEXT.equals(outputType) ? EXTENSION_TEXT : EXTENSION_HOCR));
            // Only an image source is checked for warnings. The resolution of frames made from PDF
            // pages comes from the image writer, not from the scan.
            Result result = runTesseract(tesseract, ocrImage, ocrResultBase, ocrParameter.isCheckResolution() && !pdfSource);
            if (result.isError()) {
                return result;
            }
            // Tesseract can end without an error and still write nothing under the expected name.
            if (!ocrResult.exists()) {
                return Result.build(net.mimefen.result.Error.NO_RETURN_FILE);
            }

            if (!pdfOutput) {
                // The billing format is set only for text and hOCR output. PDF output keeps the
                // target format the job already has.
                getBillingEntry().setTargetFormatName(OcrOutputType.TEXT.equals(outputType) ? BillingFileFormat.TXT : BILLING_FORMAT_HOCR);
                FileUtils.copyFile(ocrResult, getTargetFile());
                return Result.SUCCESS;
            }

            // The detection results must be attached to the image entries before addHOCRTextToPDF
            // reads them.
            attachDetectionResults(new HOCRParser(ocrResult).getAllPages(), pageEntryList, pdfSource);
            new OCRPDF(pdfDocument, parameterSet, debugPrefix).addHOCRTextToPDF(pdfDocument.getDocument(), pageEntryList);
            return savePDF(pdfDocument);
        } catch (ResultException ex) {
            // A ResultException already carries the result to return. All other I/O failures are
            // mapped to UNKNOWN_EXCEPTION.
            return ex.getResult();
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION, ex);
        } catch (InterruptedException ex) {
            return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex);
        }
    }

    /**
     * Run Tesseract on the image; it writes its result next to the given base name.
     *
     * @param tesseract     Tesseract executable
     * @param image         image (or multi page TIFF) to recognize
     * @param ocrResultBase base name of the output file
     * @param checkWarnings true if Tesseract's warnings (invalid resolution, too few characters) fail the job.
     *                      The resolution of a TIFF made from PDF pages is the image writer's, not the scan's,
     *                      so only an image source is checked.
     * @return result of the external process
     * @throws InterruptedException the execution was interrupted
     */
    private Result runTesseract(@NotNull Executable tesseract, @NotNull File image, @NotNull File ocrResultBase,
                                boolean checkWarnings) throws InterruptedException {
        OcrExecutableParameter ocrExecutableParameter = new OcrExecutableParameter(getJobID(), parameterSet, tesseract.getPath());
        ocrExecutableParameter.setFiles(image, ocrResultBase);
        if (checkWarnings) {
            ocrExecutableParameter.addStreamEvaluator(new ResultMatcher<>(OCRWarning.class, EvaluatedStream.STANDARD));
        }
        executableProcess = ExecutableProcessFactory.getProcess(tesseract, ocrExecutableParameter);
        Result result = ExecutableProcessExecutor.execute(executableProcess);
        if (result.isError()) {
            // The exit code is logged because the result alone may not show it.
            LOGGER.info("{}Tesseract returned with exit code {}: {}", debugPrefix, executableProcess.getExitCode(), result);
        }
        return result;
    }

    /**
     * Link each recognized page of the hOCR file to the image it was recognized from. A PDF source
     * gave one TIFF frame per image of its page entries, an image source one frame per page.
     *
     * @param hocrPages     pages of the hOCR file
     * @param pageEntryList pages of the PDF
     * @param pdfSource     true if the frames come from a PDF
     */
    private void attachDetectionResults(List<HOCRNodePage> hocrPages, List<PageEntry> pageEntryList, boolean pdfSource) {
        Map<Integer, HOCRNodePage> framePages = new HashMap<>();
        for (int i = 0; i < hocrPages.size(); i++) {
            int pageNumber = hocrPages.get(i).getPageNumber();
            // A page number below zero is replaced by the page's position in the hOCR file. If two
            // pages carry the same number, the later one replaces the earlier.
            framePages.put(pageNumber < 0 ? i : pageNumber, hocrPages.get(i));
        }
        int frame = 0;
        for (PageEntry pageEntry : pageEntryList) {
            for (ImageEntry imageEntry : pageEntry.getImages()) {
                // For a PDF source, frames are counted across all images in list order. Pages
                // holding 2 and 1 images get frames 0, 1 and 2. An image source is looked up by
                // page index. A key that is not in the map gives null detection results.
                imageEntry.setDetectionResults(framePages.get(pdfSource ? frame++ : pageEntry.getPageIndex()));
            }
        }
    }

    /**
     * Save the PDF as target file, with the demo watermark in demo mode.
     *
     * @param pdfDocument PDF document
     * @return {@link Result#SUCCESS}
     * @throws ResultException the document could not be saved
     */
    private Result savePDF(@NotNull PDFDocument pdfDocument) throws ResultException {
        pdfDocument.save(getTargetFile());
        // The watermark is applied to the file already saved, not to the document in memory.
        if (LicenseControl.demoMode()) {
            PDFDocHelper.addDemoWatermark(getTargetFile(), new PDFPassword());
        }
        return Result.SUCCESS;
    }

    /**
     * Image formats placed on PDF pages directly; others are converted to TIFF first.
     *
     * @param imageFile image file
     * @return image format or null if the image must be converted
     */
    private static OcrImageFormat getImageFormat(@NotNull File imageFile) {
        if (FileHelper.isTIFF(imageFile)) {
            return OcrImageFormat.TIFF;
        }
        if (FileHelper.isPNG(imageFile)) {
            return OcrImageFormat.PNG;
        }
        return FileHelper.isJPEG(imageFile) ? OcrImageFormat.JPEG : null;
    }

    /**
     * Convert a GIF, BMP or HEIC image into a TIFF image with ImageMagick.
     *
     * @param sourceFile image to convert
     * @param tiffFile   target TIFF file
     * @throws ResultException      unknown image format or the conversion failed
     * @throws InterruptedException the execution was interrupted
     */
    private void convertImage(@NotNull File sourceFile, @NotNull File tiffFile) throws ResultException, InterruptedException {
        ImageType imageType = FileHelper.isGIF(sourceFile) ? ImageType.GIF
                : FileHelper.isBMP(sourceFile) ? ImageType.BMP
                : FileHelper.isHEIC(sourceFile) ? ImageType.HEIC : null;
        Executable imageMagick = getExecutable(ExecutableName.IMAGEMAGICK);
        // A missing ImageMagick executable is reported with the same error as an unsupported
        // format.
        if (imageType == null || imageMagick == null) {
            throw new ResultException(Result.build(net.mimefen.result.Error.OCR_UNKNOWN_IMAGE_FORMAT));
        }
        ConvertImageMagickParameter convertImageMagickParameter = new ConvertImageMagickParameter(imageType, null, parameterSet);
        convertImageMagickParameter.setTargetFormat(ImageType.TIFF);
        ImageExecutableParameter imageExecutableParameter = new ImageExecutableParameter(getJobID(), parameterSet, convertImageMagickParameter);
        imageExecutableParameter.setFiles(sourceFile, tiffFile);
        executableProcess = ExecutableProcessFactory.getProcess(imageMagick, imageExecutableParameter);
        Result result = ExecutableProcessExecutor.execute(executableProcess);
        if (result.isError()) {
            throw new ResultException(result);
        }
    }
}
