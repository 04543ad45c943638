/*
 * Converts a PDF-space rectangle with a lower-left origin into page-relative coordinates that
 * depend on the page rotation. It then shifts the rectangle by the crop box offsets and rounds it
 * to two decimals. For rotation 0 it flips y so the origin is at the top of the media box.
 * Rotations 90 and 270 swap the axes and dimensions, and 180 mirrors x. doTranslate overwrites the
 * inherited position and size fields as it works.
 */
package net.mimefen.pdf.coordinates;

import java.awt.geom.Rectangle2D;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;

public class PDFCoordinateTranslator
        extends AbstractCoordinateTranslator<Rectangle2D.Float> {

  public PDFCoordinateTranslator(@NotNull PDPage pdPage, @NotNull PDRectangle rectangle) {
    super(pdPage, rectangle.getLowerLeftX(), rectangle.getLowerLeftY(), rectangle.getWidth(),
            rectangle.getHeight());
  }

  @Override
  protected @NotNull Rectangle2D.Float doTranslate() {
    // The originals are saved first because the 90 and 270 cases read both old x and old y after
    // one of them has been overwritten.
    float xPosTemp = getXPos();
    float yPosTemp = getYPos();
    float widthTemp = getWidth();
    float heightTemp = getHeight();
    // This is the distance from the far media edge to the rectangle's far side. With a media
    // height of 842, y 100 and height 50, invertedYPos is 692.
    float invertedXPos = getMediaWidth() - getXPos() - getWidth();
    float invertedYPos = getMediaHeight() - getYPos() - getHeight();

    switch (getRotation()) {
      case 0:
        setYPos(invertedYPos);
        break;
      case 90:
        setXPos(yPosTemp);
        setYPos(xPosTemp);
        setWidth(heightTemp);
        setHeight(widthTemp);
        break;
      case 180:
        setXPos(invertedXPos);
        break;
      case 270:
        setXPos(invertedYPos);
        setYPos(invertedXPos);
        setWidth(heightTemp);
        setHeight(widthTemp);
        break;
      // Rotations other than 0, 90, 180 and 270 leave the rectangle exactly as given, without even
      // the y flip.
      default:
    }

    return new Rectangle2D.Float(getXPos(), getYPos(), getWidth(), getHeight());
  }

  @Override
  protected @NotNull Rectangle2D.Float applyCropBox(@NotNull Rectangle2D.Float currentState) {
    // When the crop box matches the media box on every edge, the same instance is returned
    // unchanged.
    if (getCropBoxDiffTop() != 0 || getCropBoxDiffBottom() != 0 || getCropBoxDiffLeft() != 0
            || getCropBoxDiffRight() != 0) {
      float croppedX = currentState.x;
      float croppedY = currentState.y;
      // Each rotation shifts by the two crop edges that matter in its orientation. At rotation 0,
      // a crop top of 800 on an 842 media box gives diffTop 42, so y drops by 42. A crop left of
      // 10 gives diffLeft -10, so x drops by 10.
      switch (getRotation()) {
        case 0:
          croppedX = croppedX + getCropBoxDiffLeft();
          croppedY = croppedY - getCropBoxDiffTop();
          break;
        case 90:
          croppedX = croppedX + getCropBoxDiffBottom();
          croppedY = croppedY + getCropBoxDiffLeft();
          break;
        case 180:
          croppedX = croppedX - getCropBoxDiffRight();
          croppedY = croppedY + getCropBoxDiffBottom();
          break;
        case 270:
          croppedX = croppedX - getCropBoxDiffTop();
          croppedY = croppedY - getCropBoxDiffRight();
          break;
        default:
      }

      return new Rectangle2D.Float(croppedX, croppedY, currentState.width, currentState.height);
    }
    return currentState;
  }

  @Override
  protected @NotNull Rectangle2D.Float optimizeTranslationResult(
          @NotNull Rectangle2D.Float currentState) {
    // Rounds each value to two decimals: 12.3456 becomes 1234.56, which rounds to 1235 and divides
    // back to 12.35.
    return new Rectangle2D.Float((float) Math.round(currentState.x * 100) / 100,
            (float) Math.round(currentState.y * 100) / 100,
            (float) Math.round(currentState.width * 100) / 100,
            (float) Math.round(currentState.height * 100) / 100);
  }
}
