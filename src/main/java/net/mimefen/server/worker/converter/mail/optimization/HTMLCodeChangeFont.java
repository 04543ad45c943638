package net.mimefen.server.worker.converter.mail.optimization;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSValue;

/**
 * Replaces Arial, Helvetica and sans-serif in font-family and font values with the new font, or
 * replaces the whole list when replaceAll is set.
 */
public abstract class HTMLCodeChangeFont extends HTMLCodeChange {

  /** fonts that will be replaced */
  private final String[] notAllowedFonts = new String[] {"arial", "helvetica", "sans-serif"};
  /** list to create the css value by all css names */
  private final ArrayList<String> allFonts = new ArrayList<>();
  /** set true if all fonts should be changed */
  private boolean replaceAllFonts;

  /**
   * HTMLCodeChangeFont constructor
   *
   * @param newValue new font value
   * @param replaceAll set true if all fonts should be changed
   */
  HTMLCodeChangeFont(String newValue, boolean replaceAll) {
    super(newValue);
    replaceAllFonts = replaceAll;
    cssProperties.add("font-family");
    cssProperties.add("font");
  }

  /** @param fontName fontName font to add to the allFonts list */
  private void addToAllFonts(String fontName) {
    if (fontName != null && !fontName.isEmpty()) {
      allFonts.add(fontName);
    }
  }

  /**
   * Does the string contain not allowed fonts?
   *
   * @param fontName fontName css font list
   * @return true if contains not allowed fonts
   */
  boolean containsNotAllowedFont(String fontName) {
    boolean found = false;
    // Matches substrings case-insensitively, so "Arial Black" and "'Helvetica Neue'" count as not
    // allowed.
    fontName = fontName.toLowerCase();

    for (String name : notAllowedFonts) {
      if (fontName.contains(name)) {
        found = true;
        break;
      }
    }
    return found;
  }

  /**
   * Process css value if it contains a not allowed font
   *
   * @param cssValue css value
   * @return true if value changed
   */
  @Override
  public boolean applyChanges(CSSValue cssValue) {

    int position = -1;
    boolean fontChanged = false;
    // The list is reused across calls, so an instance is not for concurrent use.
    allFonts.clear();

    try {
      String currentCSSProperty = cssProperties.get(cssPropertiesPosition);

      String[] fontProperties;
      if (currentCSSProperty.equalsIgnoreCase("font")) {
        // Splits the shorthand at spaces outside double quotes, after removing the spaces behind
        // commas, so the font list stays one last token: `bold 12px Arial, "Times New"` gives
        // [bold, 12px, Arial,"Times New"].
        fontProperties = cssValue.getCssText().replaceAll(",\\s+", ",").split("[ ]+(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
      } else {
        fontProperties = new String[] {cssValue.getCssText().replaceAll(",\\s+", ",")};
      }

      if (fontProperties.length > 0) {
        position = fontProperties.length - 1;
        String fontNames = fontProperties[position];

        String[] fontList = fontNames.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
        // With replaceAll the list becomes just the new font, and a change is reported even if it
        // was already that font.
        if (replaceAllFonts) {
          fontChanged = true;
          addToAllFonts(newValue);
        } else {
          for (String font : fontList) {
            if (containsNotAllowedFont(font)) {
              // The new font takes the place of the first not allowed font, only once, and kept
              // fonts are deduplicated. With "Verdana", "Arial,Helvetica,Georgia" becomes
              // "Verdana,Georgia".
              if (allFonts.indexOf(newValue) < 0) {
                addToAllFonts(newValue);
                fontChanged = true;
              }
            } else if (allFonts.indexOf(font) < 0) {
              addToAllFonts(font);
            }
          }
        }
      }

      if (fontChanged) {
        fontProperties[position] = StringUtils.join(allFonts, ",");
        String newFontNames = StringUtils.join(fontProperties, " ");
        cssValue.setCssText(newFontNames);
      }
      return fontChanged;
    } catch (Exception ex) {
      return false;
    }
  }

  @Override
  public boolean applyRuleChanges(CSSRule cssRule) {
    return false;
  }
}
