package net.mimefen.parameter.value;

/**
 * Content that an extraction reads from the document; the codes "1" to "4" follow declaration order.
 */
public enum ExtractionMode implements BaseValue {
  /**
   * Codes are strings; a constant inserted elsewhere would break the declaration-order numbering.
   */
  TEXT("1"),
  INFO("2"),
  LINKS("3"),
  WORDS("4");

  private String value;

  ExtractionMode(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
