package net.mimefen.parameter.value;

/**
 * How a document is split; the codes "1" to "7" follow declaration order.
 */
public enum SplitMode implements BaseValue {
  LAST_PAGE("1"),
  FIRST_PAGE("2"),
  PAGE_EACH("3"),
  PAGE_LIST("4"),
  PAGE_BURST("5"),
  PAGE_GROUP("6"),
  SINGLE_PAGES("7");

  private String value;

  SplitMode(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
