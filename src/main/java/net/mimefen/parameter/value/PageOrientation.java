package net.mimefen.parameter.value;

/**
 * Orientation of the pages that an operation applies to.
 */
public enum PageOrientation implements BaseValue {
  /**
   * Each value is the constant name in lower case, e.g. "any".
   */
  ANY("any"),
  PORTRAIT("portrait"),
  LANDSCAPE("landscape");

  private String value;

  PageOrientation(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
