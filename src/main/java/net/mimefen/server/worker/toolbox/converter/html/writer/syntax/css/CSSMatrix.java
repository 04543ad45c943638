/*
 * Renders a PlanarMatrix as a six-operand CSS matrix function. Each value is passed through
 * MathUtils.round with 2 and HTML_DECIMAL_FORMAT, and CSSFunction separates the values with
 * commas.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;

public class CSSMatrix extends CSSFunction {
	public CSSMatrix(PlanarMatrix matrix) {
		// The order is scale X, shear Y, shear X, scale Y, translate X, translate Y, which follows
		// the CSS matrix(a, b, c, d, e, f) layout. The translation values carry no unit.
		super(StyleInstruction.MATRIX, NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(matrix.getScalingOperands().getX(), 2)),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(matrix.getShearOperands().getY(), 2)),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(matrix.getShearOperands().getX(), 2)),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(matrix.getScalingOperands().getY(), 2)),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(matrix.getTranslationOperands().getX(), 2)),
				NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(matrix.getTranslationOperands().getY(), 2))
		);
	}
}
