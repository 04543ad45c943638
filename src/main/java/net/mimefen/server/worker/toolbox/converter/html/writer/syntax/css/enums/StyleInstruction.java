/*
 * Maps each supported CSS property, at-rule, descriptor or function name to the exact text written
 * into generated styles. CSSTranslateX and CSSTranslateY pass TRANSLATE_X and TRANSLATE_Y as
 * function names. CSSUtils builds left, top, bottom, width, height and transform declarations from
 * these entries.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums;

import org.jetbrains.annotations.NotNull;

/**
 * All supported CSS styling instructions.
 */
public enum StyleInstruction {
  ALIGN_ITEMS("align-items"),
  APPEARANCE("appearance"),
  BACKGROUND("background"),
  BORDER("border"),
  BORDER_COLOR("border-color"),
  BORDER_RADIUS("border-radius"),
  BORDER_TOP_LEFT_RADIUS("border-top-left-radius"),
  BORDER_BOTTOM_LEFT_RADIUS("border-bottom-left-radius"),
  BOTTOM("bottom"),
  BOX_SHADOW("box-shadow"),
  BOX_SIZING("box-sizing"),
  COLOR("color"),
  CURSOR("cursor"),
  DISPLAY("display"),
  FLEX_DIRECTION("flex-direction"),
  /**
   * This is an at-rule name, not a property, so it includes the leading @.
   */
  FONT_FACE("@font-face"),
  FONT_FAMILY("font-family"),
  FONT_SIZE("font-size"),
  FONT_STYLE("font-style"),
  FONT_WEIGHT("font-weight"),
  HEIGHT("height"),
  JUSTIFY_CONTENT("justify-content"),
  LEFT("left"),
  LETTER_SPACING("letter-spacing"),
  LINE_HEIGHT("line-height"),
  LIST_STYLE("list-style"),
  MARGIN("margin"),
  MARGIN_LEFT("margin-left"),
  MARGIN_TOP("margin-top"),
  /**
   * Entries such as this, RGBA, ROTATE, SCALE, TRANSLATE, TRANSLATE_X, TRANSLATE_Y and URL name
   * CSS functions used inside values rather than properties.
   */
  MATRIX("matrix"),
  MAX_HEIGHT("max-height"),
  MIN_WIDTH("min-width"),
  /**
   * Vendor-prefixed forms sit next to plain APPEARANCE so all three can be emitted for one
   * control.
   */
  MOZ_APPEARANCE("-moz-appearance"),
  OPACITY("opacity"),
  OUTLINE("outline"),
  OVERFLOW("overflow"),
  PADDING("padding"),
  PADDING_LEFT("padding-left"),
  PADDING_RIGHT("padding-right"),
  POINTER_EVENTS("pointer-events"),
  POSITION("position"),
  RGBA("rgba"),
  RIGHT("right"),
  ROTATE("rotate"),
  SCALE("scale"),
  SOURCE("src"),
  TEXT_DECORATION("text-decoration"),
  TOP("top"),
  TRANSITION("transition"),
  TRANSFORM("transform"),
  TRANSFORM_ORIGIN("transform-origin"),
  TRANSLATE("translate"),
  TRANSLATE_X("translateX"),
  TRANSLATE_Y("translateY"),
  USER_SELECT("user-select"),
  URL("url"),
  WEBKIT_APPEARANCE("-webkit-appearance"),
  WHITE_SPACE("white-space"),
  WIDTH("width"),
  Z_INDEX("z-index");

  @NotNull
  private final String name;

  StyleInstruction(@NotNull String name) {
    this.name = name;
  }

  /**
   * Returns name of CSS instruction.
   *
   * @return name of CSS instruction enum value.
   */
  @NotNull
  public String getName() {
    // Callers must use this rather than toString, which is not overridden and so yields the
    // constant identifier, e.g. TRANSLATE_X instead of translateX.
    return name;
  }

}
