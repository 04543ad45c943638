package net.mimefen.parameter.value;

/**
 * How the document to merge is given: a PDF, a ZIP of PDFs, or the id of a stored document.
 */
public enum MergeInputFileFormat implements BaseValue {
  /**
   * Values differ from names: PLAIN is "pdf" and RESTFUL_ID is "id".
   */
  PLAIN("pdf"),
  ZIP("zip"),
  RESTFUL_ID("id");

  private String value;

  MergeInputFileFormat(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
