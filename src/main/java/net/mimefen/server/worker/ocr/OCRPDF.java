package net.mimefen.server.worker.ocr;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.value.OcrImageFormat;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.images.ImageExtractor;
import net.mimefen.pdf.images.PDFImage;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.ocr.hocr.HOCRNodeWord;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OCR PDF handling.
 */
public class OCRPDF {

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(OCRPDF.class);

	/**
	 * Additionally log suffix/prefix.
	 */
	private String debugPrefix;
	/**
	 * OCR parameter.
	 */
	private final ParameterSet parameterSet;
	/**
	 * PDF handling.
	 */
	private PDFDocument pdfDocument;

	/**
	 * Constructor.
	 *
	 * @param pdfDocument    input PDF
	 * @param parameterSet    OCR parameter set
	 * @param debugPrefix    debug prefix (identification)
	 */
	public OCRPDF(PDFDocument pdfDocument, ParameterSet parameterSet, String debugPrefix) {
		this.pdfDocument = pdfDocument;
		this.parameterSet = parameterSet;
		this.debugPrefix = debugPrefix;
	}

	/**
	 * Add HOCR text to the PDF.
	 * The text is placed invisible above the images.
	 *
	 * @param pdDocument    PDF Box document
	 * @param pageEntryList    list with OCR page information (HOCR)
	 * @throws ResultException    exception
	 */
	public void addHOCRTextToPDF(PDDocument pdDocument, List<PageEntry> pageEntryList) throws ResultException {
		LOGGER.debug("{}OCR Text - Add HOCR content to PDF", debugPrefix);
		// Counts pages from 0, but it is incremented before the skip messages, so those messages
		// report a 1-based page number.
		int pageNr = 0;
		for (PageEntry pageEntry : pageEntryList) {
			LOGGER.debug("   {}Page: {}", debugPrefix, pageNr);
			pageNr++;
			// Skip images if no OCR information available
			if (pageEntry == null) {
				LOGGER.debug("   {}Linked page object (HOCRNodePage) missing for PDF page {}", debugPrefix, pageNr);
				continue;
			}
			// A page is skipped whole if any one of its images has no detection results, because
			// every image's word list is read below.
			boolean skipPage = false;
			for (ImageEntry imageEntry : pageEntry.getImages()) {
				if (imageEntry.getDetectionResults() == null) {
					skipPage = true;
					break;
				}
			}
			if (skipPage) {
				LOGGER.debug("   {}Linked page object (HOCRNodePage) missing for PDF page {}", debugPrefix, pageNr);
				continue;
			}
			// The renderer opens a new optional content layer per page and, when closed, ends the
			// marked content and may restore the original page rotation.
			try (OCRWordRenderer wordRenderer = new OCRWordRenderer(pdDocument, pageEntry, parameterSet.getOcr().isNormalizePageRotation(), debugPrefix)) {
				try {
					for (ImageEntry imageEntry : pageEntry.getImages()) {
						List<HOCRNodeWord> hocrNodeWordList = imageEntry.getDetectionResults().getHocrNodeWordList();
						LOGGER.debug("      {}Adding HOCR words: {}", debugPrefix, hocrNodeWordList.size());
						for (HOCRNodeWord hocrNodeWord : hocrNodeWordList) {
							// A word that cannot be built is logged and skipped, so one bad word
							// does not abort the rest of the page.
							try {
								wordRenderer.renderWord(new OCRWord(imageEntry, hocrNodeWord, debugPrefix));
							} catch (ResultException ex) {
								LOGGER.debug("    {}! Text is empty", debugPrefix);
							}
						}
						// Has to be called after renderWord, which collects the rotation suggestions
						if (parameterSet.getOcr().isNormalizePageRotation()) {
							// Runs after each image's words, so with several images the rotation
							// reflects the votes counted so far, and the last image decides.
							int suggestedRotation = wordRenderer.suggestRotation();
							// The rotation is negated, so a suggestion of 90 sets -90. The
							// renderer leaves this value in place because normalization is on.
							pageEntry.getPdPage().setRotation(-suggestedRotation);
						}
					}
				} finally {
					LOGGER.debug("   {}Marked content ended", debugPrefix);
				}
			}
		}
	}

