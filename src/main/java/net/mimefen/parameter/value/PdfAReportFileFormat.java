package net.mimefen.parameter.value;

/**
 * How the report of a successful PDF/A conversion is returned: zipped with the document, or linked.
 */
public enum PdfAReportFileFormat implements BaseValue {
  /**
   * Each value is the constant name in lower case, e.g. "linked".
   */
  ZIP("zip"),
  LINKED("linked");

  private String value;

  PdfAReportFileFormat(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
