package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * A CSS translateY function whose argument is rounded to two decimals before it is formatted.
 */
public class CSSTranslateY extends CSSFunction {

  /**
   * Moves an element vertically from its current position.
   *
   * @param ty   offset to translate in Y with a precision of 2 (2 decimal digits on HTML side)
   * @param unit unit used to specify {@code ty}
   */
  public CSSTranslateY(double ty, @NotNull Unit unit) {
    // As with X, a unit is appended only when ty is exactly non-zero before rounding. A value like
    // -0.004 can therefore format as "0" or "-0" with a unit, depending on the format.
    super(StyleInstruction.TRANSLATE_Y, NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(ty, 2)) +
      (ty != 0.0 ? unit : ""));
  }
}
