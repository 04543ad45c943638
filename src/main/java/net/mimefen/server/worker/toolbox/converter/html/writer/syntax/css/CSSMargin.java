/*
 * Builds a margin declaration from one, two or four values, each passed through MathUtils.round
 * with 2 and HTML_DECIMAL_FORMAT, then joined with single spaces by CSSStyle. The multi-value
 * forms follow CSS shorthand order: vertical then horizontal, or top, right, bottom, left.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

public class CSSMargin extends CSSStyle {

	/**
	 * Unlike the other constructors, this one appends Unit.PX even when the value is zero.
	 */
	public CSSMargin(double all) {
		this(NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(all, 2)) + Unit.PX);
	}

	/**
	 * The unit is dropped only when the raw input is exactly 0, since a bare zero is valid CSS.
	 * The test uses the unrounded value, so an input such as 0.001 still gets the unit.
	 */
	public CSSMargin(double topAndBottom, double leftAndRight) {
		this(NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(topAndBottom, 2))
						+ (topAndBottom != 0 ? Unit.PX : ""),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(leftAndRight, 2))
						+ (leftAndRight != 0 ? Unit.PX : ""));
	}

	public CSSMargin(double top, double right, double bottom, double left) {
		this(NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(top, 2))
						+ (top != 0 ? Unit.PX : ""),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(right, 2))
						+ (right != 0 ? Unit.PX : ""),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(bottom, 2))
						+ (bottom != 0 ? Unit.PX : ""),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(left, 2))
						+ (left != 0 ? Unit.PX : ""));
	}

	private CSSMargin(@NotNull String... operands) {
		super(StyleInstruction.MARGIN, operands);
	}

}
