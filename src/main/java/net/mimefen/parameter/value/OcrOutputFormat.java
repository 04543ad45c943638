/*
 * Each output format carries its lowercase name, which getValue returns as the BaseValue parameter
 * string.
 */
package net.mimefen.parameter.value;

/**
 * Output format of the OCR.
 */
public enum OcrOutputFormat implements BaseValue {
  PDF("pdf"),
  HOCR("hocr"),
  TEXT("text");

  private String value;

  OcrOutputFormat(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
