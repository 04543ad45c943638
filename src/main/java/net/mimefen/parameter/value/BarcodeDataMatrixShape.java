package net.mimefen.parameter.value;

/**
 * Shape of a created Data Matrix symbol; FORCE_NONE lets the encoder choose.
 */
public enum BarcodeDataMatrixShape implements BaseValue {
  FORCE_NONE("none"),
  FORCE_SQUARE("square"),
  FORCE_RECTANGLE("rectangle");

  /**
   * Holds the lower-case string given in a parameter, e.g. "square" for FORCE_SQUARE.
   */
  private String value;

  BarcodeDataMatrixShape(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
