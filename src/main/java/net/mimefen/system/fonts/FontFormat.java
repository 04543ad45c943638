package net.mimefen.system.fonts;

import org.jetbrains.annotations.Nullable;

/**
 * Available font formats
 */
public enum FontFormat {
  TTF(".ttf"),
  TTC(".ttc"),
  OTF(".otf"),
  PFB(".pfb");

  private String extension;

  FontFormat(String extension) {
    this.extension = extension;
  }

  /**
   * Get font by extension
   *
   * @param extension file extension
   * @return FontFormat or null
   */
  @Nullable
  public static FontFormat getByExtension(@Nullable String extension) {
    if (extension == null) {
      return null;
    }
    for (FontFormat fontFormat : FontFormat.values()) {
      // The input is lower-cased and must include the dot, so ".TTF" gives TTF, while "ttf" gives
      // null.
      if (extension.toLowerCase().equals(fontFormat.getExtension())) {
        return fontFormat;
      }
    }
    return null;
  }

  public String getExtension() {
    return this.extension;
  }

}
