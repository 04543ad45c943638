package net.mimefen.parameter.value;

import net.mimefen.pdf.types.PDFInitialView;

/**
 * Initial view (page mode) a viewer opens the document with; each constant also names the
 * document option that sets it.
 */
public enum PdfInitialView implements BaseValue {
  /**
   * Values are user-facing words that differ from the names, e.g. USE_THUMBS is "thumbnails"; the
   * paired PDFInitialView constant always has the same name as this one.
   */
  USE_NONE("none", PDFInitialView.USE_NONE),
  USE_OUTLINES("outlines", PDFInitialView.USE_OUTLINES),
  USE_THUMBS("thumbnails", PDFInitialView.USE_THUMBS),
  FULL_SCREEN("fullscreen", PDFInitialView.FULL_SCREEN),
  USE_OPTIONAL_CONTENT("layers", PDFInitialView.USE_OPTIONAL_CONTENT),
  USE_ATTACHMENTS("attachments", PDFInitialView.USE_ATTACHMENTS);

  private String value;

  private PDFInitialView initialView;

  PdfInitialView(String value, PDFInitialView initialView) {
    this.value = value;
    this.initialView = initialView;
  }

  @Override
  public String getValue() {
    return value;
  }

  /**
   * @return the document option setting this initial view
   */
  public PDFInitialView getInitialView() {
    return initialView;
  }
}
