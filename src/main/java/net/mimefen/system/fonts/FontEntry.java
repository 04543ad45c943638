package net.mimefen.system.fonts;

import java.io.File;
import java.io.IOException;

import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.fontbox.ttf.TrueTypeFont;

/**
 * Font object for font cache
 */
public class FontEntry {
  /**
   * Font file
   */
  private File fontFile;
  /**
   * Font family
   */
  private String fontFamily;
  /**
   * Font format
   */
  private FontFormat fontFormat;
  /**
   * Font postscript name, used to find the font in TTC files
   */
  private String fontPostScriptName;

  /**
   * Constructor
   *
   * @param fontFile         font file
   * @param family           font family
   * @param postScriptName   font postscript name, postScriptName from naming table
   * @param fontFormat       font format
   */
  FontEntry(File fontFile, String family, String postScriptName, FontFormat fontFormat) {
    this.fontFile = fontFile;
    this.fontFamily = family;
    this.fontPostScriptName = postScriptName;
    this.fontFormat = fontFormat;
  }

  /**
   * Return font file
   *
   * @return font file
   */
  public File getFontFile() {
    return fontFile;
  }

  /**
   * Return font family
   *
   * @return font family
   */
  public String getFontFamily() {
    // A null family becomes "", so callers such as FontFamily.getFontByByName can call equals
    // without a null check.
    return fontFamily == null ? "" : fontFamily;
  }

  /**
   * Return font format
   *
   * @return font format
   */
  public FontFormat getFontFormat() {
    return fontFormat;
  }

  /**
   * Return postscript name
   *
   * @return postscript name
   */
  public String getFontPostScriptName() {
    return fontPostScriptName == null ? "" : fontPostScriptName;
  }

  /**
   * Return TrueTypeFont
   *
   * @return true type font
   * @throws IOException parsing errors
   */
  public TrueTypeFont getTrueTypeFont() throws IOException {
    // Each call parses the file again, and only TTF and TTC entries can be turned into a
    // TrueTypeFont.
    switch (fontFormat) {
      case TTF:
        return new TTFParser().parse(fontFile);
      case TTC: {
        TrueTypeCollection trueTypeCollection = new TrueTypeCollection(fontFile);
        // The postscript name selects the face inside the collection. The collection is not closed
        // here.
        return trueTypeCollection.getFontByName(fontPostScriptName);
      }
      default:
        throw new IOException("Font type not supported");
    }
  }
}
