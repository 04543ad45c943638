package net.mimefen.ws.rest.beans.file;

import net.mimefen.system.configuration.directories.DirectoryName;

/**
 * Enumeration for different files used within this application.
 * Defines as well the used directory and filename for the given files.
 */
public enum FileGroup {

  /**
   * Unknown, used as default for FileBean
   */
  UNKNOWN(DirectoryName.TEMP, "unknown.txt", false),

  /**
   * CSS theme used for the admin web view.
   */
  THEME_CSS(DirectoryName.CONFIG, "theme.css", false),

  /**
   * Logo used to replace default portal logo in the admin web view.
   */
  LOGO_PORTAL(DirectoryName.CONFIG, "logo.png", true),

  /**
   * Keystore as file.
   */
  KEYSTORE(DirectoryName.KEYSTORE, "", true);

  /**
   * Directory used to save the given file.
   */
  private DirectoryName directoryName;
  /**
   * Default filename, used if no custom name is given.
   */
  private String fileName;

  /**
   * Determines if the content is held Base64 encoded and decoded before saved.
   */
  private boolean useBase64;


  /**
   * Creates an instance of this enum.
   *
   * @param directoryName Directory used to save the file
   * @param fileName      Default filename of this file
   * @param useBase64     Whether the content is Base64 encoded
   */
  FileGroup(
      final DirectoryName directoryName,
      final String fileName,
      final boolean useBase64
  ) {
    // Each group fixes the target directory, a default name and the encoding. An empty default
    // name, as for KEYSTORE, makes callers supply a custom name or fall back to "unknown.txt".
    this.directoryName = directoryName;
    this.fileName = fileName;
    this.useBase64 = useBase64;
  }


  //******************************** Getter ********************************//

  public DirectoryName getDirectoryName() {
    return directoryName;
  }


  public String getFileName() {
    return fileName;
  }


  /**
   * When true, content travels as Base64 text and is decoded to raw bytes on save.
   */
  public boolean isUseBase64() {
    return useBase64;
  }
}
