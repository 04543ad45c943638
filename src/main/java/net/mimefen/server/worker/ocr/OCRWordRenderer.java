package net.mimefen.server.worker.ocr;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.io.IOException;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.Constants;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;
import org.apache.pdfbox.util.Matrix;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Augmentation of page and HOCR elements to a PDF document.
 */
public class OCRWordRenderer implements AutoCloseable {

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(OCRPDF.class);
	/**
	 * Additionally log suffix/prefix.
	 */
	private String debugPrefix;
	/**
	 * Rotation suggestions (0, 90, 180 and 270 degrees).
	 */
	private final int[] rotationSuggestions = new int[]{0, 0, 0, 0};
	/**
	 * PDF document.
	 */
	private final PDDocument pdDocument;
	/**
	 * PDF page the text is written to.
	 */
	private final PDPage page;
	/**
	 * Content stream of the prepared page (OCR layer).
     */
	private final PDPageContentStream contentStream;
	/**
	 * Keep the rotation set from the detected rotation instead of
	 * restoring the initial page rotation.
	 */
	private final boolean normalizeRotation;
	/**
	 * Initial page rotation from the source document.
	 */
	private final int pageRotation;

	/**
	 * Constructor.
	 *
	 * @param pdDocument    PDF Box document
	 * @param pageEntry    Page entry
	 * @param normalizeRotation    normalize rotation based on suggestion
	 * @param debugPrefix    debug prefix
	 * @throws ResultException    exception
	 */
	OCRWordRenderer(PDDocument pdDocument, PageEntry pageEntry, boolean normalizeRotation, String debugPrefix) throws ResultException {
		if (pdDocument == null || pageEntry == null || pageEntry.getPdPage() == null) {
			throw new ResultException(Result.build(Error.OCR_ADD_TEXT));
		}
		this.debugPrefix = debugPrefix;
		this.pdDocument = pdDocument;
		page = pageEntry.getPdPage();
		pageRotation = page.getRotation();
		contentStream = preparePage(pageEntry);
		this.normalizeRotation = normalizeRotation;
		// Rendering takes place with the page rotation set to 0. close() puts the original
		// rotation back unless normalization is on.
		page.setRotation(0);
	}

    /**
     * Create optional layer entry in the PDF document and initialize write operation on the
	 * current page.
	 * OCR add always a new layer to the PDF document.
	 *
     * @param pageEntry    prepared image with OCR information
     * @return prepared PDF page content stream for OCR
     * @throws ResultException    exception
     */
	private PDPageContentStream preparePage(PageEntry pageEntry) throws ResultException {
		// Create optional content for document if content is not available
		PDDocumentCatalog pdDocumentDocumentCatalog = pdDocument.getDocumentCatalog();
		PDOptionalContentProperties pdOptionalContentProperties = pdDocumentDocumentCatalog.getOCProperties();
		if (pdOptionalContentProperties == null) {
			pdOptionalContentProperties = new PDOptionalContentProperties();
			pdDocumentDocumentCatalog.setOCProperties(pdOptionalContentProperties);
			LOGGER.debug("   {}New optional content entry for document catalog created", debugPrefix);
		}
		String layerName = pageEntry.getLayerName();
		// Layer names are per page index, so preparing the same page twice fails instead of
		// duplicating the layer.
		if (pdOptionalContentProperties.hasGroup(layerName)) {
			LOGGER.debug("   {}Layer exists: {}", debugPrefix, layerName);
			throw new ResultException(Result.build(Error.OCR_UNABLE_TO_ADD_LAYER));
		}
		PDOptionalContentGroup layer = new PDOptionalContentGroup(layerName);
		pdOptionalContentProperties.addGroup(layer);
		LOGGER.debug("   {}Layer added: {}", debugPrefix, layerName);
		try {
			// Appends a compressed stream, which keeps the existing page content below the OCR
			// text; the existing content is wrapped in save and restore, so the text is placed in
			// page space.
			PDPageContentStream contentStream = new PDPageContentStream(pdDocument, page,
					PDPageContentStream.AppendMode.APPEND, true, true);
			// Every stream opened here must be matched by endMarkedContent in close().
			contentStream.beginMarkedContent(COSName.OC, layer);
			LOGGER.debug("   {}Marked content started", debugPrefix);
			return contentStream;
		} catch (IOException ex) {
			throw new ResultException(Result.build(Error.OCR_ADD_TEXT, ex));
		}
	}

