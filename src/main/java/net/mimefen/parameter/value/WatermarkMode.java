/*
 * Pairs the text and image watermark modes with the string codes "1" and "2".
 */
package net.mimefen.parameter.value;

public enum WatermarkMode implements BaseValue {
  TEXT("1"),
  IMAGE("2");

  private String value;

  WatermarkMode(final String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
