/*
 * Named placements for a box on a page. Each has a string key and two flags that say whether a
 * user offset on x or y is negated: right-column positions negate x, and the center and bottom
 * rows negate y. findMode matches the key exactly and case-sensitively, and returns CUSTOM for an
 * unknown or null key.
 */
package net.mimefen.pdf.coordinates;

public enum PreparedPosition {

  CUSTOM("custom", false, false),
  TOP_LEFT("top_left", false, false),
  TOP_CENTER("top_center", false, false),
  TOP_RIGHT("top_right", true, false),
  CENTER_LEFT("center_left", false, true),
  CENTER_CENTER("center_center", false, true),
  CENTER_RIGHT("center_right", true, true),
  BOTTOM_LEFT("bottom_left", false, true),
  BOTTOM_CENTER("bottom_center", false, true),
  BOTTOM_RIGHT("bottom_right", true, true);

  private final String value;
  private final boolean xTranslationNegative;
  private final boolean yTranslationNegative;

  PreparedPosition(String v, boolean xDimNegative, boolean yDimNegative) {
    value = v;
    xTranslationNegative = xDimNegative;
    yTranslationNegative = yDimNegative;
  }

  public String value() {
    return value;
  }

  public boolean isXTranslationNegative() {
    return xTranslationNegative;
  }

  public boolean isYTranslationNegative() {
    return yTranslationNegative;
  }

  public static PreparedPosition findMode(String modeValue) {
    for (PreparedPosition mode : PreparedPosition.values()) {
      if (mode.value().equals(modeValue)) {
        return mode;
      }
    }
    return CUSTOM;
  }
}
