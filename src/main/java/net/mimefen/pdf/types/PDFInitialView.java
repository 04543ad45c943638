/*
 * Maps each initial view choice to the PDFBox PageMode that sets how a viewer opens the document,
 * exposed through PDFDocOption.
 */
package net.mimefen.pdf.types;

import org.apache.pdfbox.pdmodel.PageMode;

public enum PDFInitialView implements PDFDocOption<PageMode> {
  USE_NONE(PageMode.USE_NONE),
  USE_OUTLINES(PageMode.USE_OUTLINES),
  USE_THUMBS(PageMode.USE_THUMBS),
  FULL_SCREEN(PageMode.FULL_SCREEN),
  USE_OPTIONAL_CONTENT(PageMode.USE_OPTIONAL_CONTENT),
  USE_ATTACHMENTS(PageMode.USE_ATTACHMENTS);

  private final PageMode pdPageMode;

  PDFInitialView(final PageMode pageMode) {
    this.pdPageMode = pageMode;
  }

  /**
   * Returns the PageMode fixed when the constant is created.
   */
  @Override
  public PageMode getOption() {
    return pdPageMode;
  }
}
