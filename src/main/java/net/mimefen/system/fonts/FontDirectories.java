package net.mimefen.system.fonts;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.NotFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.commons.lang3.SystemUtils;
import org.jetbrains.annotations.Nullable;

/**
 * Font directories management class
 */
public class FontDirectories {
  /**
   * Font folder map
   */
  private final LinkedHashMap<File, FontFolder> fontFolderMap = new LinkedHashMap<>();
  /**
   * Main font directory
   */
  private FontFolder baseFolder;
  /**
   * Read only TTF fonts
   */
  private boolean ttfOnly;

  /**
   * Constructor
   *
   * @param baseFolder font base folder
   * @param ttfOnly    read only TTF fonts
   */
  public FontDirectories(@Nullable File baseFolder, boolean ttfOnly, boolean useSubDirectories) {
    this.ttfOnly = ttfOnly;
    // ttfOnly must be set before the scan, because each FontFolder reads it in its constructor and
    // scans its fonts right away.
    findFontFolders(baseFolder, useSubDirectories);
  }

  /**
   * Return sub font directories
   *
   * @return font directories
   */
  public ArrayList<File> getSubFontFolders() {
    ArrayList<File> fileList = new ArrayList<>();
    for (Map.Entry<File, FontFolder> pairs : fontFolderMap.entrySet()) {
      // The base folder is left out, so only SUB and SUB_HOME folders are returned.
      if (pairs.getValue().getFontFolderType().equals(FontFolderType.SUB) ||
          pairs.getValue().getFontFolderType().equals(FontFolderType.SUB_HOME)) {
        fileList.add(pairs.getValue().getFolder());
      }
    }
    return fileList;
  }

  /**
   * Get font folder objects
   *
   * @return font folder objects
   */
  ArrayList<FontFolder> getSubFontFolderObjects() {
    ArrayList<FontFolder> fileList = new ArrayList<>();
    for (Map.Entry<File, FontFolder> pairs : fontFolderMap.entrySet()) {
      fileList.add(pairs.getValue());
    }
    return fileList;
  }

  /**
   * Is there any font folder in base aka windows fonts folder
   *
   * @return true in the base dir has fonts
   */
  public boolean hasBaseFolderFonts() {
    return baseFolder != null && baseFolder.isValid() && baseFolder.hasFonts();
  }

  /**
   * Add custom font folder
   *
   * @param folder custom font folder
   */
  boolean addCustomFolder(File folder) {
    return addFontFolder(folder);
  }

  /**
   * Return user home .fonts folder
   */
  private void getHomeFontFolder() {
    if (!SystemUtils.IS_OS_LINUX) {
      return;
    }
    String userHome = System.getProperty("user.home");
    if (userHome == null || userHome.trim().isEmpty()) {
      return;
    }
    File folder = new File(userHome, ".fonts");
    FontFolder fontFolder = new FontFolder(folder, FontFolderType.SUB_HOME, ttfOnly);
    if (fontFolder.isValid() && fontFolder.hasFonts()) {
      // This is stored only when it holds fonts. It goes in right after the base folder, so it is
      // searched before any sub folder.
      fontFolderMap.put(folder, fontFolder);
    }
  }

  /**
   * Scan font directories and build font cache
   *
   * @param baseFolder base font directory
   */
  private void findFontFolders(@Nullable File baseFolder, boolean useSubDirectories) {
    File folder;
    if (baseFolder != null) {
      folder = baseFolder;
    } else {
      if (SystemUtils.IS_OS_LINUX) {
        folder = new File("/usr/share/fonts");
      } else {
        // If windir is unset, new File(null, "Fonts") is the relative path "Fonts", which usually
        // does not exist, so SystemRoot is tried next.
        folder = new File(System.getenv("windir"), "Fonts");
        if (!folder.exists()) {
          folder = new File(System.getenv("SystemRoot"), "Fonts");
        }
      }
    }
    // Add base folder
    FontFolder fontFolder = new FontFolder(folder, FontFolderType.BASE, ttfOnly);
    // The base folder is always stored, even when missing or empty. That keeps baseFolder non-null
    // after construction, and as the first map entry it is searched first.
    fontFolderMap.put(folder, fontFolder);
    this.baseFolder = fontFolder;
    // Get home .fonts folder
    getHomeFontFolder();
    // Should we read sub folders
    if (!useSubDirectories) {
      // Without sub directories, only the base folder and the home .fonts folder are kept.
      return;
    }
    // Get all font sub folders
    Collection<File> folderList = FileUtils.listFilesAndDirs(folder, new NotFileFilter(TrueFileFilter.INSTANCE), DirectoryFileFilter.DIRECTORY);
    // Add sub folders to font folder map
    for (File f : folderList) {
      // listFilesAndDirs also returns the start folder itself. addFontFolder rejects it as already
      // present, so it keeps type BASE instead of becoming SUB.
      addFontFolder(f);
    }
  }

