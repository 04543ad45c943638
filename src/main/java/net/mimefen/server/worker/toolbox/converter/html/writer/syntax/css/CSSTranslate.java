/*
 * Renders a two-operand translate function with the operands separated by commas through
 * CSSFunction. Each axis takes its own unit.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

public class CSSTranslate extends CSSFunction {
	/**
	 * Each value is passed through MathUtils.round with 2 and HTML_DECIMAL_FORMAT. Its unit is
	 * appended only when the raw value is nonzero. Example: tx 0 and ty 5 give "0" and "5"
	 * followed by yUnit.
	 */
	public CSSTranslate(double tx, @NotNull Unit xUnit, double ty, @NotNull Unit yUnit) {
		super(StyleInstruction.TRANSLATE, NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(tx, 2)) + (tx != 0 ? xUnit : ""),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(ty, 2)) + (ty != 0 ? yUnit : ""));
	}
}
