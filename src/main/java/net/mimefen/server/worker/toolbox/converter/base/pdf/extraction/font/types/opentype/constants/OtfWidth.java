/*
 * Maps the nine OpenType width classes, 1 to 9, to a width as a percent of normal (50 at class 1,
 * 100 at 5, 200 at 9) and looks a class up by number.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.constants;

import org.jetbrains.annotations.Nullable;

public enum OtfWidth {

  ULTRA_CONDENSED(1, 50D),
  EXTRA_CONDENSED(2, 62.5D),
  CONDENSED(3, 75D),
  SEMI_CONDENSED(4, 87.5D),
  MEDIUM(5, 100D),
  SEMI_EXPANDED(6, 112.5D),
  EXPANDED(7, 125D),
  EXTRA_EXPANDED(8, 150D),
  ULTRA_EXPANDED(9, 200D);

  private final int value;
  private final double percentNormal;

  OtfWidth(int value, double percentNormal) {
    this.value = value;
    this.percentNormal = percentNormal;
  }

  public int getValue() {
    return value;
  }

  public double getPercentNormal() {
    return percentNormal;
  }

  /**
   * Any number outside 1 to 9, such as 0 or 10, gives null.
   */
  @Nullable
  public static OtfWidth fromInt(int widthValue) {
    for (OtfWidth width : OtfWidth.values()) {
      if (width.getValue() == widthValue) {
        return width;
      }
    }
    return null;
  }

}