  /**
   * Add font folder to fontFolderMap
   *
   * @param folder font folder
   * @return true if added
   */
  private boolean addFontFolder(File folder) {
    if (folder == null || !folder.canRead()) {
      return false;
    }
    // The first registration of a folder wins and keeps its type. Keys compare by path, so two
    // spellings of the same directory are both stored.
    if (fontFolderMap.get(folder) != null) {
      return false;
    }
    FontFolder fontFolder = new FontFolder(folder, FontFolderType.SUB, ttfOnly);
    // Readable folders without any file of an allowed extension are dropped and reported as not
    // added.
    if (fontFolder.isValid() && fontFolder.hasFonts()) {
      fontFolderMap.put(folder, fontFolder);
      return true;
    }
    return false;
  }

  /**
   * Is base folder still exists
   *
   * @return true if exists
   */
  public boolean isBaseFolderAvailable() {
    return baseFolder != null && baseFolder.folderExists();
  }

  /**
   * Return base font folder
   *
   * @return base font folder
   */
  public File getBaseFontFolder() {
    // This relies on baseFolder having been set by the constructor.
    return baseFolder.getFolder();
  }

  /**
   * Can be base folder readable
   *
   * @return true if readable
   */
  public boolean canReadBaseFolder() {
    return baseFolder != null && baseFolder.canRead();
  }

  /**
   * Font exists in font cache
   *
   * @param fontName font name (font family name)
   * @return true if font exists in cache
   */
  public boolean fontExists(String fontName) {
    // This asks for PLAIN without fallback. FontFolder.findFont still matches any entry whose
    // family equals the name, so a family with only a bold face counts as existing.
    FontEntry fontEntry = findFont(fontName, FontStyle.PLAIN, false);
    return fontEntry != null;
  }

  /**
   * Find font
   *
   * @param fontName    font name (font family name)
   * @param fontStyle   font style
   * @param findInOther get font in other style if specified style is not found
   * @return FontEntry or null
   */
  @Nullable
  public FontEntry findFont(String fontName, FontStyle fontStyle, boolean findInOther) {
    if (fontName == null || fontName.trim().isEmpty()) {
      return null;
    }
    // Scan all fonts
    for (Map.Entry<File, FontFolder> pairs : fontFolderMap.entrySet()) {
      FontFolder fontFolder = pairs.getValue();
      FontEntry fontEntry = fontFolder.findFont(fontName, fontStyle, findInOther);
      if (fontEntry != null) {
        return fontEntry;
      }
    }
    return null;
  }

  /**
   * Get combined font folder length
   *
   * @param withBaseDir font base folder
   * @param separator   path separator
   * @return length of the combined font folder path
   */
  public int getCombinedFontFolderLength(boolean withBaseDir, String separator) {
    // A limit of -1 disables truncation, so this is the full combined length.
    String fontPath = getCombinedFontFolders(withBaseDir, separator, -1);
    return fontPath.length();
  }

  /**
   * Get combined font folders. You can define max length of path.
   *
   * @param withBaseDir          include base folder (true or false)
   * @param separator            path separator
   * @param maxCombinedPathLimit max length for output string (-1 for the whole string)
   * @return combined font paths
   */
  public String getCombinedFontFolders(boolean withBaseDir, String separator, int maxCombinedPathLimit) {
    StringBuilder path = new StringBuilder();
    int delLength = separator != null ? separator.length() : 0;
    for (Map.Entry<File, FontFolder> pairs : fontFolderMap.entrySet()) {
      FontFolder fontFolder = pairs.getValue();
      // Sub folders are always added, the base folder only if requested and it has fonts
      if (!fontFolder.getFontFolderType().equals(FontFolderType.BASE) ||
          (fontFolder.getFontFolderType().equals(FontFolderType.BASE) && withBaseDir && fontFolder.hasFonts())) {
        String pathEntry = fontFolder.getFolder().getAbsolutePath();
        // The separator length is counted even for the first entry, and the loop stops at the
        // first path that overflows, even if later ones would fit. For example, with limit 10 and
        // ";", "/a/fonts" passes (0+1+8=9), then "/b" stops the loop (8+1+2=11). A limit of 0 or
        // below means no limit.
        if (maxCombinedPathLimit > 0 && (path.length() + delLength + pathEntry.length()) > maxCombinedPathLimit) {
          break;
        }
        path.append((path.length() > 0) ? separator : "").append(fontFolder.getFolder().getAbsolutePath());
      }
    }
    return path.toString();
  }
}
