/*
 * Base of the CSS model: holds an operator name and an operand string that is formatted once, at
 * construction. Every constructor ends in one of the two that call formatOperands, which
 * subclasses override to change how operands are joined. toString yields a "name: value;"
 * declaration line, which subclasses replace.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.StringUtils;

import org.jetbrains.annotations.NotNull;

public class CSSStyle implements CSSSyntax {

	@NotNull
	private final String operator;

	/**
	 * Stored already formatted, so the operands cannot change after construction.
	 */
	@NotNull
	private final String operands;

	public CSSStyle(@NotNull String operator, @NotNull String... operands) {
		this(operator, true, operands);
	}

	public CSSStyle(@NotNull String operator, @NotNull CSSSyntax... operands) {
		this(operator, true, operands);
	}

	/**
	 * This calls the overridable formatOperands from a constructor, so a subclass override runs
	 * before that subclass's constructor body and must not rely on subclass fields.
	 */
	public CSSStyle(@NotNull String operator, boolean addSeparators, @NotNull String... operands) {
		this.operator = operator;
		this.operands = formatOperands(addSeparators, operands);
	}

	public CSSStyle(@NotNull String operator, boolean addSeparators, @NotNull CSSSyntax... operands) {
		this.operator = operator;
		this.operands = formatOperands(addSeparators, operands);
	}

	public CSSStyle(@NotNull StyleInstruction operator, @NotNull String... operands) {
		this(operator.getName(), true, operands);
	}

	public CSSStyle(@NotNull StyleInstruction operator, @NotNull CSSSyntax... operands) {
		this(operator.getName(), true, operands);
	}

	public CSSStyle(@NotNull StyleInstruction operator, boolean addSeparators, @NotNull String... operands) {
		this(operator.getName(), addSeparators, operands);
	}

	public CSSStyle(@NotNull StyleInstruction operator, boolean addSeparators, @NotNull CSSSyntax... operands) {
		this(operator.getName(), addSeparators, operands);
	}

	public CSSStyle(@NotNull StyleInstruction operator, @NotNull Object... operands) {
		this(operator.getName(), true, StringUtils.toStringArray(operands));
	}

	/**
	 * The default joins operands with one space and ignores addSeparators. Example: "1px" and
	 * "solid" become "1px solid". An empty array gives an empty string.
	 */
	@NotNull
	protected String formatOperands(boolean addSeparators, String... operands) {
		StringBuilder operandBuilder = new StringBuilder();
		for (int i = 0; i < operands.length; i++) {
			operandBuilder.append(operands[i]);
			if (i + 1 < operands.length) {
				operandBuilder.append(" ");
			}
		}
		return operandBuilder.toString();
	}

	/**
	 * Each syntax object is turned into its toString text and passed through the String overload,
	 * so a subclass override of that overload also governs nested operands.
	 */
	@NotNull
	protected String formatOperands(boolean addSeparators, CSSSyntax... operands) {
		String[] operandValues = new String[operands.length];
		for (int i = 0; i < operands.length; i++) {
			operandValues[i] = operands[i].toString();
		}
		return formatOperands(addSeparators, operandValues);
	}

	@NotNull
	public String getOperator() {
		return this.operator;
	}

	@NotNull
	public String getOperands() {
		return this.operands;
	}

	/**
	 * Example: operator "margin" with operand text "0 4px" renders as "margin: 0 4px;" followed by
	 * a newline.
	 */
	@Override
	public String toString() {
		return this.getOperator() + ": " + this.getOperands() + ";\n";
	}

}
