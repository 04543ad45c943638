package net.mimefen.pdf.adobe.pieceinfo;

import net.mimefen.pdf.coordinates.PreparedPosition;

/**
 * Maps each prepared position to a pair of Adobe alignment codes, 0 to 2 per axis, where
 * horizontal runs left to right and vertical runs top to bottom.
 */
public enum AdobeAlignment {

  TOP_LEFT(0, 0, PreparedPosition.TOP_LEFT),
  TOP_CENTER(1, 0, PreparedPosition.TOP_CENTER),
  TOP_RIGHT(2, 0, PreparedPosition.TOP_RIGHT),

  CENTER_LEFT(0, 1, PreparedPosition.CENTER_LEFT),
  CENTER_CENTER(1, 1, PreparedPosition.CENTER_CENTER),
  CENTER_RIGHT(2, 1, PreparedPosition.CENTER_RIGHT),

  BOTTOM_LEFT(0, 2, PreparedPosition.BOTTOM_LEFT),
  BOTTOM_CENTER(1, 2, PreparedPosition.BOTTOM_CENTER),
  BOTTOM_RIGHT(2, 2, PreparedPosition.BOTTOM_RIGHT);

  private final int horizontalAlignment;
  private final int verticalAlignment;
  private final PreparedPosition preparedPosition;

  AdobeAlignment(int horizontalAlignment, int verticalAlignment, PreparedPosition preparedPosition) {
    this.horizontalAlignment = horizontalAlignment;
    this.verticalAlignment = verticalAlignment;
    this.preparedPosition = preparedPosition;
  }

  public int getAdobeHorizontalAlignment() {
    return horizontalAlignment;
  }

  public int getAdobeVerticalAlignment() {
    return verticalAlignment;
  }

  public PreparedPosition getPreparedPosition() {
    return preparedPosition;
  }

  /**
   * Converts A Prepared position into an array holding the adobe alignment values. Array provides a
   * size of two. Value at index 0 is the horizontal alignment, Value at index 1 is the vertical
   * alignment.
   *
   * @param mode prepared position to determine values from
   * @return alignment values as described above
   */
  public static int[] determineAlignmentValues(PreparedPosition mode) {
    // Starts with the TOP_LEFT codes so an unmatched or null mode yields {0, 0}; a null mode never
    // matches because equals is called on the constant.
    int[] adobeAlignment = new int[]{TOP_LEFT.getAdobeHorizontalAlignment(), TOP_LEFT.getAdobeVerticalAlignment()};

    // The loop does not stop at a match, so if two constants shared a prepared position the last
    // one declared would win.
    for (AdobeAlignment alignment : values()) {
      if (alignment.getPreparedPosition().equals(mode)) {
        adobeAlignment[0] = alignment.getAdobeHorizontalAlignment();
        adobeAlignment[1] = alignment.getAdobeVerticalAlignment();
      }
    }

    return adobeAlignment;
  }

  /**
   * Reverse lookup by code pair, for example (2, 1) gives CENTER_RIGHT; any pair outside 0 to 2
   * falls back to TOP_LEFT rather than failing.
   */
  public static AdobeAlignment determineAdobeAlignment(int horizontalAlignment, int verticalAlignment) {
    for (AdobeAlignment alignment : values()) {
      if (alignment.getAdobeHorizontalAlignment() == horizontalAlignment && alignment.getAdobeVerticalAlignment() == verticalAlignment) {
        return alignment;
      }
    }
    return TOP_LEFT;
  }
}
