/*
 * Turns a PageShadow into a box-shadow declaration whose five operands are joined by single spaces
 * through CSSStyle. These are the horizontal offset, vertical offset, blur radius and spread
 * radius, each followed by Unit.PX's text, and then the color.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.AWTColor;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource.PageShadow;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

public class CSSBoxShadow extends CSSStyle {
	/**
	 * The color is wrapped in AWTColor so that CSSColorRGBA can render it. The operand order
	 * matters because CSS reads the two offsets before blur and spread.
	 */
	public CSSBoxShadow(@NotNull PageShadow pageShadow) throws IOException {
		super(StyleInstruction.BOX_SHADOW,
				String.valueOf(pageShadow.getHorizontalOffset()) + Unit.PX,
				String.valueOf(pageShadow.getVerticalOffset()) + Unit.PX,
				String.valueOf(pageShadow.getBlurRadius()) + Unit.PX,
				String.valueOf(pageShadow.getSpreadRadius()) + Unit.PX,
				String.valueOf(new CSSColorRGBA(new AWTColor(pageShadow.getColor())))
		);
	}
}
