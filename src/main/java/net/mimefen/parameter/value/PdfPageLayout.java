/*
 * Maps each opening page layout to the camel case string that getValue returns, for example
 * TWO_PAGES_CONTINUOUS to "twoPagesContinuous".
 */
package net.mimefen.parameter.value;

/**
 * Page layout a viewer opens the document with.
 */
public enum PdfPageLayout implements BaseValue {
  SINGLE_PAGE("singlePage"),
  TWO_PAGES("twoPages"),
  SINGLE_PAGE_CONTINUOUS("singlePageContinuous"),
  TWO_PAGES_CONTINUOUS("twoPagesContinuous");

  private String value;

  PdfPageLayout(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
