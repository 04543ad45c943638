package net.mimefen.parameter.value;

/**
 * Image formats the OCR reads; the value is the ImageIO format name.
 */
public enum OcrImageFormat implements BaseValue {
  TIFF("tiff"),
  PNG("png"),
  JPEG("jpeg");

  /**
   * Holds the lower-case ImageIO format name, e.g. "tiff" for TIFF.
   */
  private String value;

  OcrImageFormat(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
