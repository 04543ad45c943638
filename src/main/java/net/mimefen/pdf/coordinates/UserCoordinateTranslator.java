/*
 * Converts a rectangle given by position and size on a page into a PDFBox user-space PDRectangle,
 * handling page rotations of 0, 90, 180 and 270 degrees, an optional top-left origin, and crop box
 * offsets. doTranslate rewrites the inherited position and size in place through the setters and
 * builds the rectangle from them. applyCropBox then shifts that rectangle, and
 * optimizeTranslationResult returns it unchanged. getTextMatrix and getImageMatrix read the stored
 * translation result and build drawing matrices anchored at the corner that the rotation turns
 * into the visual lower-left.
 */
package net.mimefen.pdf.coordinates;

import java.awt.geom.AffineTransform;

import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;

/**
 * Coordinate translator for PDF user space coordinates.
 *
 * <p>The default settings use top left corner as start.
 *
 */
public class UserCoordinateTranslator extends AbstractCoordinateTranslator<PDRectangle> {

    /**
     * Whether the origin of a translation result should be top-left or not.
     * Top-left means that if position coordinates (without height included) are 0,0
     * then the rectangle should start at the upper-left-most position.
     */
    private boolean useTopLeftOrigin = true;

    public UserCoordinateTranslator(@NotNull PDPage pdPage, float xPos, float yPos, float width, float height) {
        super(pdPage, xPos, yPos, width, height);
    }

    @Override
    @NotNull
    public PDRectangle doTranslate() {
        // Rotations other than 0, 90, 180 and 270 match no case, so the position and size are used
        // as given.
        switch (getRotation()) {
            case 0:
                if (this.useTopLeftOrigin) {
                    // Flips y so that it counts down from the top edge: with media height 800,
                    // yPos 100 and height 50, the lower-left y becomes 800 - 100 - 50 = 650.
                    setYPos(getMediaHeight() - getYPos() - getHeight());
                }
                break;
            case 90:
                // A quarter turn swaps the axes. The new y is the old x, the new x is measured
                // back from the media width, and width and height trade places. With media width
                // 600, x 10, y 20, width 100 and height 30, this gives y 10, x 600 - 30 - 20 =
                // 550, width 30 and height 100.
                float temp = getYPos();
                setYPos(getXPos());
                setXPos(getMediaWidth() - getHeight() - temp);
                temp = getHeight();
                setHeight(getWidth());
                setWidth(temp);
                if (this.useTopLeftOrigin) {
                    // Mirrors x within the media width; in the example above x becomes 600 - 550 -
                    // 30 = 20, which is the original y.
                    setXPos(getMediaWidth() - getXPos() - getWidth());
                }
                break;
            case 180:
                setYPos(getMediaHeight() - getYPos() - getHeight());
                setXPos(getMediaWidth() - getXPos() - getWidth());
                if (this.useTopLeftOrigin) {
                    // Flipping y a second time restores the original y, so with the top-left
                    // origin only x ends up mirrored.
                    setYPos(getMediaHeight() - getYPos() - getHeight());
                }
                break;
            case 270:
                // Same axis swap as the 90 case, mirrored: the new x is the old y, and the new y
                // is measured back from the media height using the old width.
                temp = getXPos();
                setXPos(getYPos());
                setYPos(getMediaHeight() - getWidth() - temp);
                temp = getHeight();
                setHeight(getWidth());
                setWidth(temp);
                if (this.useTopLeftOrigin) {
                    // The width here is already swapped, so x becomes the media width minus the
                    // original y minus the original height.
                    setXPos(getMediaWidth() - getXPos() - getWidth());
                }
                break;
        }

        return new PDRectangle(getXPos(), getYPos(), getWidth(), getHeight());
    }

    @Override
    @NotNull
    protected PDRectangle applyCropBox(@NotNull PDRectangle currentState) {
        // When all four crop box differences are zero, the rectangle is returned unchanged and the
        // rotation-specific shifts are skipped.
        if (getCropBoxDiffTop() == 0 && getCropBoxDiffBottom() == 0 && getCropBoxDiffLeft() == 0 && getCropBoxDiffRight() == 0) {
            return currentState;
        }

        switch (getRotation()) {
            case 0:
                // Each case subtracts one horizontal and one vertical crop box difference from the
                // lower-left corner. The rotation picks the sides, and on one axis
                // useTopLeftOrigin also does. Width and height stay the same.
                return new PDRectangle(currentState.getLowerLeftX() - getCropBoxDiffLeft(),
                        currentState.getLowerLeftY() - (useTopLeftOrigin ? getCropBoxDiffTop() : getCropBoxDiffBottom()),
                        currentState.getWidth(), currentState.getHeight());
            case 90:
                return new PDRectangle(currentState.getLowerLeftX() - (useTopLeftOrigin ? getCropBoxDiffLeft() : getCropBoxDiffRight()),
                        currentState.getLowerLeftY() - getCropBoxDiffBottom(),
                        currentState.getWidth(), currentState.getHeight());
            case 180:
                return new PDRectangle(currentState.getLowerLeftX() - getCropBoxDiffRight(),
                        currentState.getLowerLeftY() - (useTopLeftOrigin ? getCropBoxDiffBottom() : getCropBoxDiffTop()),
                        currentState.getWidth(), currentState.getHeight());
            case 270:
                return new PDRectangle(currentState.getLowerLeftX() - (useTopLeftOrigin ? getCropBoxDiffRight() : getCropBoxDiffLeft()),
                        currentState.getLowerLeftY() - getCropBoxDiffTop(),
                        currentState.getWidth(), currentState.getHeight());
        }

        return currentState;
    }

