/*
 * Computes where and how a watermark is drawn on a PDF page, as a PDFBox Matrix for either an
 * image or text. The constructor fixes the page's visible size, whether the page rotation swaps
 * width and height, and the net rotation angle. Each matrix call then picks an offset from the
 * position mode, adds it to the stored position, and maps the result through
 * UserCoordinateTranslator into a rectangle. It then builds a rotate, translate and scale
 * transform around that rectangle. The text variant first shifts the stored position in place.
 */
package net.mimefen.server.worker.toolbox.watermark;

import java.awt.geom.AffineTransform;

import net.mimefen.parameter.schema.operation.WatermarkPositionModeType;
import net.mimefen.pdf.coordinates.UserCoordinateTranslator;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.util.Matrix;

/**
 * Calculate watermark position, dimensions and rotation.
 *
 */
public class Watermark {

    private final PDPage page;
    /**
     * True when the page rotation is not a multiple of 180, e.g. 90 or 270; every width/height
     * swap below depends on it.
     */
    private final boolean flipDim;
    /**
     * Page rotation minus requested rotation, in radians; a page at 90 with a request of 30 gives
     * 60 degrees, about 1.047.
     */
    private final double normalizedRotation;
    private final float[] position;
    private final float[] dimensions;
    private final boolean widerThanHigh;
    private final WatermarkPositionModeType watermarkPosition;
    private       float[]                   pageDimensions;

    public Watermark(final PDPage page, final WatermarkPositionModeType watermarkPosition, final double rotationDegrees, final float[] position, final float[] dimensions) {
        if (position.length != 2 || dimensions.length != 2) {
            throw new IllegalArgumentException("The position and dimensions must be set as ordered pairs of float precision.");
        } else {
            if (page == null) {
                throw new NullPointerException("The PDF page must never be null.");
            } else {
                this.page = page;
                // Must be assigned before determinePageDimensions runs, because that method reads
                // it to decide whether to swap the page size.
                this.flipDim = page.getRotation() % 180 != 0;
                this.pageDimensions = determinePageDimensions();
                this.position = position;
                // A null mode falls back to CUSTOM, so the switch in determineWatermarkPosition
                // never receives null.
                this.watermarkPosition = watermarkPosition == null ? WatermarkPositionModeType.CUSTOM : watermarkPosition;
                this.normalizedRotation = Math.toRadians(page.getRotation() - rotationDegrees);
                // On a swapped page the watermark width and height trade places, e.g. {200, 100}
                // is stored as {100, 200}.
                this.dimensions = this.flipDim ? new float[]{dimensions[1], dimensions[0]} : dimensions;
                // Read from the argument, not the swapped field, so {200, 100} counts as wider
                // than high even when stored as {100, 200}.
                this.widerThanHigh = dimensions[0] > dimensions[1];
            }
        }
    }

    /**
     * Takes the smaller of media box and crop box on each axis, then swaps for a swapped page;
     * e.g. media 612x792 and crop 600x780, unrotated, give {600, 780}.
     */
    private float[] determinePageDimensions() {
        // Check if the crop box has a different size than the media box.
        final PDRectangle mediaBox = page.getMediaBox();
        final PDRectangle cropBox = page.getCropBox();
        final float[] tempDimensions = {Math.min(mediaBox.getWidth(), cropBox.getWidth()),
                Math.min(mediaBox.getHeight(), cropBox.getHeight())};

        // Page rotated? If so flip the dimensions.
        return this.flipDim ? new float[]{tempDimensions[1], tempDimensions[0]} : new float[]{tempDimensions[0], tempDimensions[1]};
    }

    /**
     * Adds the mode's offset to the stored position and passes it with the possibly swapped size
     * to UserCoordinateTranslator; both matrix builders use the rectangle it returns.
     */
    private PDRectangle determineRectangle() {

        // Determine watermark position offset.
        final float[] positionOffset = determineWatermarkPosition();

        // Calculate field size.
        return new UserCoordinateTranslator(page,
                position[0] + positionOffset[0],
                position[1] + positionOffset[1],
                dimensions[0],
                dimensions[1]).translate();
    }