	/**
	 * Add text to PDF page.
	 * Position, rotation and font format are derived based on the recognized
     * text.
	 *
	 * @param ocrWord  recognized text information
	 * @throws ResultException    exception
	 */
	void renderWord(OCRWord ocrWord) throws ResultException {
		if (ocrWord.getContent().isEmpty()) {
			LOGGER.debug("    {}! Text is empty", debugPrefix);
			return;
		}
		// Empty words are not counted towards the rotation vote.
		addRotationSuggestion(ocrWord.getRotation());
		try {
			debugPosition(ocrWord.getRawImageBounds(), Color.BLUE);
			debugPosition(ocrWord.getRawWordBounds(), Color.YELLOW);
			debugPosition(ocrWord.getWordPosition(), Color.RED);
			try {
				// Text rendering
				initRenderingMode();
				// Matrix operations are write from the last entry up to the first. The last entry is the translation.
				// First the string is scaled in order to match the size, after that it is rotated to the position.
				// Finally the string is moved to the destination position. Translation values are the lower left
				// coordinates of the position box, because the translate matrix shifts by default the bottom left edge.
				AffineTransform transformations = AffineTransform.getTranslateInstance(ocrWord.getBounds().getLowerLeftX(), ocrWord.getBounds().getLowerLeftY());
				// The rotation is negated because the word rotation is clockwise while the
				// AffineTransform rotation is counter-clockwise in PDF space.
				transformations.concatenate(AffineTransform.getRotateInstance(Math.toRadians(-ocrWord.getRotation()), 0, 0));
				transformations.concatenate(AffineTransform.getScaleInstance(ocrWord.getScaleX(), ocrWord.getScaleY()));
				Matrix matrix = new Matrix(transformations);
				contentStream.beginText();
				contentStream.setTextMatrix(matrix);
				contentStream.showText(ocrWord.getContent());
			} catch (IllegalArgumentException ex) {
				// The wrong resolution/character can produce this error
				LOGGER.error(ex.getMessage());
				// The result is built but neither thrown nor stored, so an unsupported character
				// only skips that word.
				Result.build(Error.OCR_UNSUPPORTED_CHARACTER, ex);
			} finally {
				// Always closes the text block, even after the exception above. Otherwise later
				// beginText calls would nest.
				contentStream.endText();
			}
		} catch (IOException ex) {
			throw new ResultException(Result.build(Error.OCR_ADD_TEXT, ex));
		}
	}

	/**
	 * Set the font type and draw mode.
     *
     * @throws IOException I/O exception
     */
	private void initRenderingMode() throws IOException {
		contentStream.setFont(OCRBaseFont.HELVETICA.getFont(), OCRBaseFont.HELVETICA.getFontSize());
		if (Constants.IS_DEBUG_OCR_DRAW_TEXT) {
			contentStream.setNonStrokingColor(Color.GREEN);
			contentStream.setRenderingMode(RenderingMode.FILL);
		} else {
			// NEITHER makes the text invisible but still searchable and selectable.
			contentStream.setRenderingMode(RenderingMode.NEITHER);
		}
	}

	/**
	 * Draw a box around an element for debugging to find recognition/placement problems.
     *
     * @param textRectangle    position of an element
     * @param color    box color
     * @throws IOException I/O exception
     */
	private void debugPosition(PDRectangle textRectangle, Color color) throws IOException {
		if (Constants.IS_DEBUG_OCR_DRAW_BOXES) {
			contentStream.setStrokingColor(color);
			contentStream.addRect(textRectangle.getLowerLeftX(), textRectangle.getLowerLeftY(),
					textRectangle.getWidth(), textRectangle.getHeight());
			contentStream.closeAndStroke();
		}
	}

	/**
	 * Add a new rotation suggestion of text lines based on the rotation
     * of the underlying structure.
     *
     * @param lineRotation    rotation of a line based on the HOCR structure
     */
	private void addRotationSuggestion(int lineRotation) {
		// Rotations that are not multiples of 90 degrees, or are negative, add no vote.
		switch (lineRotation % 360) {
			case 0:
				rotationSuggestions[0]++;
				break;
			case 90:
				rotationSuggestions[1]++;
				break;
			case 180:
				rotationSuggestions[2]++;
				break;
			case 270:
				rotationSuggestions[3]++;
				break;
		}
	}

	/**
	 * Get the suggestion with the most matches (based on the detected
	 * text lines rotation).
	 *
	 * @return rotation suggestion [0,90,180,270]
	 */
	int suggestRotation() {
		int maxIndex = 0;
		for (int i = 0; i < rotationSuggestions.length; i++) {
			// The comparison is strict, so a tie resolves to the lower angle. With no votes the
			// result is 0.
			if (rotationSuggestions[i] > rotationSuggestions[maxIndex]) {
				maxIndex = i;
			}
		}
		return maxIndex * 90;
	}

	/**
	 * Close streams after operation is finished and restore the initial page
	 * rotation unless the rotation is normalized.
     *
     * @throws ResultException    exception
     */
	@Override
	public void close() throws ResultException {
		if (contentStream == null) {
			return;
		}
		try {
			contentStream.endMarkedContent();
			contentStream.close();
		} catch (IOException ex) {
			throw new ResultException(Result.build(Error.OCR_ADD_TEXT, ex));
		}
		if (!normalizeRotation) {
			// Apply the initial page rotation, which was reset while rendering
			page.setRotation(pageRotation);
		}
	}

}
