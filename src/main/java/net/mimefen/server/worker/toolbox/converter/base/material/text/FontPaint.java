/*
 * Bundles a font, a paint palette and a font size for drawing text. The font and palette are fixed
 * at construction, while the size can be changed later.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.text;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.paint.PaintPalette;

import org.jetbrains.annotations.NotNull;

public class FontPaint<T_FONT extends Font<?>, T_PALETTE extends PaintPalette<?, ?>> {
  @NotNull
  private final T_PALETTE palette;
  @NotNull
  private final T_FONT font;
  /**
   * Unlike the other two fields, this one is mutable; nothing here rejects a zero or negative
   * size.
   */
  private double fontSize;

  public FontPaint(double fontSize, @NotNull T_PALETTE palette, @NotNull T_FONT font) {
    this.fontSize = fontSize;
    this.palette = palette;
    this.font = font;
  }

  public double getFontSize() {
    return fontSize;
  }

  public void setFontSize(double fontSize) {
    this.fontSize = fontSize;
  }

  @NotNull
  public T_PALETTE getPalette() {
    return palette;
  }

  @NotNull
  public T_FONT getFont() {
    return font;
  }

}