    /**
     * Left and top use only the normalization, centre uses half the free space, right and bottom
     * use all of it adjusted by the normalization; CENTER_CENTER on a 595x842 page with a 100x50
     * mark gives {247.5, 396}.
     */
    private float[] determineWatermarkPosition() {
        final float[] positionOffsets = {0f, 0f};
        // Nonzero only on swapped pages: half the side difference, negated when wider than high;
        // {200, 100} at 90 gives 50, then -50, so TOP_LEFT yields {50, -50}.
        float positionNormalization = this.flipDim ? Math.abs(dimensions[0] - dimensions[1]) / 2 : 0f;
        positionNormalization = widerThanHigh ? positionNormalization * -1 : positionNormalization;
        switch (this.watermarkPosition) {
            case CUSTOM:
            case TOP_LEFT:
                positionOffsets[0] = -positionNormalization;
                positionOffsets[1] = positionNormalization;
                return positionOffsets;
            case TOP_CENTER:
                positionOffsets[0] = (pageDimensions[0] - dimensions[0]) / 2;
                positionOffsets[1] = positionNormalization;
                return positionOffsets;
            case TOP_RIGHT:
                positionOffsets[0] = (pageDimensions[0] - dimensions[0]) + positionNormalization;
                positionOffsets[1] = positionNormalization;
                return positionOffsets;
            case CENTER_LEFT:
                positionOffsets[0] = -positionNormalization;
                positionOffsets[1] = (pageDimensions[1] - dimensions[1]) / 2;
                return positionOffsets;
            case CENTER_CENTER:
                positionOffsets[0] = (pageDimensions[0] - dimensions[0]) / 2;
                positionOffsets[1] = (pageDimensions[1] - dimensions[1]) / 2;
                return positionOffsets;
            case CENTER_RIGHT:
                positionOffsets[0] = (pageDimensions[0] - dimensions[0]) + positionNormalization;
                positionOffsets[1] = (pageDimensions[1] - dimensions[1]) / 2;
                return positionOffsets;
            case BOTTOM_LEFT:
                positionOffsets[0] = -positionNormalization;
                positionOffsets[1] = (pageDimensions[1] - dimensions[1]) - positionNormalization;
                return positionOffsets;
            case BOTTOM_CENTER:
                positionOffsets[0] = (pageDimensions[0] - dimensions[0]) / 2;
                positionOffsets[1] = (pageDimensions[1] - dimensions[1]) - positionNormalization;
                return positionOffsets;
            case BOTTOM_RIGHT:
                positionOffsets[0] = (pageDimensions[0] - dimensions[0]) + positionNormalization;
                positionOffsets[1] = (pageDimensions[1] - dimensions[1]) - positionNormalization;
                return positionOffsets;
            // Any mode not listed gets zero offsets, so the raw position is used.
            default:
                return positionOffsets;
        }
    }

    /**
     * Determine PDF matrix (rotation, position, width, height) of a stamping form.
     *
     * @return matrix
     */
    public Matrix determineImageMatrix() {
        final PDRectangle rectangle = determineRectangle();

        // Concatenated transforms apply to points right to left: the unit square is scaled to the
        // rectangle size, moved to its lower-left corner, then rotated about the rectangle's
        // centre.
        final AffineTransform transformations = AffineTransform.getRotateInstance(
                normalizedRotation,
                rectangle.getLowerLeftX() + rectangle.getWidth() / 2,
                rectangle.getLowerLeftY() + rectangle.getHeight() / 2);
        transformations.concatenate(AffineTransform.getTranslateInstance(
                rectangle.getLowerLeftX(),
                rectangle.getLowerLeftY()));
        transformations.concatenate(AffineTransform.getScaleInstance(
                rectangle.getWidth(),
                rectangle.getHeight()));

        return new Matrix(transformations);
    }

    /**
     * Determine PDF matrix (rotation, position, width, height) of a stamping form.
     *
     * @return matrix
     */
    public Matrix determineTextMatrix(final float scaleFactorX, final float scaleFactorY, final float yOffset) {
        // Changes the caller's own position array in place, so each call adds yOffset again on top
        // of earlier calls.
        position[1] = position[1] + yOffset;

        // Computed after the shift, so the rotation centre follows the shifted position.
        final PDRectangle rectangle = determineRectangle();

        final AffineTransform transformations = AffineTransform.getRotateInstance(
                normalizedRotation,
                rectangle.getLowerLeftX() + rectangle.getWidth() / 2,
                rectangle.getLowerLeftY() + rectangle.getHeight() / 2);
        transformations.concatenate(AffineTransform.getTranslateInstance(
                rectangle.getLowerLeftX(),
                rectangle.getLowerLeftY()));
        // Scales by the caller's factors instead of the rectangle size, while keeping the
        // rectangle's corner and rotation centre.
        transformations.concatenate(AffineTransform.getScaleInstance(
                scaleFactorX,
                scaleFactorY));
        return new Matrix(transformations);
    }
}
