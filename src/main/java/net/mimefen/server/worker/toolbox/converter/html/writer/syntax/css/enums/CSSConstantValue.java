package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSSyntax;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSValue;

import org.jetbrains.annotations.NotNull;

/**
 * CSS constants.
 */
public enum CSSConstantValue implements CSSSyntax {

  /**
   * Element removed from normal document flow.
   */
  ABSOLUTE("absolute"),

  /**
   * Common constant value, eg: margin.
   */
  AUTO("auto"),

  /**
   * All changed properties animate smoothly.
   */
  ALL("all"),

  /**
   * Block-level.
   */
  BLOCK("block"),

  /**
   * Border property not restricted to content area.
   */
  BORDER_BOX("border-box"),

  /**
   * Arbitrary border color.
   */
  BORDER_COLOR("border-color"),

  /**
   * Common constant value, eg: text-align.
   */
  CENTER("center"),

  /**
   * Coordinates expressed in two dimensions, CENTER Y , CENTER X.
   */
  CENTER_CENTER("center center"),

  /**
   * flex-direction: column
   */
  COLUMN("column"),

  /**
   * CSS3 Transitions, as timing function.
   */
  EASE_OUT("ease-out"),

  /**
   * CSS3 Transitions, as timing function.
   */
  EASE_IN_OUT("ease-in-out"),

  /**
   * Element removed from normal document flow.
   */
  FIXED("fixed"),

  /**
   * flexbox rule.
   */
  FLEX("flex"),

  /**
   * Content removed from view.
   */
  HIDDEN("hidden"),

  /**
   * Important declaration.
   * The !important rule in CSS is used to add more importance to a property/value than normal.
   * The !important rule is typically added if you want to override a CSS property.
   */
  IMPORTANT("!important"),

  /**
   * Element positioned inline but formatted as block.
   */
  INLINE_BLOCK("inline-block"),

  /**
   * Common constant value, eg: display.
   */
  INLINE_FLEX("inline-flex"),

  /**
   * Inset, eg: for border-style or box-shadow.
   */
  INSET("inset"),

  /**
   * Common cursor rule for image rollovers.
   */
  POINTER("pointer"),

  /**
   * Common constant value, eg: border.
   */
  NONE("none"),

  /**
   * No line wrapping.
   */
  NO_WRAP("nowrap"),

  /**
   * Displaced only relative to current position.
   */
  RELATIVE("relative"),

  /**
   * flex-direction: row
   */
  ROW("row"),

  /**
   * Input field.
   */
  TEXT_FIELD("textfield"),

  /**
   * position.
   */
  TOP_LEFT("top left");

  /**
   * This holds the literal CSS text. Some values contain spaces or a leading "!", so it must be
   * written exactly as stored.
   */
  @NotNull
  private final String constant;

  CSSConstantValue(@NotNull String constant) {
    this.constant = constant;
  }

  /**
   * Converts enum value to CSS declaration value.
   *
   * @return converted constant value
   */
  @NotNull
  public CSSValue toCSSValue() {
    // A new wrapper is created on each call; it carries the same text that toString returns.
    return new CSSValue(constant);
  }

  /**
   * toString returns the CSS text, not the enum name, so string concatenation yields valid CSS.
   */
  @Override
  @NotNull
  public String toString() {
    return constant;
  }
}
