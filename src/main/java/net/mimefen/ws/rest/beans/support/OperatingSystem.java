package net.mimefen.ws.rest.beans.support;

import org.apache.commons.lang3.SystemUtils;

/**
 * The support specific enum for current operating system
 */
public enum OperatingSystem {

  /**
   * Windows
   */
  WINDOWS,

  /**
   * Linux
   */
  LINUX,

  /**
   * Any other operation system
   */
  OTHER,

  /**
   * While used for the {@link ReportFileEntry} this means that the file has to be added on any System
   */
  ALL;

  /**
   * Creates the appropriate {@link OperatingSystem} for the System at runtime
   *
   * @return The appropriate {@link OperatingSystem}
   */
  public static OperatingSystem getCurrentOperatingSystem() {
    // Linux is checked before Windows; the two flags never both hold, so the order only matters
    // for readability. Any other system, macOS included, yields OTHER and picks up only ALL
    // entries.
    if (SystemUtils.IS_OS_LINUX) {
      return LINUX;
    }
    if (SystemUtils.IS_OS_WINDOWS) {
      return WINDOWS;
    }
    return OTHER;
  }
}
