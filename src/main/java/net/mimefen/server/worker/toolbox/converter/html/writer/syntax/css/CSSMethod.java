/*
 * Renders a block construct: the operator, an opening brace and newline, the operands, then a
 * closing brace and newline. The font-face rules build on it, passing nested CSSStyle declarations
 * as operands.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;

import org.jetbrains.annotations.NotNull;

public class CSSMethod extends CSSStyle {

	public CSSMethod(@NotNull StyleInstruction operator, @NotNull String... operands) {
		super(operator.getName(), operands);
	}

	public CSSMethod(@NotNull String operator, @NotNull String... operands) {
		super(operator, operands);
	}

	public CSSMethod(@NotNull String operator, @NotNull CSSSyntax... operands) {
		super(operator, operands);
	}

	public CSSMethod(@NotNull StyleInstruction operator, @NotNull CSSSyntax... operands) {
		super(operator.getName(), operands);
	}

	/**
	 * Operands are concatenated with no separator whatever addSeparators says, because each nested
	 * CSSStyle already ends its text with a semicolon and newline.
	 */
	@Override
	@NotNull
	protected String formatOperands(boolean addSeparators, String... operands) {
		StringBuilder operandBuilder = new StringBuilder();
		for (String operand : operands) {
			operandBuilder.append(operand);
		}
		return operandBuilder.toString();
	}

	@Override
	public String toString() {
		return this.getOperator() + "{\n" + this.getOperands() + "}\n";
	}

}
