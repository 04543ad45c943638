package net.mimefen.server.worker.ocr;

import java.io.IOException;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.ocr.hocr.HOCRNodeLine;
import net.mimefen.server.worker.ocr.hocr.HOCRNodeWord;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OCR word (text with properties (position, font, size)).
 */
public class OCRWord {

	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(OCRWord.class);

	/**
	 * Additionally log suffix/prefix.
	 */
	private String debugPrefix;

	/**
	 * Image on which the word is located.
	 */
	private final ImageEntry imageEntry;
	/**
	 * Word (HOCR structure).
	 */
	private final HOCRNodeWord word;
	/**
	 * Image bounds.
	 */
	private final PDRectangle imageBounds;
	/**
	 * Image rotation.
	 */
	private final int imageRotation;
	/**
	 * Word position, scaled (position from HOCR, without rotation).
	 */
	private final PDRectangle rawWordBounds;
	/**
	 * Word rotation.
	 */
	private final int wordRotation;
	/**
	 * Word position (rotation and image position are applied).
	 * lower left coordinates of this box represent the start writing position.
	 */
	private PDRectangle bounds;
	/**
	 * Text as a string (replaced with support chars).
	 */
	private String content;
	/**
	 * Content width.
	 */
	private Float contentWidth;
	/**
	 * Scaling factor (words position) of the x axis.
	 */
	private Float scaleX;
	/**
	 * Scaling factor (words position) of the y axis.
	 */
	private Float scaleY;

	/**
	 * OCR Word.
	 *
	 * @param imageEntry    this word is placed on
	 * @param word          HOCR Word
	 * @param debugPrefix   debug prefix
	 * @throws ResultException     exception
	 */
	OCRWord(ImageEntry imageEntry, HOCRNodeWord word, String debugPrefix) throws ResultException {
		if (imageEntry == null || word == null) {
			throw new ResultException(Result.build(Error.OCR_ADD_TEXT));
		}
		this.debugPrefix = debugPrefix;
		this.imageEntry = imageEntry;
		this.word = word;
		imageBounds = imageEntry.getBounds();
		imageRotation = determineImageRotation();
		rawWordBounds = determineScaledWordBounds();
		wordRotation = determineWordRotation();
	}

	/**
	 * Word position, scaled.
     * The word position is from the HOCR file. The scaling factor is the ratio
	 * of the scaled image size to the image size detected by HOCR.
	 *
	 * @return scaled position bounds
     */
	private PDRectangle determineScaledWordBounds() {
		float detectedImageWidth = (float) imageEntry.getDetectionResults().getBBox().getWidth();
		float detectedImageHeight = (float) imageEntry.getDetectionResults().getBBox().getHeight();
		LOGGER.debug("   {}HOCR image size: {} x {}", debugPrefix,  detectedImageWidth, detectedImageHeight);
		float currentImageWidth = imageEntry.getScaledSize()[0];
		float currentImageHeight = imageEntry.getScaledSize()[1];
		// Maps HOCR pixel coordinates to the image's placed size. For example, 1000 pt over 2000
		// px gives 0.5. A detected size of 0 gives an infinite or NaN factor.
		float scaleX = currentImageWidth / detectedImageWidth;
		float scaleY = currentImageHeight / detectedImageHeight;
		LOGGER.debug("   {}Scaling factor: {} x {}", debugPrefix, scaleX, scaleY);
		float[] scalingFactors = new float[]{Math.abs(scaleX), Math.abs(scaleY)};
		return new PDRectangle(
				scalingFactors[0] * (float) word.getBBox().x,
				scalingFactors[1] * (float) word.getBBox().y,
				scalingFactors[0] * (float) word.getBBox().width,
				scalingFactors[1] * (float) word.getBBox().height
		);
	}

	/**
	 * Word angle.
	 *
	 * @return rotation
	 */
	private int determineWordRotation() {
		return
				word.getParenNode() == null || !(word.getParenNode() instanceof HOCRNodeLine)
						? 0
						: toQuarterRotation(((HOCRNodeLine) word.getParenNode()).getRotation());
	}

	/**
	 * Image rotation.
	 * @return rotation
	 */
	private int determineImageRotation() {
		// HOCR rotation is counter clockwise
		return toQuarterRotation(360 - imageEntry.getRotation());
	}

	/**
	 * Supported rotation is dividable by 90.
	 *
	 * @param rotation    rotation in degrees
	 * @return  rotation rounded to a multiple of 90
	 */
	private int toQuarterRotation(int rotation) {
		// Rounds to the nearest quarter turn. For example, 100 becomes 90 and 360 becomes 0. A
		// negative input stays negative, for example -90.
		return (Math.round((float) rotation / 90f) * 90) % 360;
	}

	/**
	 * HOCR word.
	 *
	 * @return word
	 */
	public HOCRNodeWord getWord() {
		return word;
	}

	/**
	 * Rotation of the word.
	 *
	 * @return rotation
	 */
	public int getRotation() {
		// The sum can reach 540, so consumers either reduce it modulo 360 or fall into their
		// default branch.
		return wordRotation + imageRotation;
	}

