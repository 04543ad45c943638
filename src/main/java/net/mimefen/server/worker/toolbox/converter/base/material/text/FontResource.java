/*
 * Immutable pair of a lookup key and its font, used as one entry of a font collection.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.text;

import org.jetbrains.annotations.NotNull;

public class FontResource<T_KEY, T_FONT extends Font<?>> {

  @NotNull
  private final T_KEY key;
  @NotNull
  private final T_FONT font;

  public FontResource(@NotNull T_KEY key, @NotNull T_FONT font) {
    this.key = key;
    this.font = font;
  }

  @NotNull
  public T_KEY getKey() {
    return key;
  }

  @NotNull
  public T_FONT getFont() {
    return font;
  }
}
