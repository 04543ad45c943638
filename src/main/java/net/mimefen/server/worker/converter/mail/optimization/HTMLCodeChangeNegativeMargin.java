package net.mimefen.server.worker.converter.mail.optimization;

import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSValue;

/**
 * Replaces negative margins of style attributes and style elements, e.g. "margin: 0 -20px" becomes
 * "margin: 0 0", so no content is moved out of the page.
 */
public class HTMLCodeChangeNegativeMargin extends HTMLCodeChange {

  /**
   * HTMLCodeChangeNegativeMargin constructor
   *
   * @param newValue margin value replacing each negative margin, e.g. "0"
   */
  public HTMLCodeChangeNegativeMargin(String newValue) {
    super(newValue);
    cssProperties.add("margin");
    cssProperties.add("margin-top");
    cssProperties.add("margin-right");
    cssProperties.add("margin-bottom");
    cssProperties.add("margin-left");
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
      // Each side of the shorthand is checked on its own. With "0", "0 -20px 5px -1em" becomes "0
      // 0 5px 0".
      String[] margins = cssValue.getCssText().trim().split("\\s+");
      boolean negative = false;
      for (int i = 0; i < margins.length; i++) {
        // A minus followed by a digit or by ".digit" counts as negative: "-20px" and "-.5em"
        // match, "-webkit-..." does not.
        if (margins[i].matches("-\\.?\\d.*")) {
          margins[i] = newValue;
          negative = true;
        }
      }
      // Values without a negative side are not rewritten.
      if (negative) {
        cssValue.setCssText(String.join(" ", margins));
      }
      return negative;
    } catch (Exception ex) {
      return false;
    }
  }

  @Override
  public boolean applyRuleChanges(CSSRule cssRule) {
    return false;
  }
}
