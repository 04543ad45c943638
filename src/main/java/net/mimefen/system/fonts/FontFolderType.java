package net.mimefen.system.fonts;

/**
 * The type decides listing: BASE is excluded from getSubFontFolders and only optionally included
 * in combined paths.
 */
public enum  FontFolderType {
  BASE,     // System font folder
  SUB,      // Custom defined sub font folder
  SUB_HOME, // HOME .fonts folder (Linux)
}
