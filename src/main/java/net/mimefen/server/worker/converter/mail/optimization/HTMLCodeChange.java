package net.mimefen.server.worker.converter.mail.optimization;

import com.steadystate.css.parser.CSSOMParser;
import com.steadystate.css.parser.SACParserCSS3;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.css.sac.ErrorHandler;
import org.w3c.css.sac.InputSource;
import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSRuleList;
import org.w3c.dom.css.CSSStyleDeclaration;
import org.w3c.dom.css.CSSStyleRule;
import org.w3c.dom.css.CSSStyleSheet;
import org.w3c.dom.css.CSSValue;
import org.w3c.dom.css.CSSValueList;

/**
 * Base for one kind of HTML or CSS rewrite. Subclasses name the element selector and attribute,
 * and fill cssProperties with the properties whose values applyChanges inspects.
 */
public abstract class HTMLCodeChange {

  private static final Logger LOGGER = LoggerFactory.getLogger(HTMLCodeChange.class);

  /** current css code or element value */
  protected String value = "";
  /** new css property value */
  protected String newValue = "";
  /** set true if value changed */
  protected boolean changed = false;
  /** list of css properties */
  ArrayList<String> cssProperties = new ArrayList<>();
  /**  current css property position in cssProperties */
  int cssPropertiesPosition = -1;

  /** is inline or head css code */
  private boolean isInlineCSS = false;
  /** inline css style declaration */
  private CSSStyleDeclaration styleDeclaration;
  /** css style sheet of head style element */
  private CSSStyleSheet cssStyleSheet = null;
  /** list if all css rules to process */
  private CSSRuleList ruleList = null;

  /**
   * Constructor
   *
   * @param newValue new css property value
   */
  HTMLCodeChange(String newValue) {
    // A null argument keeps the empty default.
    if (newValue != null) {
      this.newValue = newValue;
    }
  }

  /** @return custom css element selector like [class] or [style] */
  public abstract String getElementSelector();

  /** @return HTML attribute name if selector has an attribute */
  public abstract String getAttributeName();

  /** @return true if changed relates to the css property of an element */
  public abstract boolean isCSS();

  /** @return css primitive value type */
  public abstract short getCSSPrimitiveValueType();

  /**
   * Apply custom code change to the css value
   *
   * @param cssValue css value
   * @return true if value changed
   */
  public abstract boolean applyChanges(CSSValue cssValue);

  /**
   * Apply custom code change to the css rule
   *
   * @param cssRule css rule
   * @return true if value changed
   */
  public abstract boolean applyRuleChanges(CSSRule cssRule);

  /** @return true if value changed */
  public boolean hasChanged() {
    return changed;
  }

  /** @return css property like "font-size:8pt;color:black;" or element html code */
  public String getValue() {
    return value;
  }

  /**
   * Helper method to apply changes to the current css property. Depending on the css type, it is
   * called the method to change the value of an attribute or css property
   */
  private void parseCSS() {
    if (ruleList == null) {
      return;
    }

    boolean updateCode = false;
    // changed is reset here and set again only when the rewritten code replaces value.
    changed = false;
    for (int j = 0; j < ruleList.getLength(); j++) {
      short type = ruleList.item(j).getType();
      switch (type) {
        case CSSRule.STYLE_RULE:
          CSSStyleRule cssStyleRule = (CSSStyleRule) ruleList.item(j);
          styleDeclaration = cssStyleRule.getStyle();
          if (styleDeclaration != null) {
            // applyRuleChanges comes first in the expression, so it always runs; the OR keeps a
            // change found in an earlier rule.
            updateCode = applyRuleChanges(cssStyleRule) || updateCode;
            for (int i = 0; i < cssProperties.size(); i++) {
              // Tells applyChanges which entry of cssProperties the current value belongs to.
              cssPropertiesPosition = i;
              CSSValue cssValue = styleDeclaration.getPropertyCSSValue(cssProperties.get(i));
              if (cssValue != null && applyChanges(cssValue)) {
                updateCode = true;
              }
            }
          }
          break;
        case CSSRule.IMPORT_RULE:
          updateCode = applyRuleChanges(ruleList.item(j));
          break;
      }
    }

    if (updateCode) {
      if (isInlineCSS) {
        // Inline code takes only the declarations, so the placeholder selector added in
        // process(String) never ends up in value.
        if (styleDeclaration != null) {
          value = styleDeclaration.getCssText();
          changed = true;
        }
      } else {
        if (cssStyleSheet != null) {
          value = cssStyleSheet.toString();
          changed = true;
        }
      }
    }
  }

  /** Helper to analyse the css code stored in {@link #value} */
  private void loadCSS() {
    ErrorHandler errorHandler = new CSSErrorHandler();

    InputSource source = new InputSource(new StringReader(value));
    CSSOMParser parser = new CSSOMParser(new SACParserCSS3());
    parser.setErrorHandler(errorHandler);

    try {
      // An inline style is a single wrapped rule, so it goes into a one-entry list and parseCSS
      // treats both cases alike.
      if (isInlineCSS) {
        CSSRule cssRule = parser.parseRule(source);
        ruleList = new SimpleRuleList(cssRule);
      } else {
        cssStyleSheet = parser.parseStyleSheet(source, null, null);
        ruleList = cssStyleSheet.getCssRules();
      }

      parseCSS();
    } catch (IOException ex) {
      // A parse error is only logged, and value keeps the prepared code.
      LOGGER.error(null, ex);
    }
  }

  /** Process HTML or CSS code to change css property value */
  public void process() {
    // Whole replacement: value becomes newValue and always counts as changed.
    value = newValue;
    changed = true;
  }

  /**
   * Sets new CSS value to change CSS property. CSS property of {@link #cssProperties} will be read
   * to sets new css property value.
   *
   * @param cssCode css code
   */
  public void process(String cssCode) {
    if (cssCode == null) {
      return;
    }

    if (isCSS()) {
      // Line breaks and tabs are stripped first. A "{" then marks a stylesheet, and its absence
      // marks a style attribute's declarations.
      value = cssCode.replaceAll("\n", "").replaceAll("\t", "");
      isInlineCSS = !value.contains("{");
      if (isInlineCSS) {
        // Declarations alone have no selector, so a placeholder makes them a parseable rule. For
        // example, "color:red" becomes "dummy {color:red}".
        value = "dummy {" + value + "}";
      }
      loadCSS();
    } else {
      // Non-CSS values are stored unparsed.
      value = cssCode;
    }
  }

  /**
   * Helper to find primitive value of a CSS value
   *
   * @param cssValue css value object
   * @return css primitive value or null by errors
   */
  @Nullable
  CSSPrimitiveValue getCSSPropertyValue(CSSValue cssValue) {
    CSSPrimitiveValue primitiveValue = null;
    if (cssValue == null) {
      return null;
    }

    // In a list the first URI item wins; with no URI the last item is returned, and an empty list
    // gives null.
    switch (cssValue.getCssValueType()) {
      case CSSValue.CSS_PRIMITIVE_VALUE:
        if (cssValue instanceof CSSPrimitiveValue) {
          primitiveValue = (CSSPrimitiveValue) cssValue;
        }
        break;
      case CSSValue.CSS_VALUE_LIST:
        CSSValueList valueList = (CSSValueList) cssValue;
        for (int j = 0; j < valueList.getLength(); j++) {
          primitiveValue = (CSSPrimitiveValue) valueList.item(j);
          if (primitiveValue.getPrimitiveType() == CSSPrimitiveValue.CSS_URI) {
            break;
          }
        }
        break;
    }
    return primitiveValue;
  }
}
