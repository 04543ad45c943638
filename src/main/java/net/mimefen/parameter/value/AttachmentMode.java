package net.mimefen.parameter.value;

/**
 * Handling of mail attachments when converting MSG or EML files; the codes "0" to "3" follow declaration order.
 */
public enum AttachmentMode implements BaseValue {
  /**
   * Codes are strings, so a constant added out of sequence would break the declaration-order
   * numbering.
   */
  EMBED("0"),
  CONVERT("1"),
  CONVERT_MERGE("2"),
  REMOVE("3");

  /**
   * Holds the code given in a parameter, e.g. "2" for CONVERT_MERGE.
   */
  private String value;

  AttachmentMode(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
