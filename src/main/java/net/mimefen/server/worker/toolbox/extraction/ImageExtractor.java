/*
 * Collects the images of each selected page of a PDF and writes them into a ZIP archive.
 * extractContent builds a map from 1-based page number to that page's images. toZip walks the map,
 * picks a file suffix for each image and hands the image to writeImage, which fills a byte buffer
 * that becomes one archive entry. toZip reads the inherited extractionContent and fails if it is
 * null, so that field must hold the map before toZip is called.
 */
package net.mimefen.server.worker.toolbox.extraction;

import static net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.mimefen.parameter.schema.operation.ExtractionImagesType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.sub.PDFImage;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.zip.ZIPWriter;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * Extracts the images from a PDF document.
 * <p>If no compatible format can be determined, the supplied
 * {@code fallbackFormat} will be used. This fallback can be one of the formats supported by
 * {@code ImageIO} e.g. JPG, PNG, etc.</p>
 */
public class ImageExtractor extends AbstractContentExtractor<ExtractionImagesType, Map<Integer, List<PDImageXObject>>> {
    /**
     * Prepended to every debug message this extractor logs.
     */
    private String debugPrefix;

    public ImageExtractor(PDFDocument pdfDocument, ExtractionImagesType extractionType, String debugPrefix) throws ResultException {
        super(pdfDocument, extractionType);
        this.debugPrefix = debugPrefix;
        LOGGER.debug("{}Image extractor", this.debugPrefix);
        LOGGER.debug("   {}Pages: {}, Fallback format: {}, file name template: {}, folder name template: {}",
                this.debugPrefix,
                extractionType.getPages(),
                extractionType.getFallbackFormat().value(),
                extractionType.getFileNameTemplate(),
                extractionType.getFolderNameTemplate());
    }

    @Override
    protected String getPageRange() {
        return extractionType.getPages();
    }

    @Override
    public Map<Integer, List<PDImageXObject>> extractContent() throws ResultException {
        // Keys are 1-based page numbers while the loop counts 0-based indexes, so index 0 is
        // checked and stored as page 1; pages outside the range get no entry at all.
        Map<Integer, List<PDImageXObject>> pagedContent = new HashMap<>();
        PDFImage pdfImage = new PDFImage(pdfDocument.getDocument());
        for (int pageIndex = 0; pageIndex < pdfDocument.getNumberOfPages(); pageIndex++) {
            // The range is checked with the 1-based number, while getDeepImagesFromPage below
            // takes the 0-based index.
            if (pageRange.inRange(pageIndex + 1)) {
                pagedContent.put(pageIndex + 1, pdfImage.getDeepImagesFromPage(pageIndex));
            }
        }
        return pagedContent;
    }

    @Override
    public void toZip(File targetFile) throws ResultException {
        // A missing extraction result and a missing target fail with the same error before any
        // archive is opened.
        if (extractionContent == null || targetFile == null) {
            throw new ResultException(Result.build(TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT));
        } else {
            try (ZIPWriter writer = new ZIPWriter(targetFile)) {
                for (Map.Entry<Integer, List<PDImageXObject>> pageImages : extractionContent.entrySet()) {
                    int pageIndex = pageImages.getKey();
                    // Numbering restarts at 1 for every page. With folder template 'page_%d' and
                    // file template 'img_%d', the second PNG image of page 3 becomes the entry
                    // 'page_3/img_2.png'.
                    int fileCount = 1;
                    for (PDImageXObject image : pageImages.getValue()) {
                        LOGGER.debug("   {}Image extraction from page {} - image number: {}, ", debugPrefix, pageIndex, fileCount);
                        String suffix = image.getSuffix();
                        LOGGER.debug("      {}Image suffix: {}", debugPrefix, suffix);
                        // Images with no suffix or with JBIG2 data are re-encoded in the
                        // configured fallback format. 'jpx' is renamed to 'jp2' so that writeImage
                        // copies the JPEG 2000 stream as it is.
                        if (suffix == null || "jb2".equals(suffix)) {
                            suffix = extractionType.getFallbackFormat().value();
                            LOGGER.debug("      {}Using fallback format: {}", debugPrefix, suffix);
                        } else if ("jpx".equals(suffix)) {
                            suffix = "jp2";
                        }
                        // Each image gets its own buffer, which is added as one archive entry only
                        // after writeImage has filled it.
                        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                            String entryName = String.format(extractionType.getFolderNameTemplate(), pageIndex) + "/" + String.format(extractionType.getFileNameTemplate(), fileCount) + "." + suffix;
                            LOGGER.debug("      {}Image entry name: {}", debugPrefix, entryName);
                            writeImage(suffix, image, bos);
                            writer.addFileEntry(entryName, bos);
                        }
                        fileCount++;
                    }
                }
            } catch (IOException ex) {
                // Any IOException in this block, whether from the archive or from writing an
                // entry, is reported as the same extraction error carrying the cause.
                throw new ResultException(Result.build(TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT, ex));
            }
        }
    }

    /**
     * JPEG and JPEG 2000 images are copied from the raw, still encoded stream bytes, so they are
     * neither decoded nor recompressed. Every other suffix, including the fallback format, is
     * decoded to an image and re-encoded by ImageIO under that format name.
     */
    private void writeImage(String suffix, PDImageXObject pdImageXObject, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        if ("jpg".equals(suffix)) {
            LOGGER.debug("      {}Image extraction as JPEG", debugPrefix);
            InputStream jpegData = pdImageXObject.getCOSObject().createRawInputStream();
            IOUtils.copy(jpegData, byteArrayOutputStream);
            IOUtils.closeQuietly(jpegData);
        } else if ("jp2".equals(suffix)) {
            LOGGER.debug("      {}Image extraction as JP2", debugPrefix);
            InputStream jpegData = pdImageXObject.getCOSObject().createRawInputStream();
            IOUtils.copy(jpegData, byteArrayOutputStream);
            IOUtils.closeQuietly(jpegData);
        } else {
            ImageIO.write(pdImageXObject.getImage(), suffix, byteArrayOutputStream);
            LOGGER.debug("      {}Image extraction as converted '{}' image", debugPrefix, suffix);
        }
    }
}
