package net.mimefen.server.worker.ocr;

import com.twelvemonkeys.imageio.plugins.tiff.TIFFStreamMetadata;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageOutputStream;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.images.ImageExtractor;
import net.mimefen.pdf.images.PDFImage;
import net.mimefen.pdf.sub.PDFText;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Detects and creates image entries
 */
@SuppressWarnings({"WeakerAccess"})
public class PageEntryExtractor implements AutoCloseable {

    private static final Logger LOGGER = LoggerFactory.getLogger(PageEntry.class);

    /**
     * Default DPI resolution
     */
    private static final int TIFF_OPTION_DPI_RESOLUTION = 300;

    private final PDFDocument pdfDocument;
    private final boolean forceOCR;
    private final ImageWriter writer;
    private final ImageWriteParam param;
    private final IIOMetadata metadata;
    private final File tiffFile;
    private final ImageOutputStream output;
    private final List<PageEntry> pageEntryList = new ArrayList<>();
    private String debugPrefix;

    /**
     * Creates a new instance which converts a list of PDF pages into a multi-page TIFF image.
     *
     * @param pdfDocument PDF document
     * @param tiffFile    Destination file.
     * @param forceOCR    If set to {@code true}, all pages which already contain text are rendered as
     *                    image too. If set to {@code false}, only pages without text are rendered.
     * @param debugPrefix String for better debug output
     * @throws ResultException If errors occurs during the image file creation.
     */
    public PageEntryExtractor(PDFDocument pdfDocument, File tiffFile, boolean forceOCR, String debugPrefix) throws ResultException {
        // Debug output below prefixes every message with this string, so nesting in the log
        // follows the caller's prefix.
        this.debugPrefix = debugPrefix;
        Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("TIFF");
        if (!writers.hasNext()) {
            throw new ResultException(Result.build(net.mimefen.result.Error.OCR_NO_IMAGE_WRITER));
        }

        // Only the first registered TIFF writer is used; which plugin that is depends on the
        // ImageIO registry order.
        writer = writers.next();
        this.tiffFile = tiffFile;

        try {
            output = ImageIO.createImageOutputStream(tiffFile);
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.OCR_IMAGE_EXTRACT, ex));
        }

        // The writer must have its output set before the default write param and metadata are
        // requested.
        writer.setOutput(output);
        param = writer.getDefaultWriteParam();
        // Explicit mode is required before a compression type can be set; otherwise
        // setCompressionType throws.
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionType("LZW");
        // Metadata is built once for 8-bit grayscale and reused for every page, so each written
        // image must also be converted to TYPE_BYTE_GRAY.
        ImageTypeSpecifier typeSpecifier = ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_BYTE_GRAY);
        metadata = writer.getDefaultImageMetadata(typeSpecifier, param);

        LOGGER.debug("   {}Force page conversion: {}", this.debugPrefix, forceOCR);
        LOGGER.debug("   {}Multi page TIFF writer: {}", this.debugPrefix, writer.toString());
        LOGGER.debug("   {}TIFF image file: {}", this.debugPrefix, tiffFile);

        this.pdfDocument = pdfDocument;
        this.forceOCR = forceOCR;
    }

    /**
     * Converts the PDF file into a multi page TIFF file.
     *
     * @throws ResultException If errors occurs during the image file creation.
     */
    public void createMTIFF() throws ResultException {
        LOGGER.debug("{}Convert PDF pages into multi page TIFF", debugPrefix);
        try {
            // Starts the multi-page sequence; writeToSequence fails unless this ran first, and
            // close() ends the sequence.
            writer.prepareWriteSequence(new TIFFStreamMetadata());

            // Page indices are zero-based, matching the index stored in each PageEntry.
            for (int i = 0; i < pdfDocument.getNumberOfPages(); i++) {
                extractPage(i);
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.OCR_IMAGE_EXTRACT, ex));
        }
    }

    /**
     * Extracts and converts the images from a PDF page and adds it into the sequence writer.
     *
     * @param pageIndex Page index
     */
    private void extractPage(int pageIndex) throws IOException {
        LOGGER.debug("   {}Page: {}", debugPrefix, pageIndex);

        // Out-of-range indices are ignored silently rather than raising an error.
        if (pageIndex < 0 || pageIndex >= pdfDocument.getNumberOfPages()) {
            return;
        }

        PageEntry pageEntry = new PageEntry(pdfDocument.getDocument().getPage(pageIndex), pageIndex);
        List<PDFImage> images = extractImages(pageEntry);
        // A page skipped here gets no PageEntry, so entries and TIFF frames stay aligned one to
        // one.
        if (images.isEmpty()) { // page skipped
            LOGGER.debug("      {}Page {} skipped (contains text and 'force' was not set)", debugPrefix, pageIndex);
            return;
        }
        // The entry is added before its images are written, so after a write failure the list may
        // hold an entry without a finished frame.
        pageEntryList.add(pageEntry);
        for (PDFImage image : images) {
            // One TIFF frame is written per extracted image, so a single PDF page can produce
            // several frames.
            writer.writeToSequence(new IIOImage(image.convertColorSpace(BufferedImage.TYPE_BYTE_GRAY), null, metadata), param);
            LOGGER.debug("      {}Page {} processed", debugPrefix, pageIndex);
        }
    }

    // Decides per page which images go into the TIFF: none for text pages without force, a 300 DPI
    // gray render for forced text pages, otherwise the embedded images, falling back to a
    // full-page render when there are none.
    private List<PDFImage> extractImages(PageEntry pageEntry) throws IOException {
        List<PDFImage> images = new ArrayList<>();
        int pageIndex = pageEntry.getPageIndex();
        PDFText pdfText = new PDFText(pdfDocument.getDocument());
        PDFRenderer renderer = new PDFRenderer(pdfDocument.getDocument());
        boolean isEmptyPage = pdfText.isEmptyPage(pageIndex);

        if (!isEmptyPage) { //Page contains text
            if (!forceOCR) {
                //No Forced OCR
                LOGGER.debug("      {}Page {} skipped (contains text and 'force' was not set)", debugPrefix, pageIndex);
                return images;
            } else {
                //Forced OCR
                images.add(renderPage(renderer, pageIndex));
                LOGGER.debug("      {}Force image: render image for page {} (page is not empty)", debugPrefix, pageIndex);
            }
        } else {
            LOGGER.debug("      {}Load image: loading image for page {} from content (page is not empty)", debugPrefix, pageIndex);
            images = ImageExtractor.getPDFImages(pageEntry.getPdPage());
        }
        // Also reached on a forced page, but there the list already holds the render, so this only
        // fires for pages with no text and no embedded images.
        if (images.isEmpty()) { // no image found on this page, render the whole page
            images.add(renderPage(renderer, pageIndex));
            LOGGER.debug("      {}Page is empty: render image for page {} (more than one embedded image)", debugPrefix, pageIndex);
        }
        // Each image becomes an ImageEntry in the same order as it is written to the TIFF.
        for (PDFImage image : images) {
            pageEntry.addImages(new ImageEntry(image));
        }
        return images;
    }

    // A rendered page covers the page's crop box, so its matrix maps the unit square onto that box
    // (as the matrix of an image drawn on the page does); the recognized words are placed by it.
    private PDFImage renderPage(PDFRenderer renderer, int pageIndex) throws IOException {
        PDFImage image = new PDFImage(renderer.renderImageWithDPI(pageIndex, TIFF_OPTION_DPI_RESOLUTION, ImageType.GRAY));
        PDRectangle cropBox = pdfDocument.getDocument().getPage(pageIndex).getCropBox();
        image.getMatrix().translate(cropBox.getLowerLeftX(), cropBox.getLowerLeftY());
        image.getMatrix().scale(cropBox.getWidth(), cropBox.getHeight());
        return image;
    }

    /**
     * Returns the list of page entries in this file.
     *
     * @return Page entries. A full list is only available after {@link #createMTIFF} was called.
     */
    public List<PageEntry> getPageEntryList() {
        // The live list is returned, not a copy; callers see later additions.
        return this.pageEntryList;
    }

    /**
     * Stops the image extraction and writes the image file.
     *
     * @throws IOException If errors occurs during the image file creation.
     */
    @Override
    public void close() throws IOException {
        // The sequence must be ended before disposing the writer, and the stream closed last, or
        // the TIFF file may be left incomplete.
        if (writer != null) {
            writer.endWriteSequence();
            writer.dispose();
            LOGGER.debug("   {}TIFF image file created: {}", debugPrefix, tiffFile);
        }
        if (output != null) {
            output.close();
        }
    }
}
