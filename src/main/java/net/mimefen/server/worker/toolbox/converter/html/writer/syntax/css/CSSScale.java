/*
 * Renders a two-operand scale function from a PlanarTuple, with the operands separated by commas
 * through CSSFunction.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

public class CSSScale extends CSSFunction {
	public CSSScale(PlanarTuple scale) {
		// Math.abs drops the sign after rounding, so a factor of -1.5 is written as 1.5 and
		// mirroring is not expressed here.
		super(StyleInstruction.SCALE,  NumberFormat.HTML_DECIMAL_FORMAT.format(Math.abs(MathUtils.round(scale.getX(), 2))),
				NumberFormat.HTML_DECIMAL_FORMAT.format(Math.abs(MathUtils.round(scale.getY(), 2))));
	}
}
