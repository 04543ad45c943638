package net.mimefen.server.worker.converter.mail.optimization;

import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSRuleList;
import org.w3c.dom.css.CSSStyleSheet;
import org.w3c.dom.css.CSSValue;

/**
 * Removes the @import rules of style elements, so no external style sheet is loaded.
 */
public class HTMLCodeChangeImport extends HTMLCodeChange {

  /**
   * HTMLCodeChangeImport constructor
   *
   * @param newValue not used, imports are removed
   */
  public HTMLCodeChangeImport(String newValue) {
    super(newValue);
  }

  @Override
  public String getElementSelector() {
    return "style";
  }

  @Override
  public String getAttributeName() {
    return "";
  }

  @Override
  public boolean isCSS() {
    return true;
  }

  @Override
  public short getCSSPrimitiveValueType() {
    return CSSPrimitiveValue.CSS_URI;
  }

  @Override
  public boolean applyChanges(CSSValue cssValue) {
    // Values are never changed; the work is done per rule.
    return false;
  }

  /** Deletes all import rules of the style sheet holding the given import rule */
  @Override
  public boolean applyRuleChanges(CSSRule cssRule) {
    // Only an import rule starts a change; any other rule is left alone.
    if (cssRule.getType() != CSSRule.IMPORT_RULE) {
      return false;
    }
    CSSStyleSheet styleSheet = cssRule.getParentStyleSheet();
    CSSRuleList rules = styleSheet.getCssRules();
    boolean removed = false;
    // Walks backwards because deleteRule shifts the later rules; a forward walk would skip the
    // rule after each deletion.
    for (int i = rules.getLength() - 1; i >= 0; i--) {
      if (rules.item(i).getType() == CSSRule.IMPORT_RULE) {
        styleSheet.deleteRule(i);
        removed = true;
      }
    }
    return removed;
  }
}
