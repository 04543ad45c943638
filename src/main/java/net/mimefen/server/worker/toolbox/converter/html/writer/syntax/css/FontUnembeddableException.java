/*
 * Reports, as an IOException, that a font could not be embedded, naming the font in the message
 * and recording whether it was a standard font, which callers read through isStandardFont.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.text.Font;

import org.jetbrains.annotations.NotNull;

public class FontUnembeddableException extends IOException {

  /**
   * True, if trial to embed was input font {@link Font#isStandardFont()}.
   */
  private final boolean standardFont;

  public FontUnembeddableException(@NotNull Font<?> font) {
    super(String.format("The font '%s' is not embeddable!", font.getFontName()));
    standardFont = font.isStandardFont();
  }

  /**
   * Builds the same message as the one-argument form but keeps the underlying failure as the
   * cause.
   */
  public FontUnembeddableException(@NotNull Font<?> font, Throwable cause) {
    super(String.format("The font '%s' is not embeddable!", font.getFontName()), cause);
    standardFont = font.isStandardFont();
  }

  public boolean isStandardFont() {
    return standardFont;
  }
}