    @Override
    @NotNull
    protected PDRectangle optimizeTranslationResult(@NotNull PDRectangle currentState) {
        return currentState;
    }

    /**
     * Get the text matrix of {@link #getTranslationResult()}.
     *
     * @return matrix of current translation.
     * @throws ResultException
     */
    @NotNull
    Matrix getTextMatrix() throws ResultException {

        // Rotates around the lower-left corner of the translation result, then shifts within the
        // rotated frame. For 90 degrees the shift (0, -width) maps to (+width, 0), which is the
        // lower-right corner. For 180 degrees the origin lands on the upper-right corner, and for
        // 270 on the upper-left. At 0 it stays at the lower-left.
        float xPosText = getTranslationResult().getLowerLeftX();
        float yPosText = getTranslationResult().getLowerLeftY();

        AffineTransform at = AffineTransform.getRotateInstance(Math.toRadians(getRotation()), xPosText, yPosText);

        switch (getRotation()) {
            case 90:
                at.concatenate(AffineTransform.getTranslateInstance(0, -getTranslationResult().getWidth()));
                break;
            case 180:
                at.concatenate(AffineTransform.getTranslateInstance(-getTranslationResult().getWidth(), -getTranslationResult().getHeight()));
                break;
            case 270:
                at.concatenate(AffineTransform.getTranslateInstance(-getTranslationResult().getHeight(), 0));
                break;
        }

        return new Matrix(at);
    }

    /**
     * Get the image matrix for {@link #getTranslationResult()}.
     *
     * @param imageWidth image width
     * @param imageHeight image height
     * @param stretchedDraw whether the image should be stretched to target size or matched to it in size and considering aspect ratio
     * @return matrix for drawing the image
     * @throws ResultException
     */
    @NotNull
    Matrix getImageMatrix(float imageWidth, float imageHeight, boolean stretchedDraw) throws ResultException {

        // The offsets pick the same anchor corners as getTextMatrix. For quarter turns the image
        // width and height are swapped, so the fit below compares the image's extent along each
        // page axis.
        float offsetX = 0;
        float offsetY = 0;

        switch (getRotation()) {
            case 90:
                offsetX = getTranslationResult().getWidth();
                offsetY = 0;
                float temp = imageWidth;
                imageWidth = imageHeight;
                imageHeight = temp;
                break;
            case 180:
                offsetX = getTranslationResult().getWidth();
                offsetY = getTranslationResult().getHeight();
                break;
            case 270:
                offsetX = 0;
                offsetY = getTranslationResult().getHeight();
                temp = imageWidth;
                imageWidth = imageHeight;
                imageHeight = temp;
                break;
        }

        // The steps act on the image's unit square in reverse order: rotate first, then scale
        // along the page axes, then translate to the anchor corner.
        AffineTransform at = new AffineTransform();
        at.translate(getTranslationResult().getLowerLeftX() + offsetX, getTranslationResult().getLowerLeftY() + offsetY);

        if (stretchedDraw) {
            at.scale(getTranslationResult().getWidth(), getTranslationResult().getHeight());
        } else {

            // Fits the image by the smaller ratio, anchored at the corner and not centred: a 200
            // by 100 target with a 400 by 100 image gives ratios 0.5 and 1, so the image is drawn
            // 200 by 50.
            float scaleX = getTranslationResult().getWidth() / imageWidth;
            float scaleY = getTranslationResult().getHeight() / imageHeight;
            float scale = Math.min(scaleX, scaleY);

            at.scale(imageWidth * scale, imageHeight * scale);
        }

        at.rotate(Math.toRadians(getRotation()));
        return new Matrix(at);
    }

    /**
     * doTranslate and applyCropBox read this flag each time they run, so it must be set before
     * they run to affect their result.
     */
    public void setUseTopLeftOrigin(boolean useTopLeftOrigin) {
        this.useTopLeftOrigin = useTopLeftOrigin;
    }
}
