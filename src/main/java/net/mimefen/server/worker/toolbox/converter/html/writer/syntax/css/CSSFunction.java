/*
 * Renders a CSS function call as the operator, an opening parenthesis, the operands and a closing
 * parenthesis, with no trailing semicolon. The constructors forward to CSSStyle, which calls the
 * overridden formatOperands during construction. Constructors without the boolean pass true, so
 * operands are comma-separated by default.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.StringUtils;

import org.jetbrains.annotations.NotNull;

public class CSSFunction extends CSSStyle {

	public CSSFunction(@NotNull String operator, @NotNull String... operands) {
		super(operator, operands);
	}

	public CSSFunction(@NotNull String operator, @NotNull CSSSyntax... operands) {
		super(operator, operands);
	}

	public CSSFunction(@NotNull String operator, boolean addSeparators, @NotNull String... operands) {
		super(operator, addSeparators, operands);
	}

	public CSSFunction(@NotNull String operator, boolean addSeparators, @NotNull CSSSyntax... operands) {
		super(operator, addSeparators, operands);
	}

	public CSSFunction(@NotNull StyleInstruction operator, @NotNull String... operands) {
		super(operator.getName(), operands);
	}

	public CSSFunction(@NotNull StyleInstruction operator, @NotNull CSSSyntax... operands) {
		super(operator.getName(), operands);
	}

	public CSSFunction(@NotNull StyleInstruction operator, boolean addSeparators, @NotNull String... operands) {
		super(operator.getName(), addSeparators, operands);
	}

	public CSSFunction(@NotNull StyleInstruction operator, boolean addSeparators, @NotNull CSSSyntax... operands) {
		super(operator.getName(), addSeparators, operands);
	}

	/**
	 * Object operands are turned into strings by StringUtils.toStringArray before formatting. When
	 * all arguments are Strings, Java picks the String overload instead.
	 */
	public CSSFunction(@NotNull StyleInstruction operator, boolean addSeparators, @NotNull Object... operands) {
		super(operator.getName(), addSeparators, StringUtils.toStringArray(operands));
	}

	/**
	 * With separators, ", " goes between operands but not after the last one. Without separators
	 * the operands are joined directly. Example: "1" and "0" give "1, 0" or "10".
	 */
	@Override
	@NotNull
	protected String formatOperands(boolean addSeparators, String... operands) {
		StringBuilder operandBuilder = new StringBuilder();
		for (int i = 0; i < operands.length; i++) {
			operandBuilder.append(operands[i]);
			if (addSeparators) {
				if (i + 1 < operands.length) {
					operandBuilder.append(", ");
				}
			}
		}
		return operandBuilder.toString();
	}

	/**
	 * Example: operator "f" with operands "1, 2" yields "f(1, 2)". The result is meant to be
	 * embedded inline as an operand of another declaration.
	 */
	@Override
	public String toString() {
		return this.getOperator() + "(" + this.getOperands() + ")";
	}

}
