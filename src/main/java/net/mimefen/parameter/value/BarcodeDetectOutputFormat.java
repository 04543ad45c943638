package net.mimefen.parameter.value;

/**
 * Format in which detected barcodes are returned.
 */
public enum BarcodeDetectOutputFormat implements BaseValue {
  /**
   * Values are lower-case; getValue returns "xml" or "json" as given.
   */
  XML("xml"),
  JSON("json");

  private String value;

  BarcodeDetectOutputFormat(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
