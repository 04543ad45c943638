package net.mimefen.server.worker.converter.mail.optimization;

import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSStyleRule;
import org.w3c.dom.css.CSSValue;

/**
 * Limits the width of every table to the printable width of the page.
 */
public class HTMLCodeChangeMaxTableWidth extends HTMLCodeChange {

  /**
   * HTMLCodeChangeMaxTableWidth constructor
   *
   * @param newValue printable page width in millimetres
   */
  public HTMLCodeChangeMaxTableWidth(String newValue) {
    super(newValue);
  }

  @Override
  public String getElementSelector() {
    return "table";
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
    return CSSPrimitiveValue.CSS_MM;
  }

  @Override
  public boolean applyChanges(CSSValue cssValue) {
    return false;
  }

  /** Sets max-width in the table's style declaration */
  @Override
  public boolean applyRuleChanges(CSSRule cssRule) {
    // Only style rules have a declaration to change.
    if (!(cssRule instanceof CSSStyleRule)) {
      return false;
    }
    ((CSSStyleRule) cssRule).getStyle().setProperty("max-width", newValue + "mm", "");
    return true;
  }
}
