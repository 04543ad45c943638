/*
 * Builds a border declaration from three operands joined by single spaces: the integer width
 * followed by Unit.PX's text, the border style's string form, and the color rendered through
 * CSSColorRGBA. Callers must handle the IOException this constructor declares.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.Color;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource.BorderStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

public class CSSBorder extends CSSStyle {

	public CSSBorder(int borderWidth, @NotNull BorderStyle borderStyle, @NotNull Color<?> color) throws IOException {
		super(StyleInstruction.BORDER, String.valueOf(borderWidth) + Unit.PX, String.valueOf(borderStyle), String.valueOf(new CSSColorRGBA(color)));
	}

}
