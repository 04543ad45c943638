/*
 * Maps watermark positions to codes "0" to "9": CUSTOM is "0", then the nine grid cells row by row
 * from top left.
 */
package net.mimefen.parameter.value;

public enum WatermarkPosition implements BaseValue {
  CUSTOM("0"),
  TOP_LEFT("1"),
  TOP_CENTER("2"),
  TOP_RIGHT("3"),
  CENTER_LEFT("4"),
  CENTER_CENTER("5"),
  CENTER_RIGHT("6"),
  BOTTOM_LEFT("7"),
  BOTTOM_CENTER("8"),
  BOTTOM_RIGHT("9");

  private String value;

  WatermarkPosition(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
