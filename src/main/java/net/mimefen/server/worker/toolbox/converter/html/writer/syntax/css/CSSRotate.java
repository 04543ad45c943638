/*
 * Renders a one-operand rotation function: the angle, passed through MathUtils.round with 2 and
 * HTML_DECIMAL_FORMAT, followed by Unit.DEG's text. Unlike margin and translate, a zero angle
 * keeps its unit.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.NumberFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

public class CSSRotate extends CSSFunction {
	public CSSRotate(double rotationDegrees) {
		super(StyleInstruction.ROTATE, NumberFormat.HTML_DECIMAL_FORMAT.format(MathUtils.round(rotationDegrees, 2)) + Unit.DEG);
	}
}
