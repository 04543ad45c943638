package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a raw string emitted verbatim as a CSS value; no escaping or validation is done.
 */
public class CSSValue implements CSSSyntax {

  /**
   * String value.
   */
  @NotNull
  private final String value;

  /**
   * String value only.
   *
   * @param value String value
   */
  public CSSValue(@NotNull final String value) {
    this.value = value;
  }

  /**
   * String value only.
   *
   * @return String value
   */
  @Override
  @NotNull
  public String toString() {
    return value;
  }
}
