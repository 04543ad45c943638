package net.mimefen.ws.rest.beans.file;

import net.mimefen.system.configuration.Configuration;

/**
 * Creates new {@link FileBean} instances by given {@link FileGroup}.
 */
public final class FileFactory {

  /**
   * Creates an instance of the specific {@link FileBean} class for the given {@link FileGroup}.
   *
   * @param configuration Current server configuration.
   * @param fileGroup     Group the created FileBean will belong to.
   * @param fileName      Custom filename for the FileBean to create. Must be relative and without
   *                      path prefixes.
   * @return Initialized FileBean instance by given {@link FileGroup}.
   */
  public static FileBean getInstance(
      final Configuration configuration,
      final FileGroup fileGroup,
      final String fileName
  ) {
    // Only KEYSTORE needs the subclass with keystore validation. Any other group, including groups
    // added later, falls to BaseFileBean.
    switch (fileGroup) {
      case KEYSTORE:
        return new KeystoreFileBean(configuration, fileGroup, fileName);
      case UNKNOWN:
      case THEME_CSS:
      case LOGO_PORTAL:
      default:
        return new BaseFileBean(configuration, fileGroup, fileName);
    }
  }

}
