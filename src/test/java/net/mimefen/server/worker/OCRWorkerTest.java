/*
 * Runs OCRWorker from end to end on small inputs built in each test. Each test builds an English
 * OcrType and wraps it in a ServerResult on a JUnit temporary directory. It writes the source file
 * through that result's worker files, runs the worker with the Tesseract and ImageMagick
 * executables, and then reads the target file back with PDFBox or as UTF-8 text. The source must
 * be written before run is called and the target read only after it. Every test is skipped rather
 * than failed when /usr/bin/tesseract is not executable.
 */
package net.mimefen.server.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.EnumSet;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

import net.mimefen.application.ServerType;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.OcrLanguageType;
import net.mimefen.parameter.schema.operation.OcrOutputType;
import net.mimefen.parameter.schema.operation.OcrType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.server.ServerResult;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.server.worker.file.WorkerFileType;
import net.mimefen.system.configuration.directories.DirectoryEntry;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableManager;
import net.mimefen.system.configuration.executable.ExecutableName;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OCRWorkerTest {

    /** English OCR to the given output format. */
    private static OcrType ocr(OcrOutputType outputFormat) {
        // Every test uses English, so the recognized words asserted below are English words drawn
        // or written in the source.
        OcrType ocr = new OcrType();
        ocr.setLanguage(OcrLanguageType.ENG);
        ocr.setOutputFormat(outputFormat);
        return ocr;
    }

    private static ServerResult serverResult(Path tempDir, OcrType ocr) {
        // The same temporary directory backs this ServerResult and, in run, the worker directory,
        // so both are built on one tempDir.
        OperationData operationData = new OperationData();
        operationData.setOcr(ocr);
        return new ServerResult(ServerType.OCR, new DirectoryEntry(tempDir.toFile()), new ParameterSet(operationData));
    }

    /** A white scan of 1400 x 300 pixels with a line of black text. */
    private static BufferedImage scan() {
        // A new TYPE_INT_RGB image starts with every pixel zero, which is black, so the white fill
        // must come before the text is drawn.
        BufferedImage image = new BufferedImage(1400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(Color.BLACK);
        // An 80-point font with its baseline at y = 180 keeps the text inside the 300-pixel
        // height, so nothing is clipped before OCR.
        graphics.setFont(new Font(Font.SERIF, Font.PLAIN, 80));
        graphics.drawString("Searchable scan", 60, 180);
        graphics.dispose();
        return image;
    }

    /**
     * Fails the test in two ways: when call() returns false, and when the stored result is not a
     * success, in which case the result's text becomes the failure message.
     */
    private static void run(Path tempDir, ServerResult serverResult) throws Exception {
        // the executables as OCRServer hands them over; the worker reads no server settings
        EnumMap<ExecutableName, Executable> executables = new ExecutableManager(new File("server"))
                .getExecutables(EnumSet.of(ExecutableName.TESSERACT, ExecutableName.IMAGEMAGICK));
        // The worker gets only the executables fetched here, and its directory is built on the
        // same tempDir that the ServerResult uses.
        OCRWorker worker = new OCRWorker(null, new WorkerDirectory(new DirectoryEntry(tempDir.toFile()), 1), executables, 1);
        // setData has to come before call, because call works on the ServerResult it hands over.
        worker.setData(serverResult);
        assertTrue(worker.call());
        assertTrue(serverResult.getResult().isSuccess(), serverResult.getResult().toString());
    }

    /**
     * Takes the first XObject named in the page's resources and casts it to an image. A page whose
     * first XObject is not an image throws ClassCastException, and a page with none throws from
     * next(). The result reads like "1400 x 600".
     */
    private static String imageSize(PDDocument document, int pageIndex) throws Exception {
        PDResources resources = document.getPage(pageIndex).getResources();
        PDImageXObject pageImage = (PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next());
        return pageImage.getWidth() + " x " + pageImage.getHeight();
    }

    @Test
    void imageBecomesSearchablePdf(@TempDir Path tempDir) throws Exception {
        // Skips the test, and does not fail it, on systems without Tesseract at this path.
        assumeTrue(new File("/usr/bin/tesseract").canExecute(), "tesseract is not installed");
        OcrType ocr = ocr(OcrOutputType.PDF);
        ServerResult serverResult = serverResult(tempDir, ocr);

        BufferedImage image = scan();
        // The source is a PNG with no physical size, unlike the one in
        // differingDpiScaledToImageDpi.
        ImageIO.write(image, "png", serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE));

        run(tempDir, serverResult);

        try (PDDocument document = PDDocument.load(serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET))) {
            String text = new PDFTextStripper().getText(document);
            // Checks the two words separately, so the test still passes if OCR splits or spaces
            // the words differently; the extracted text is the failure message.
            assertTrue(text.contains("Searchable") && text.contains("scan"), text);
        }
    }

    /** A PDF whose pages all hold text still gives the recognized text as text output. */
    @Test
    void textPdfGivesTextOutput(@TempDir Path tempDir) throws Exception {
        assumeTrue(new File("/usr/bin/tesseract").canExecute(), "tesseract is not installed");
        OcrType ocr = ocr(OcrOutputType.TEXT);
        ServerResult serverResult = serverResult(tempDir, ocr);

        // The source PDF holds real text and no image, so it tests a PDF input and not a scan.
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 36);
                content.newLineAtOffset(60, 600);
                content.showText("Quarterly report");
                content.endText();
            }
            document.save(serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE));
        }

        run(tempDir, serverResult);

        File target = serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET);
        // The existence check comes first, so a missing file gives a clear message instead of an
        // IOException from readAllBytes.
        assertTrue(target.exists(), "no text output");
        String text = new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("Quarterly") && text.contains("report"), text);
    }

    /** A scan of 200 x 100 dpi with an image dpi of 200 gets an image of 200 dpi in both directions. */
    @Test
    void differingDpiScaledToImageDpi(@TempDir Path tempDir) throws Exception {
        assumeTrue(new File("/usr/bin/tesseract").canExecute(), "tesseract is not installed");
        OcrType ocr = ocr(OcrOutputType.PDF);
        // The requested image dpi, which the assertion below checks the vertical resolution
        // against.
        ocr.setImageDpi(200);
        ServerResult serverResult = serverResult(tempDir, ocr);

        BufferedImage image = scan();
        // pixels per metre: 7874 is 200 dpi, 3937 is 100 dpi
        IIOMetadataNode physicalSize = new IIOMetadataNode("pHYs");
        physicalSize.setAttribute("pixelsPerUnitXAxis", "7874");
        physicalSize.setAttribute("pixelsPerUnitYAxis", "3937");
        physicalSize.setAttribute("unitSpecifier", "meter");
        IIOMetadataNode tree = new IIOMetadataNode("javax_imageio_png_1.0");
        tree.appendChild(physicalSize);
        // Custom metadata needs an ImageWriter, because ImageIO.write takes no metadata; the pHYs
        // tree is merged into the writer's default metadata in the native PNG format.
        ImageWriter writer = ImageIO.getImageWritersByFormatName("png").next();
        IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
        metadata.mergeTree("javax_imageio_png_1.0", tree);
        try (ImageOutputStream out = ImageIO.createImageOutputStream(serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE))) {
            writer.setOutput(out);
            writer.write(new IIOImage(image, null, metadata));
        }

        run(tempDir, serverResult);

        try (PDDocument document = PDDocument.load(serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET))) {
            // The worked case: the x axis is already 200 dpi, so 1400 stays. The y axis is 100
            // dpi, and scaling it to 200 doubles 300 to 600.
            assertEquals("1400 x 600", imageSize(document, 0));
        }
    }

    /** Each image of a JPEG file holding two images is placed on its own page. */
    @Test
    void jpegImagesOnTheirPages(@TempDir Path tempDir) throws Exception {
        assumeTrue(new File("/usr/bin/tesseract").canExecute(), "tesseract is not installed");
        OcrType ocr = ocr(OcrOutputType.PDF);
        ServerResult serverResult = serverResult(tempDir, ocr);

        BufferedImage image = scan();
        // Both JPEG streams are written one after the other into one file through the same
        // OutputStream.
        try (OutputStream out = Files.newOutputStream(serverResult.getWorkerFiles().getFile(WorkerFileType.SOURCE).toPath())) {
            ImageIO.write(image, "jpeg", out);
            // The second image is a blank 300 x 700 image; only its size matters.
            ImageIO.write(new BufferedImage(300, 700, BufferedImage.TYPE_INT_RGB), "jpeg", out);
        }

        run(tempDir, serverResult);

        try (PDDocument document = PDDocument.load(serverResult.getWorkerFiles().getFile(WorkerFileType.TARGET))) {
            // Page index 1 is the second page, which should hold the second image at its own 300 x
            // 700 size, unscaled.
            assertEquals("300 x 700", imageSize(document, 1));
        }
    }
}
