package net.mimefen.server.worker.converter.mail.optimization;

import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * Targets the style attribute. Its declarations are parsed as inline CSS inside a placeholder
 * rule.
 */
public class HTMLCodeChangeFontStyle extends HTMLCodeChangeFont {

  /**
   * HTMLCodeChangeFont constructor
   *
   * @param newValue create new css value with this new font for each not allowed font
   */
  public HTMLCodeChangeFontStyle(String newValue, boolean replaceAll) {
    super(newValue, replaceAll);
  }

  @Override
  public String getElementSelector() {
    return "[style]";
  }

  @Override
  public String getAttributeName() {
    return "style";
  }

  @Override
  public boolean isCSS() {
    return true;
  }

  @Override
  public short getCSSPrimitiveValueType() {
    return CSSPrimitiveValue.CSS_STRING;
  }
}
