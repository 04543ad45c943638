/*
 * Represents one CSS rule: a name, either a selector string or a StyleInstruction's name, followed
 * by an ordered, mutable list of CSSStyle declarations. toString renders the name, an opening
 * brace, one indented line per declaration and a closing brace, so CSSBlock can concatenate
 * definitions directly.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;

import org.jetbrains.annotations.NotNull;

public class CSSDefinition {

	@NotNull
	private final String name;

	@NotNull
	private final List<CSSStyle> styles = new ArrayList<>();

	public CSSDefinition(@NotNull String name, @NotNull CSSStyle... styles) {
		this.name = name;
		this.styles.addAll(Arrays.asList(styles));
	}

	public CSSDefinition(@NotNull StyleInstruction name, @NotNull CSSStyle... styles) {
		this.name = name.getName();
		this.styles.addAll(Arrays.asList(styles));
	}

	@NotNull
	public String getName() {
		return name;
	}

	@NotNull
	public List<CSSStyle> getStyles() {
		return styles;
	}

	@NotNull
	public CSSDefinition addStyles(@NotNull CSSStyle... styles) {
		Collections.addAll(this.styles, styles);
		return this;
	}

	@NotNull
	public CSSDefinition removeStyles(@NotNull CSSStyle... styles) {
		for (CSSStyle style : styles) {
			this.styles.remove(style);
		}
		return this;
	}

	@NotNull
	public CSSDefinition clear() {
		styles.clear();
		return this;
	}

	/**
	 * Clearing first makes this a replacement rather than an append. Calling it with no arguments
	 * leaves the rule empty.
	 */
	@NotNull
	public CSSDefinition setStyles(CSSStyle... styles) {
		this.clear();
		this.addStyles(styles);
		return this;
	}

	/**
	 * Each style's own text ends in a newline, so the three-space prefix indents one line per
	 * style. A nested CSSMethod is indented on its first line only. Example: name "p" with one
	 * margin style yields "p {", the indented margin line, then "}".
	 */
	@Override
	@NotNull
	public String toString() {
		StringBuilder valueBuilder = new StringBuilder();
		valueBuilder.append(this.name);
		valueBuilder.append(" {\n");
		for (CSSStyle style : this.styles) {
			valueBuilder.append("   ");
			valueBuilder.append(style);
		}
		valueBuilder.append("}\n");
		return valueBuilder.toString();
	}

}
