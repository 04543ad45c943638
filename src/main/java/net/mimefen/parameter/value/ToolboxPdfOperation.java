/*
 * Lists the PDF toolbox operations, each with a fixed string code from "1" to "19" in declaration
 * order. The codes are not ordinals: ENCRYPTION's code is "1" while its ordinal is 0.
 */
package net.mimefen.parameter.value;

public enum ToolboxPdfOperation implements BaseValue {
  ENCRYPTION("1"),
  DESCRIPTION("2"),
  OPTIONS("3"),
  ROTATE("4"),
  SPLIT("5"),
  DELETE("6"),
  MERGE("7"),
  IMAGES("8"),
  PRINT("9"),
  FORMS("10"),
  WATERMARK("11"),
  EXTRACTION("12"),
  XMP("13"),
  ATTACHMENT("14"),
  ANNOTATION("15"),
  MOVE("16"),
  OUTLINE("17"),
  REDACT("18"),
  PORTFOLIO("19");

  private String value;

  ToolboxPdfOperation(String value) {
    this.value = value;
  }

  @Override
  public String getValue() {
    return value;
  }
}
