package net.mimefen.parameter.value;

/**
 * Pages of a selection that an operation applies to.
 */
public enum PageGroup implements BaseValue {
  /**
   * Each value is the constant name in lower case, e.g. "odd".
   */
  ALL("all"),
  ODD("odd"),
  EVEN("even");

  private String value;

  PageGroup(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