	/**
	 * Add images as page to the PDF.
	 *
	 * @param image    image
	 * @param imageFormat     image format
	 * @param pageEntryList    list with OCR page information (HOCR)
	 * @throws ResultException    exception
	 */
	public void loadImageAsPDFPages(File image, OcrImageFormat imageFormat, List<PageEntry> pageEntryList) throws ResultException {
		OCRImage imageToPDF = null;
		// Fails on a missing or unreadable file before any format check or any pages are added.
		if (image == null || !(image.exists() && image.canRead())) {
			throw new ResultException(Result.build(Error.OCR_UNABLE_TO_FIND_IMAGE));
		}
		// Check if it is a supported format
		boolean validFormat = imageFormat.equals(OcrImageFormat.TIFF)
				|| imageFormat.equals(OcrImageFormat.PNG)
				|| imageFormat.equals(OcrImageFormat.JPEG);
		if (!validFormat) {
			throw new ResultException(Result.build(Error.OCR_UNKNOWN_IMAGE_FORMAT));
		}
		try {
			LOGGER.debug("{}Add image as pages to the PDF (Image file: {})", debugPrefix, image.getAbsolutePath());
			imageToPDF = new OCRImage(image, imageFormat, debugPrefix);
			//
			// OCR configuration
			//
			boolean forcePageSize = parameterSet.getOcr().isSetPage();
			int targetDpi = parameterSet.getOcr().getImageDpi();
			// Converts a percentage to a fraction, for example 85 becomes 0.85.
			float jpegQuality = parameterSet.getOcr().getJpegQuality() / 100.0F;
			// The same value as targetDpi. A DPI of 0 means the image's own resolution is used.
			boolean useUserDpi = parameterSet.getOcr().getImageDpi() != 0;
			for (int pageNr = 0; pageNr < imageToPDF.getNumberOfImages(); pageNr++) {
				LOGGER.debug("   {}Page: {}", debugPrefix, pageNr);
				// Prepare image (rotate, ...)
				if (imageToPDF.loadImage(pageNr + 1)) {
					double[] paperSize = imageToPDF.getPaperSizeInch();
					LOGGER.debug("   {}Paper Size [0]: {}", debugPrefix, paperSize[0]);
					LOGGER.debug("   {}Paper Size [1]: {}", debugPrefix, paperSize[1]);
					LOGGER.debug("   {}Force page size: {}", debugPrefix, forcePageSize);
					PDRectangle pdRectangle;
					if (forcePageSize) {
						// The forced page size is given in millimetres. For example, 210 mm
						// becomes 210 / 25.4 * 72, which is about 595 points.
						int pageWidth = parameterSet.getOcr().getPage().getWidth();
						int pageHeight = parameterSet.getOcr().getPage().getHeight();
						// Millimeter to inch, inch to point
						pdRectangle = new PDRectangle(
								Math.round(((double) pageWidth / 25.399999618530273) * 72.0),
								Math.round(((double) pageHeight / 25.399999618530273) * 72.0)
						);
					} else {
						// The paper size is in inches, so 8.5 inches becomes 612 points.
						pdRectangle = new PDRectangle(
								Math.round(paperSize[0] * 72.0),
								Math.round(paperSize[1] * 72.0)
						);
					}
					LOGGER.debug("   {}Page size: {}", debugPrefix, pdRectangle.toString());
					PDPage pdPage = pdfDocument.addPage(pdRectangle);
					// The layer name is derived from this index, so it becomes "page_" followed by
					// pageNr + 1.
					PageEntry pageEntry = new PageEntry(pdPage, pageNr);
					// Elements position and layer
					if (targetDpi > 0) {
						imageToPDF.process(pdfDocument.getDocument(), pdPage, useUserDpi, new int[]{targetDpi, targetDpi}, jpegQuality);
					} else {
						imageToPDF.process(pdfDocument.getDocument(), pdPage, useUserDpi, new int[]{0, 0}, jpegQuality);
					}
					// Find linked images (object structure)
					for (PDFImage pdfImage : ImageExtractor.getPDFImages(pageEntry.getPdPage())) {
						pageEntry.addImages(new ImageEntry(pdfImage));
					}
					pageEntryList.add(pageEntry);
				}
			}
		} catch (IOException ex) {
			throw new ResultException(Result.build(Error.OCR_UNABLE_TO_ADD_PAGE_AS_IMAGE, ex));
		} finally {
			// Closed on every path, including after a ResultException, once the OCRImage has been
			// created.
			if (imageToPDF != null) {
				imageToPDF.close();
			}
		}
	}

}
