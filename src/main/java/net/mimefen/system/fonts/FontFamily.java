package net.mimefen.system.fonts;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * FontFamily
 */
class FontFamily {
  /**
   * Font family
   */
  private String familyName;
  /**
   * List of all fonts of this family
   */
  private Map<FontStyle, FontEntry> fontMap = new HashMap<>();

  /**
   * Font family constructor
   *
   * @param familyName family name
   */
  FontFamily(String familyName) {
    this.familyName = familyName;
  }

  /**
   * Is bold font
   *
   * @param fontStyle font subfamily
   * @return true if it's bold
   */
  private boolean isBold(String fontStyle) {
    // These are substring tests on the lower-cased subfamily, so "SemiBold" and "Demi" both count
    // as bold. "Bold Oblique" matches both tests and becomes BOLD_ITALIC.
    return (fontStyle.contains("bold") || fontStyle.contains("black") ||
        fontStyle.contains("heavy") || fontStyle.contains("demi") ||
        fontStyle.contains("negreta"));
  }

  /**
   * Is italic font
   *
   * @param fontStyle font subfamily
   * @return true if it's italic
   */
  private boolean isItalic(String fontStyle) {
    return fontStyle.contains("italic") || fontStyle.contains("oblique") || fontStyle.contains("cursiva") || fontStyle.contains("inclined");
  }

  /**
   * Add a font type
   *
   * @param fontFile         font file
   * @param fontFamily       font family
   * @param fontSubFamily    font sub family
   * @param fontPostScriptName    fonts postscript name, postScriptName from naming table
   * @param fontFormat       font format
   */
  void addFont(File fontFile, final String fontFamily, String fontSubFamily, String fontPostScriptName, FontFormat fontFormat) {
    // The subfamily is tested with isEmpty without trimming, so a whitespace-only subfamily passes
    // and, once trimmed, is stored as PLAIN.
    if (fontFile == null || !fontFile.exists() ||
        fontFamily == null || fontFamily.trim().isEmpty() ||
        fontSubFamily == null || fontSubFamily.isEmpty()
      ) {
      return;
    }
    final String name = fontSubFamily.trim().toLowerCase();
    if (isBold(name) && isItalic(name)) {
      // Only one entry is kept per style: a later font of the same style, such as "Black" after
      // "Bold", replaces the earlier one.
      fontMap.put(FontStyle.BOLD_ITALIC, new FontEntry(fontFile, fontFamily, fontPostScriptName, fontFormat));
    } else if (isBold(name)) {
      fontMap.put(FontStyle.BOLD, new FontEntry(fontFile, fontFamily, fontPostScriptName, fontFormat));
    } else if (isItalic(name)) {
      fontMap.put(FontStyle.ITALIC, new FontEntry(fontFile, fontFamily, fontPostScriptName, fontFormat));
    } else {
      // Plain font
      fontMap.put(FontStyle.PLAIN, new FontEntry(fontFile, fontFamily, fontPostScriptName, fontFormat));
    }
  }

  /**
   * Return font family name
   *
   * @return font family name
   */
  String getFamilyName() {
    return familyName == null ? "" : familyName;
  }

  /**
   * return requested font
   *
   * @param fontStyle   font style
   * @param findInOther Get font in other styles
   * @return FontEntry or null
   */
  @Nullable
  FontEntry getFontEntry(FontStyle fontStyle, boolean findInOther) {
    // This guard is needed because iterator().next() below would throw on an empty map.
    if (fontMap.isEmpty()) {
      return null;
    }
    // Get requested font style
    FontEntry fontEntry = fontMap.get(fontStyle);
    // Get plain font in case request font style does not exist
    if (fontEntry == null && findInOther) {
      // The fallback order is: requested style, then PLAIN, then any entry. HashMap order makes
      // that last choice arbitrary.
      fontEntry = fontMap.get(FontStyle.PLAIN);
      // Return plain font
      if (fontEntry != null) {
        return fontEntry;
      }
      // Return first available font
      Map.Entry<FontStyle, FontEntry> entry = fontMap.entrySet().iterator().next();
      return entry != null ? entry.getValue() : null;
    }
    return fontEntry;
  }

  /**
   * Get font byname
   *
   * @param fontName font name
   * @return font object or null
   */
  @Nullable
  FontEntry getFontByByName(String fontName) {
    // This matches on the entry's family name alone and ignores style.
    for (Map.Entry<FontStyle, FontEntry> pairs : fontMap.entrySet()) {
      FontEntry fontEntry = pairs.getValue();
      if (fontEntry.getFontFamily().equals(fontName)) {
        return fontEntry;
      }
    }
    return null;
  }
}
