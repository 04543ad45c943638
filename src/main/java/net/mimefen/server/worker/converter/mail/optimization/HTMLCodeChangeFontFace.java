/*
 * Swaps the value of an HTML face attribute for the new font whenever it names any of the
 * disallowed fonts (arial, helvetica or sans-serif). Because isCSS is false, the attribute text is
 * handled as a single value and not parsed as a style declaration.
 */
package net.mimefen.server.worker.converter.mail.optimization;

import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSValue;

public class HTMLCodeChangeFontFace extends HTMLCodeChangeFont {

  /**
   * HTMLCodeChangeFont constructor
   *
   * @param newValue create new css value with this new font for each not allowed font
   */
  public HTMLCodeChangeFontFace(String newValue, boolean replaceAll) {
    super(newValue, replaceAll);
  }

  @Override
  public String getElementSelector() {
    return "[face]";
  }

  @Override
  public String getAttributeName() {
    return "face";
  }

  @Override
  public boolean isCSS() {
    return false;
  }

  @Override
  public short getCSSPrimitiveValueType() {
    return CSSPrimitiveValue.CSS_STRING;
  }

  @Override
  public boolean applyChanges(CSSValue cssValue) {

    try {
      CSSPrimitiveValue primitiveValue = getCSSPropertyValue(cssValue);
      if (primitiveValue == null) {
        return false;
      }
      String fontNames = primitiveValue.getStringValue().toLowerCase().trim();

      if (!containsNotAllowedFont(fontNames)) {
        return false;
      }

      // The whole face value is replaced, not just the matching names: "Arial, Verdana" becomes
      // only the new font, and Verdana is dropped.
      primitiveValue.setCssText(newValue);
      return true;
    } catch (Exception ex) {
      return false;
    }
  }
}
