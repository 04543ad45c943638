package net.mimefen.pdf.types;

/**
 * Wrapper interface for PDF Document options.
 */
public interface PDFDocOption<T_OPTION> {
  /**
   * Returns the library value this option maps to.
   */
  T_OPTION getOption();
}
