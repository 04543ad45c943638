package net.mimefen.parameter.value;

/**
 * Selects between creating barcodes on a document ("1") and detecting them ("2").
 */
public enum BarcodeMode implements BaseValue {
  /**
   * The codes are text, not numbers; getValue returns "1" or "2".
   */
  CREATE("1"),
  DETECT("2");

  private String value;

  BarcodeMode(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
