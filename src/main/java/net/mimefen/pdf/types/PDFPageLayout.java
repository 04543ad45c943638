/*
 * Maps each page layout choice to the matching PDFBox PageLayout, so callers can handle it through
 * the generic PDFDocOption interface like other options.
 */
package net.mimefen.pdf.types;

import org.apache.pdfbox.pdmodel.PageLayout;

public enum PDFPageLayout implements PDFDocOption<PageLayout> {
  SINGLE_PAGE(PageLayout.SINGLE_PAGE),
  ONE_COLUMN(PageLayout.ONE_COLUMN),
  TWO_COLUMN_LEFT(PageLayout.TWO_COLUMN_LEFT),
  TWO_COLUMN_RIGHT(PageLayout.TWO_COLUMN_RIGHT),
  TWO_PAGE_LEFT(PageLayout.TWO_PAGE_LEFT),
  TWO_PAGE_RIGHT(PageLayout.TWO_PAGE_RIGHT);

  private final PageLayout pdPageLayout;

  PDFPageLayout(final PageLayout pageLayout) {
    this.pdPageLayout = pageLayout;
  }

  /**
   * Returns the PageLayout fixed when the constant is created.
   */
  @Override
  public PageLayout getOption() {
    return pdPageLayout;
  }
}
