package net.mimefen.system.fonts;

/**
 * Available font styles
 */
public enum FontStyle {
  /**
   * FontFamily keeps at most one entry per style, and PLAIN is the first fallback when a style is
   * missing.
   */
  PLAIN, // Plain font style
  BOLD, // Bold font style
  ITALIC, // Italic font style
  BOLD_ITALIC; // Bold/Italic font style
}
