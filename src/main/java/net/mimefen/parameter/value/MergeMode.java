package net.mimefen.parameter.value;

/**
 * Where the merged document is inserted; the codes "1" to "4" follow declaration order.
 */
public enum MergeMode implements BaseValue {
  /**
   * Codes are text; a new mode must continue the sequence with "5".
   */
  AT_THE_END("1"),
  AT_THE_BEGINNING("2"),
  AFTER_PAGE("3"),
  BEFORE_PAGE("4");

  private String value;

  MergeMode(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
