/*
 * Holds CSS rule definitions in insertion order and renders them as one stylesheet text by joining
 * each definition's toString output with nothing between. The list can be changed through the
 * chaining add and remove methods and through the live list that getDefinitions returns.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CSSBlock {

	@NotNull
	private final List<CSSDefinition> definitions = new ArrayList<>();

	public CSSBlock(@NotNull CSSDefinition... definitions) {
		this.definitions.addAll(Arrays.asList(definitions));
	}

	@NotNull
	public List<CSSDefinition> getDefinitions() {
		return definitions;
	}

	@NotNull
	public CSSBlock addDefinitions(CSSDefinition... definitions) {
		this.definitions.addAll(Arrays.asList(definitions));
		return this;
	}

	@NotNull
	public CSSBlock removeDefinitions(CSSDefinition... definitions) {
		for (CSSDefinition definition : definitions) {
			// List.remove drops only the first matching entry. CSSDefinition does not override
			// equals, so only the same instance matches, and a definition added twice needs two
			// arguments to remove both copies.
			this.definitions.remove(definition);
		}
		return this;
	}

	@Override
	public String toString() {
		StringBuilder valueBuilder = new StringBuilder();
		// Each definition's text already ends with a newline, so no separator is added. An empty
		// block renders as an empty string.
		for (CSSDefinition definition : this.getDefinitions()) {
			valueBuilder.append(definition);
		}
		return valueBuilder.toString();
	}

}
