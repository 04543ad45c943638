/*
 * Overwrites each letter-spacing value in style attributes and style elements with the value given
 * to the constructor, and reports whether anything changed.
 */
package net.mimefen.server.worker.converter.mail.optimization;

import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSValue;

/**
 * Sets every letter-spacing of style attributes and style elements to a fixed value.
 */
public class HTMLCodeChangeLetterSpacing extends HTMLCodeChange {

  /**
   * HTMLCodeChangeLetterSpacing constructor
   *
   * @param newValue letter-spacing value to set, e.g. "0"
   */
  public HTMLCodeChangeLetterSpacing(String newValue) {
    super(newValue);
    cssProperties.add("letter-spacing");
  }

  @Override
  public String getElementSelector() {
    return "[style]:not(script), style";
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

  @Override
  public boolean applyChanges(CSSValue cssValue) {
    try {
      // The comparison ignores surrounding spaces and case, so a current value of " 0 " against a
      // newValue of "0" counts as already set and returns false.
      if (cssValue.getCssText().trim().equalsIgnoreCase(newValue)) {
        return false;
      }
      cssValue.setCssText(newValue);
      return true;
    } catch (Exception ex) {
      return false;
    }
  }

  @Override
  public boolean applyRuleChanges(CSSRule cssRule) {
    return false;
  }
}
