package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * A CSS translateX function whose argument is rounded to two decimals before it is formatted.
 */
public class CSSTranslateX extends CSSFunction {

  /**
   * Moves an element horizontally from its current position.
   *
   * @param tx   offset to translate in X with a precision of 2 (2 decimal digits on HTML side)
   * @param unit unit used to specify {@code tx}
   */
  public CSSTranslateX(double tx, @NotNull Unit unit) {
    // The unit is appended only for a non-zero offset, so zero renders as a bare "0", which CSS
    // accepts without a unit. The test uses the unrounded value, so 0.001 rounds to 0 but still
    // gets the unit, as in "0px".
    super(StyleInstruction.TRANSLATE_X, NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(tx, 2)) +
      (tx != 0.0 ? unit : ""));
  }
}
