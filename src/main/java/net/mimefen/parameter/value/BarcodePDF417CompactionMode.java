/*
 * Each compaction mode carries the lowercase string that getValue returns, as BaseValue requires
 * for parameter strings.
 */
package net.mimefen.parameter.value;

/**
 * Compaction mode of a created PDF417 symbol.
 */
public enum BarcodePDF417CompactionMode implements BaseValue {
  AUTO("auto"),
  TEXT("text"),
  BYTE("byte"),
  NUMERIC("numeric");

  private String value;

  BarcodePDF417CompactionMode(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