	/**
	 * Text as a string (replaced with support chars).
	 *
	 * @return text
	 */
	public String getContent() {
		return content != null
				? content : (content = OCRBaseFont.HELVETICA.replaceUnicode(word.getText()));
	}

	/**
	 * Width of the provided text and font.
	 * This width is derived from the font (size) without scaling.
	 *
	 * @return text width
	 * @throws IOException I/O exception
	 */
	private float getContentWidth() throws IOException {
		return contentWidth != null
				? contentWidth : (contentWidth = OCRBaseFont.HELVETICA.getStringWidth(getContent()));
	}

	/**
	 * Word position, scaled from the HOCR values (without rotation).
	 *
	 * @return raw bounding box
	 */
	PDRectangle getRawWordBounds() {
		return rawWordBounds;
	}

	/**
	 * Image position.
	 * @return image position
	 */
	PDRectangle getRawImageBounds() {
		return imageBounds;
	}

	/**
	 * Word position, scaled, rotation removed.
	 * Rotation of the word and the image is removed.
	 * Positioning based on the position of the image.
	 * Left lower edge of the image is the base for positioning.
	 *
	 * @return position
	 * @throws IOException I/O exception
	 */
	PDRectangle getWordPosition() throws IOException {
		// For rotated images the width and height must be swapped
		boolean flipDim = imageRotation % 180 != 0;
		float width = flipDim ? rawWordBounds.getHeight() : rawWordBounds.getWidth();
		float height = flipDim ? rawWordBounds.getWidth() : rawWordBounds.getHeight();
		// Scale the font based on the size of the text on the page
		// For rotated text the width and height must be swapped
		flipDim = getRotation() % 180 != 0;
		// Side effect: this sets scaleX and scaleY, which getScaleX and getScaleY rely on. Empty
		// content gives a width of 0 and an infinite scale, so callers skip empty text first.
		scaleX = (flipDim ? height : width) / getContentWidth();
		scaleY = (flipDim ? width : height) / OCRBaseFont.HELVETICA.getFontHeight();
		return translateToImage(new PDRectangle(
				rawWordBounds.getLowerLeftX(),
				rawWordBounds.getLowerLeftY(),
				width,
				height
		));
	}

	/**
	 * Translate the position based in the bounding box of the image and the image
     * rotation.
     *
     * @param rectangle    position (scaled and rotation of the word applied)
     * @return transformed position
     */
	private PDRectangle translateToImage(PDRectangle rectangle) {
		// For rotated images the width and height must be swapped
		boolean flipDim = imageRotation % 180 != 0;
		float tx = flipDim ? rectangle.getLowerLeftY() : rectangle.getLowerLeftX();
		float ty = flipDim ? rectangle.getLowerLeftX() : rectangle.getLowerLeftY();
		// HOCR's origin is at the top left while PDF's is at the bottom left, so each rotation
		// mirrors the axes differently. The default case flips y for 0 degrees and for any other
		// value.
		switch (imageRotation) {
			case 90:
				tx = imageBounds.getWidth() - tx - rectangle.getWidth();
				ty = imageBounds.getHeight() - ty - rectangle.getHeight();
				break;
			case 180:
				tx = imageBounds.getWidth() - tx - rectangle.getWidth();
				break;
			case 270:
				break;
			default:
				ty = imageBounds.getHeight() - ty - rectangle.getHeight();
				break;
		}
		// Translate to page position
		return new PDRectangle(
				imageBounds.getLowerLeftX() + tx,
				imageBounds.getLowerLeftY() + ty,
				rectangle.getWidth(),
				rectangle.getHeight()
		);
	}

	/**
	 * Word position.
	 *
	 * @return position bounds
     * @throws IOException I/O exception
	 */
	public PDRectangle getBounds() throws IOException {
		if (bounds != null) {
			return bounds;
		}
		PDRectangle position = getWordPosition();
		// Shifts the text origin from the top of the box down to the baseline, measured along the
		// rotated axis.
		float ascender = OCRBaseFont.HELVETICA.getAscender() * scaleY;
		float tx = 0;
		float ty = 0;
		switch (getRotation() % 360) {
			case 90:
				tx = ascender;
				ty = position.getHeight();
				break;
			case 180:
				tx = position.getWidth();
				ty = position.getHeight() - ascender;
				break;
			case 270:
				tx = position.getWidth() - ascender;
				break;
			default:
				ty = ascender;
				break;
		}
		bounds = new PDRectangle(
				position.getLowerLeftX() + tx,
				position.getLowerLeftY() + ty,
				position.getWidth(),
				position.getHeight()
		);
		return bounds;
	}

	/**
	 * Font scaling factor (x axis) of this word.
	 *
	 * @return scaling factor
	 * @throws IOException I/O exception
	 */
	float getScaleX() throws IOException {
		if (bounds == null) {
			// getBounds is what fills the scale fields, so they are null until it has run.
			getBounds();
		}
		return scaleX;
	}

	/**
	 * Font scaling factor (y axis) of this word.
	 *
	 * @return scaling factor
	 * @throws IOException I/O exception
	 */
	float getScaleY() throws IOException {
		if (bounds == null) {
			getBounds();
		}
		return scaleY;
	}

}
