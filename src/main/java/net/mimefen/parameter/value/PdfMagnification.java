/*
 * Maps each opening magnification to the camel case string that getValue returns, for example
 * FIT_WIDTH to "fitWidth" and NONE to "none".
 */
package net.mimefen.parameter.value;

/**
 * Magnification a viewer opens the document with.
 */
public enum PdfMagnification implements BaseValue {
  NONE("none"),
  ZOOM("zoom"),
  FIT_PAGE("fitPage"),
  FIT_ACTUAL("fitActual"),
  FIT_VISIBLE("fitVisible"),
  FIT_WIDTH("fitWidth"),
  FIT_HEIGHT("fitHeight");

  private String value;

  PdfMagnification(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
