/*
 * Lists the PDF/A conformance levels that count as accessible, each wrapping a PdfaLevelType, and
 * checks whether a given level is one of them.
 */
package net.mimefen.pdf.types;

import net.mimefen.parameter.schema.operation.PdfaLevelType;

public enum PDFAAccessibleType {
  LEVEL_1A(PdfaLevelType.LEVEL_1A),
  LEVEL_2A(PdfaLevelType.LEVEL_2A),
  LEVEL_3A(PdfaLevelType.LEVEL_3A);

  private final PdfaLevelType pdfaLevel;

  PDFAAccessibleType(final PdfaLevelType pdfALevel) {
    this.pdfaLevel = pdfALevel;
  }

  /**
   * Scans every constant and returns true on the first equal level; any other level returns false.
   */
  public static boolean isAccessible(final PdfaLevelType level) {
    for (final PDFAAccessibleType type : PDFAAccessibleType.values()) {
      if (type.getPdfaLevel().equals(level)) {
        return true;
      }
    }
    return false;
  }

  public PdfaLevelType getPdfaLevel() {
    return pdfaLevel;
  }
}
