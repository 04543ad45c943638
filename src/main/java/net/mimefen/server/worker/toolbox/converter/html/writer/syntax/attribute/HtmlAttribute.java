/*
 * Enumerates the HTML attribute names the writer emits. Each constant turns into an Attribute,
 * with either a plain string value or several CSS syntax parts joined together.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSSyntax;

import org.jetbrains.annotations.NotNull;

public enum HtmlAttribute {

  CLASS("class"),
  CONTENT("content"),
  DATA("data"),
  DATA_VALUE("data-value"),
  HREF("href"),
  HTTP_EQUIV("http-equiv"),
  ID("id"),
  MAX("max"),
  MIN("min"),
  REL("rel"),
  /**
   * The constant name differs from the attribute it emits, which is src.
   */
  RESOURCE("src"),
  SCROLLING("scrolling"),
  STYLE("style"),
  TARGET("target"),
  TYPE("type"),
  VALUE("value");

  @NotNull
  private final String name;

  /**
   * A HTML attribute that can be used for HTML elements.
   *
   * @param name name of the HTML attribute
   */
  HtmlAttribute(@NotNull String name) {
    this.name = name;
  }

  @NotNull
  public String getName() {
    return name;
  }

  @NotNull
  public Attribute toAttribute(@NotNull String value) {
    return new Attribute(getName(), value);
  }

  /**
   * Appends each part's string form in order, with no separator added between parts. An empty
   * array gives an empty value.
   */
  @NotNull
  public Attribute toAttribute(@NotNull CSSSyntax... values) {
    StringBuilder valueBuilder = new StringBuilder();

    for (CSSSyntax value : values) {
      valueBuilder.append(value);
    }

    return new Attribute(getName(), valueBuilder.toString());
  }

}
