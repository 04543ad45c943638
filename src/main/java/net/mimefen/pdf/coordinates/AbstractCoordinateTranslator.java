/*
 * Holds a rectangle's position and size together with the page's media box size, its rotation and
 * four media-to-crop-box edge differences, all read from the page at construction. translate()
 * runs a fixed pipeline: doTranslate, then applyCropBox on that output, then
 * optimizeTranslationResult, and it stores the final value before returning it. The
 * package-private setters let doTranslate overwrite the stored position and size, so after
 * translate these may no longer equal the constructor input. getTranslationResult only works once
 * translate has run.
 */
package net.mimefen.pdf.coordinates;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCoordinateTranslator<T_TRANSLATION_RESULT>
        implements CoordinateTranslator<T_TRANSLATION_RESULT> {

  private float mediaWidth;
  private float mediaHeight;
  private float xPos;
  private float yPos;
  private float width;
  private float height;
  private int rotation;
  /**
   * Each difference is the media box coordinate minus the crop box coordinate on the same edge.
   * For example, a media top of 842 and a crop top of 800 give cropBoxDiffTop 42. All four are
   * zero when the boxes coincide.
   */
  private float cropBoxDiffTop;
  private float cropBoxDiffLeft;
  private float cropBoxDiffBottom;
  private float cropBoxDiffRight;
  private @Nullable T_TRANSLATION_RESULT translationResult;

  AbstractCoordinateTranslator(@NotNull PDPage pdPage, float xPos, float yPos, float width,
          float height) {
    this.xPos = xPos;
    this.yPos = yPos;
    this.width = width;
    this.height = height;
    this.mediaWidth = pdPage.getMediaBox().getWidth();
    this.mediaHeight = pdPage.getMediaBox().getHeight();
    this.rotation = pdPage.getRotation();
    this.cropBoxDiffTop =
      pdPage.getMediaBox().getUpperRightY() - pdPage.getCropBox().getUpperRightY();
    this.cropBoxDiffLeft =
      pdPage.getMediaBox().getLowerLeftX() - pdPage.getCropBox().getLowerLeftX();
    this.cropBoxDiffBottom =
      pdPage.getMediaBox().getLowerLeftY() - pdPage.getCropBox().getLowerLeftY();
    this.cropBoxDiffRight =
      pdPage.getMediaBox().getUpperRightX() - pdPage.getCropBox().getUpperRightX();
  }

  @Override
  public final @NotNull T_TRANSLATION_RESULT translate() {
    // The crop box shift runs on the already rotated rectangle, and rounding runs last, so the
    // shifted values are rounded only once.
    this.translationResult = optimizeTranslationResult(applyCropBox(doTranslate()));
    return this.translationResult;
  }

  protected abstract @NotNull T_TRANSLATION_RESULT doTranslate();

  protected abstract @NotNull T_TRANSLATION_RESULT applyCropBox(
          @NotNull T_TRANSLATION_RESULT currentState);

  protected abstract @NotNull T_TRANSLATION_RESULT optimizeTranslationResult(
          @NotNull T_TRANSLATION_RESULT currentState);

  float getXPos() {
    return this.xPos;
  }

  void setXPos(float xPos) {
    this.xPos = xPos;
  }

  float getYPos() {
    return this.yPos;
  }

  void setYPos(float yPos) {
    this.yPos = yPos;
  }

  float getHeight() {
    return this.height;
  }

  void setHeight(float height) {
    this.height = height;
  }

  float getWidth() {
    return this.width;
  }

  void setWidth(float width) {
    this.width = width;
  }

  float getMediaHeight() {
    return this.mediaHeight;
  }

  float getMediaWidth() {
    return this.mediaWidth;
  }

  float getCropBoxDiffBottom() {
    return this.cropBoxDiffBottom;
  }

  float getCropBoxDiffLeft() {
    return this.cropBoxDiffLeft;
  }

  float getCropBoxDiffRight() {
    return this.cropBoxDiffRight;
  }

  float getCropBoxDiffTop() {
    return this.cropBoxDiffTop;
  }

  int getRotation() {
    return this.rotation;
  }

  /**
   * Throws ResultException with INTERNAL_ERROR if translate has not yet stored a result.
   */
  @NotNull T_TRANSLATION_RESULT getTranslationResult() throws ResultException {
    if (this.translationResult == null) {
      throw new ResultException(Result.build(net.mimefen.result.Error.INTERNAL_ERROR));
    }
    return this.translationResult;
  }
}
