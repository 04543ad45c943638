package net.mimefen.parameter.value;

/**
 * Horizontal position, e.g. of a signature image next to its text.
 */
public enum PositionType implements BaseValue {
  /**
   * Each value is the constant name in lower case, e.g. "center".
   */
  LEFT("left"),
  CENTER("center"),
  RIGHT("right");

  private String value;

  PositionType(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
