/*
 * Turns a named position, offsets and a box size into a PDRectangle. determinePosition places the
 * box at an edge or the center of the visible page area. Optionally the offsets are sign-flipped
 * using the PreparedPosition flags. The summed position and the size, with width and height
 * swapped on 90/270 pages, then go to UserCoordinateTranslator.translate.
 */
package net.mimefen.pdf.coordinates;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PreparedPositionTranslator {

  private float[] determinePosition(@NotNull PreparedPosition preparedPosition,
          float width, float height, @NotNull PDPage page) {
    // This is true for rotations of 90 and 270, and for any other value that is not a multiple of
    // 180.
    boolean flipDim = page.getRotation() % 180 != 0;
    PDRectangle mediaBox = page.getMediaBox();
    PDRectangle cropBox = page.getCropBox();
    // The smaller of the media and crop dimensions is used as the page size. Media 595x842 with a
    // crop of 500x800 gives 500x800, which becomes 800x500 when flipped.
    float[] tempDimensions =
      { Math.min(mediaBox.getWidth(), cropBox.getWidth()), Math.min(mediaBox.getHeight(),
        cropBox.getHeight()) };
    float[] pageDim =
      flipDim ? new float[] { tempDimensions[1], tempDimensions[0] } : new float[] {
        tempDimensions[0], tempDimensions[1] };
    boolean widerThanHigh = width > height;
    float[] adaptedDimensions =
      flipDim ? new float[] { height, width } : new float[] { width, height };
    float[] positionOffsets = { 0, 0 };
    // On rotated pages this is half the difference between the box sides, negated when the box is
    // wider than high; otherwise it is 0. At rotation 90 with width 200 and height 100, it is -50,
    // so TOP_LEFT yields offsets (50, -50).
    float positionNormalization =
      flipDim ? Math.abs(adaptedDimensions[0] - adaptedDimensions[1]) / 2 : 0;
    if (widerThanHigh) {
      positionNormalization = positionNormalization * (-1);
    }

    // x is 0, centered, or pageDim minus the box width; y is handled the same way for top, center
    // and bottom. CUSTOM is treated as TOP_LEFT. On an unrotated 500x800 page, a 100x50 box at
    // CENTER_CENTER lands at (200, 375).
    switch (preparedPosition) {
      case CUSTOM:
      case TOP_LEFT:
        positionOffsets[0] = -positionNormalization;
        positionOffsets[1] = positionNormalization;
        break;
      case TOP_CENTER:
        positionOffsets[0] = (pageDim[0] - adaptedDimensions[0]) / 2;
        positionOffsets[1] = positionNormalization;
        break;
      case TOP_RIGHT:
        positionOffsets[0] = pageDim[0] - adaptedDimensions[0] + positionNormalization;
        positionOffsets[1] = positionNormalization;
        break;
      case CENTER_LEFT:
        positionOffsets[0] = -positionNormalization;
        positionOffsets[1] = (pageDim[1] - adaptedDimensions[1]) / 2;
        break;
      case CENTER_CENTER:
        positionOffsets[0] = (pageDim[0] - adaptedDimensions[0]) / 2;
        positionOffsets[1] = (pageDim[1] - adaptedDimensions[1]) / 2;
        break;
      case CENTER_RIGHT:
        positionOffsets[0] = pageDim[0] - adaptedDimensions[0] + positionNormalization;
        positionOffsets[1] = (pageDim[1] - adaptedDimensions[1]) / 2;
        break;
      case BOTTOM_LEFT:
        positionOffsets[0] = -positionNormalization;
        positionOffsets[1] = pageDim[1] - adaptedDimensions[1] - positionNormalization;
        break;
      case BOTTOM_CENTER:
        positionOffsets[0] = (pageDim[0] - adaptedDimensions[0]) / 2;
        positionOffsets[1] = pageDim[1] - adaptedDimensions[1] - positionNormalization;
        break;
      case BOTTOM_RIGHT:
        positionOffsets[0] = pageDim[0] - adaptedDimensions[0] + positionNormalization;
        positionOffsets[1] = pageDim[1] - adaptedDimensions[1] - positionNormalization;
        break;
      default:
    }
    return positionOffsets;
  }

  public @NotNull PDRectangle adaptUserCoordinates(@NotNull PreparedPosition preparedPosition,
          @Nullable PDPage page, float xOffset, float yOffset, float width, float height,
          boolean adaptOffsets) {
    // A missing page or a negative size yields an empty PDRectangle, while a zero size is still
    // translated.
    if (page == null || width < 0 || height < 0) {
      return new PDRectangle();
    }

    boolean flipDim = page.getRotation() % 180 != 0;
    float[] positionTranslation = determinePosition(preparedPosition, width, height, page);
    float[] offsets = { xOffset, yOffset };
    // With BOTTOM_RIGHT, offsets (10,20) become (-10,-20). With TOP_LEFT they stay unchanged.
    if (adaptOffsets) {
      offsets = adaptTranslation(preparedPosition, xOffset, yOffset);
    }
    UserCoordinateTranslator userCoordinateTranslator =
      new UserCoordinateTranslator(page, offsets[0] + positionTranslation[0], offsets[1]
        + positionTranslation[1], flipDim ? height : width, flipDim ? width : height);
    return userCoordinateTranslator.translate();
  }

  /**
   * Negates each offset whose axis flag is set on the position.
   */
  private float[] adaptTranslation(@NotNull PreparedPosition preparedPosition, float xOffset,
          float yOffset) {
    return new float[] {
      preparedPosition.isXTranslationNegative() ? -xOffset : xOffset,
      preparedPosition.isYTranslationNegative() ? -yOffset : yOffset };
  }
}
