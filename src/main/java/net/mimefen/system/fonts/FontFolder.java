package net.mimefen.system.fonts;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.FilenameUtils;
import org.apache.fontbox.FontBoxFont;
import org.apache.fontbox.pfb.PfbParser;
import org.apache.fontbox.ttf.NamingTable;
import org.apache.fontbox.ttf.OTFParser;
import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.fontbox.type1.Type1Font;
import org.jetbrains.annotations.Nullable;

/**
 * Font folder
 */
public class FontFolder {
  /**
   * List of allowed font extensions
   */
  private final ArrayList<String> fontExtensions = new ArrayList<>();
  /**
   * List of all fonts
   */
  private final LinkedHashMap<String, FontFamily> fontFamilyMap = new LinkedHashMap<>();
  /**
   * Font folder
   */
  private final File folder;
  /**
   * This directory has fonts
   */
  private boolean hasFonts = false;
  /**
   * Is the folder valid (exists and readable)
   */
  private boolean isValid;
  /**
   * Font folder type
   */
  private FontFolderType fontFolderType;

  /**
   * Constructor
   *
   * @param folder   folder
   * @param ttfOnly read only TTF fonts from a folder (true or false)
   */
  FontFolder(File folder, FontFolderType fontFolderType, boolean ttfOnly) {
    this.folder = folder;
    this.fontFolderType = fontFolderType;
    // Extensions carry the leading dot to match the "." + extension built in scanFonts. TTF and
    // TTC are always accepted.
    fontExtensions.add(FontFormat.TTF.getExtension());
    fontExtensions.add(FontFormat.TTC.getExtension());
    // Add OTF and PFB to a list
    if (!ttfOnly) {
      fontExtensions.add(FontFormat.OTF.getExtension());
      fontExtensions.add(FontFormat.PFB.getExtension());
    }
    // Scanning happens in the constructor. An invalid folder has no families and hasFonts stays
    // false.
    isValid = folderExists() && canRead();
    if (isValid) {
      scanFonts();
    }
  }

  /**
   * Get font folder
   *
   * @return font folder
   */
  public File getFolder() {
    return folder;
  }

  /**
   * Get font folder type
   *
   * @return font folder type
   */
  FontFolderType getFontFolderType() {
    return fontFolderType;
  }

  /**
   * Is folder valid (exists and readable)
   *
   * @return true if valid
   */
  public boolean isValid() {
    return isValid;
  }

  /**
   * Does folder exist
   *
   * @return true if exists
   */
  boolean folderExists() {
    return folder != null && folder.isDirectory() && folder.exists();
  }

  /**
   * Can folder be read
   *
   * @return true if it can
   */
  boolean canRead() {
    return folder != null && folder.canRead();
  }

  /**
   * Does the folder has fonts
   *
   * @return return true if it has
   */
  boolean hasFonts() {
    return hasFonts;
  }

  /**
   * Add font to cache
   *
   * @param fontBoxFont font box font
   * @param fontFormat  font format
   */
  private void addFont(File fontFile, FontBoxFont fontBoxFont, FontFormat fontFormat) {
    try {
      String fontFamily;
      String fontSubFamily;
      String fontPostscriptName;
      if (fontBoxFont instanceof TrueTypeFont) {
        NamingTable namingTable = ((TrueTypeFont) fontBoxFont).getNaming();
        // A font without a naming table is skipped.
        if (namingTable == null) {
          return;
        }
        fontFamily = namingTable.getFontFamily();
        fontSubFamily = namingTable.getFontSubFamily();
        fontPostscriptName = namingTable.getPostScriptName();

      } else if (fontBoxFont instanceof Type1Font) {
        Type1Font type1Font = (Type1Font) fontBoxFont;
        fontFamily = type1Font.getFamilyName();
        // The Type1 weight stands in for the subfamily, so style detection sees only the weight
        // text.
        fontSubFamily = type1Font.getWeight();
        fontPostscriptName = type1Font.getFontName();
      } else {
        return;
      }
      // Add font to map
      FontFamily fontFamilyEntry = fontFamilyMap.get(fontFamily);
      if (fontFamilyEntry == null) {
        fontFamilyEntry = new FontFamily(fontFamily);
        fontFamilyEntry.addFont(fontFile, fontFamily, fontSubFamily, fontPostscriptName, fontFormat);
        fontFamilyMap.put(fontFamily, fontFamilyEntry);
      } else {
        fontFamilyEntry.addFont(fontFile, fontFamily, fontSubFamily, fontPostscriptName, fontFormat);
      }
    } catch (IOException e) {
      // ignore font
    }
  }

