/*
 * Each format carries its lowercase name, which getValue returns as its BaseValue parameter
 * string.
 */
package net.mimefen.parameter.value;

/**
 * Output format of an extraction.
 */
public enum ExtractionFileFormat implements BaseValue {
  XML("xml"),
  JSON("json"),
  TEXT("text");

  private String value;

  ExtractionFileFormat(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
