/*
 * Lists the font MIME types the converter knows, each bound to its MIME string.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.text;

import org.jetbrains.annotations.NotNull;

public enum FontMimeType {
  UNKNOWN("application/octet-stream"),
  TRUE_TYPE_FONT("application/x-font-truetype"),
  WEB_OPEN_FONT_FORMAT1("application/x-font-woff"),
  ;

  @NotNull
  private final String mimeType;

  private FontMimeType(@NotNull String mimeType) {
    this.mimeType = mimeType;
  }

  @NotNull
  public String getMimeType() {
    return mimeType;
  }

  /**
   * Returns the MIME string itself, for example application/x-font-truetype, so string
   * concatenation yields the MIME value rather than the constant name.
   */
  @Override
  public String toString() {
    return mimeType;
  }
}
