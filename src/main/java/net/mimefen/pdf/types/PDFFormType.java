/*
 * Kinds of form a document can carry, each paired with the string getName returns.
 */
package net.mimefen.pdf.types;

public enum PDFFormType {
  NO_FORM(""),
  ACRO_FORM("acroForm"),
  STATIC_XFA("staticXFA"),
  DYNAMIC_XFA("dynamicXFA");
  private final String name;

  PDFFormType(final String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
