package net.mimefen.server.worker.converter.mail.optimization;

import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSStyleRule;
import org.w3c.dom.css.CSSValue;

/**
 * Styles the paragraphs that replaced pre elements (class "pre") so that they keep their line
 * breaks and spaces but wrap long lines at the page border.
 */
public class HTMLCodeChangePre extends HTMLCodeChange {

  /**
   * HTMLCodeChangePre constructor
   *
   * @param newValue not used, white-space is always "pre-wrap"
   */
  public HTMLCodeChangePre(String newValue) {
    super(newValue);
  }

  @Override
  public String getElementSelector() {
    // Only p elements with class "pre" are styled.
    return "p.pre";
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
    return CSSPrimitiveValue.CSS_IDENT;
  }

  @Override
  public boolean applyChanges(CSSValue cssValue) {
    return false;
  }

  /** Sets white-space in the paragraph's style declaration */
  @Override
  public boolean applyRuleChanges(CSSRule cssRule) {
    if (!(cssRule instanceof CSSStyleRule)) {
      return false;
    }
    ((CSSStyleRule) cssRule).getStyle().setProperty("white-space", "pre-wrap", "");
    return true;
  }
}
