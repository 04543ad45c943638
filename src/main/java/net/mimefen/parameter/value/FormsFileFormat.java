package net.mimefen.parameter.value;

/**
 * File formats for exporting and importing form data.
 */
public enum FormsFileFormat implements BaseValue {
  /**
   * Each value is the constant name in lower case, e.g. "xfdf".
   */
  XML("xml"),
  FDF("fdf"),
  XFDF("xfdf"),
  XDP("xdp");

  private String value;

  FormsFileFormat(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
