/*
 * Maps the three attachment modes to string codes "0" to "2", returned by getValue.
 */
package net.mimefen.parameter.value;

public enum ToolboxAttachmentMode implements BaseValue {
  EMBED("0"),
  REMOVE("1"),
  EXTRACT("2");

  private String value;

  ToolboxAttachmentMode(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }

}
