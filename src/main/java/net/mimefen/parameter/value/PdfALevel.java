package net.mimefen.parameter.value;

/**
 * PDF/A conformance levels, given as part and level, e.g. "1b".
 */
public enum PdfALevel implements BaseValue {
  /**
   * Part number, then conformance letter in lower case; only parts 2 and 3 add "u".
   */
  LEVEL_1A("1a"),
  LEVEL_1B("1b"),
  LEVEL_2A("2a"),
  LEVEL_2B("2b"),
  LEVEL_2U("2u"),
  LEVEL_3A("3a"),
  LEVEL_3B("3b"),
  LEVEL_3U("3u");

  private String value;

  PdfALevel(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
