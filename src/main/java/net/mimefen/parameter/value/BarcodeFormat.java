package net.mimefen.parameter.value;

/**
 * Barcode symbologies. The value is the name by which the barcode worker looks up its ZXing translator (ZXingTranslator.getTranslator), so detection formats pass through unchanged.
 */
public enum BarcodeFormat implements BaseValue {
  /**
   * Values are lower-case names without separators, e.g. CODE_128 is "code128"; changing a value
   * breaks the translator lookup.
   */
  AZTEC("aztec"),
  CODABAR("codabar"),
  CODE_128("code128"),
  CODE_39("code39"),
  DATA_MATRIX("datamatrix"),
  EAN_13("ean13"),
  EAN_8("ean8"),
  ITF("itf"),
  PDF_417("pdf417"),
  QR_CODE("qrcode"),
  UPC_A("upca");

  private String value;

  BarcodeFormat(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
