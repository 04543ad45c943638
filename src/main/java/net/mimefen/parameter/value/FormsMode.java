package net.mimefen.parameter.value;

/**
 * Form operation; the codes "1" to "3" follow declaration order.
 */
public enum FormsMode implements BaseValue {
  /**
   * Codes are text; a new constant needs the next code, "4".
   */
  FLATTEN_FIELDS("1"),
  EXPORT("2"),
  IMPORT("3");

  private String value;

  FormsMode(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