  /**
   * Scan fonts from the font folder
   */
  private void scanFonts() {
    File[] fileEntries = folder.listFiles(fileEntry -> {
      // The name is lower-cased first so ".TTF" matches. A name without an extension yields "."
      // and matches nothing.
      String ext = "." + FilenameUtils.getExtension(fileEntry.getName().toLowerCase());
      return fileEntry.isFile() && fontExtensions.indexOf(ext) >= 0;
    });
    // hasFonts reflects matching file names, not successful parses, so a folder whose only font
    // fails to parse still counts as having fonts.
    hasFonts = fileEntries != null && fileEntries.length > 0;
    // listFiles returns null on an I/O error.
    if (fileEntries == null) {
      return;
    }
    // Get fonts
    for (File fileEntry : fileEntries) {
      // Font extension
      String ext = "." + FilenameUtils.getExtension(fileEntry.getName().toLowerCase());
      FontFormat fontFormat = FontFormat.getByExtension(ext);
      if (fontFormat != null) {
        try {
          switch (fontFormat) {
            case TTF:
              TTFParser ttfParser = new TTFParser(false, true);
              // The font is closed once its names are copied. FontEntry keeps only the File and
              // parses it again on demand.
              try (TrueTypeFont trueTypeFont = ttfParser.parse(fileEntry)) {
                addFont(fileEntry, trueTypeFont, fontFormat);
              }
              break;
            case TTC:
              try (TrueTypeCollection trueTypeCollection = new TrueTypeCollection(fileEntry)) {
                // Every face in the collection is added with the same file and its own postscript
                // name, which FontEntry later uses to pick the face.
                trueTypeCollection.processAllFonts(ttf -> addFont(fileEntry, ttf, fontFormat));
              }
              break;
            case OTF:
              TTFParser otfParser = new OTFParser(false, true);
              try (TrueTypeFont trueTypeFont = otfParser.parse(fileEntry)) {
                addFont(fileEntry, trueTypeFont, fontFormat);
              }
              break;
            case PFB:
              PfbParser pfbParser = new PfbParser(fileEntry.getAbsolutePath());
              // Only segments 1 and 2 of the PFB are passed to the Type1 font.
              Type1Font type1Font = Type1Font.createWithSegments(pfbParser.getSegment1(), pfbParser.getSegment2());
              addFont(fileEntry, type1Font, fontFormat);
              break;
          }
        } catch (IOException e) {
          // ignore font
        }
      }
    }
  }

  /**
   * Find font in this folder
   *
   * @param fontName    font name
   * @param fontStyle   font style
   * @param findInOther Find font in other styles
   * @return FontEntry or null if font has not been found
   */
  @Nullable
  FontEntry findFont(String fontName, FontStyle fontStyle, boolean findInOther) {
    for (Map.Entry<String, FontFamily> pairs : fontFamilyMap.entrySet()) {
      FontFamily fontFamily = pairs.getValue();
      // The family name match is exact and case-sensitive. Families are tried in scan order, which
      // follows listFiles order.
      if (fontFamily.getFamilyName().equals(fontName)) {
        FontEntry fontEntry = fontFamily.getFontEntry(fontStyle, findInOther);
        if (fontEntry != null) {
          return fontEntry;
        }
      }
      // Match against the family names of the font entries
      FontEntry fontEntry = fontFamily.getFontByByName(fontName);
      if (fontEntry != null) {
        return fontEntry;
      }
    }
    return null;
  }

  /**
   * Number of font families in this folder
   *
   * @return number of font families
   */
  int fontCount() {
    return fontFamilyMap.size();
  }
}
