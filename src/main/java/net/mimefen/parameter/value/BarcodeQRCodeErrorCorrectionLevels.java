package net.mimefen.parameter.value;

/**
 * QR code error correction levels, given by their letter.
 */
public enum BarcodeQRCodeErrorCorrectionLevels implements BaseValue {
  /**
   * Each constant's name and value are the same single upper-case letter.
   */
  L("L"),
  M("M"),
  Q("Q"),
  H("H");

  private String value;

  BarcodeQRCodeErrorCorrectionLevels(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
