/*
 * Holds text settings that templates read under "text": the content, a base path, a
 * syntax-detection flag and two string maps for highlighting. Every field starts as an empty value
 * or "false" rather than null, so templates can read them without checks.
 */
package net.mimefen.system.configuration.templates.data;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Provides text related data (e.g. for syntax highlighting) to the template
 *
 */
public class TemplateDataText implements TemplateData {

	@NotNull
	private String content = "";

	@NotNull
	private String basePath = "";

	/**
	 * Stored as a string, so templates compare it against "false" or "true" rather than a boolean.
	 */
	@NotNull
	private String useSyntaxDetection = String.valueOf(false);

	@NotNull
	private Map<String, String> textHighlight = new HashMap<String, String>();

	@NotNull
	private Map<String, String> syntaxHighlight = new HashMap<String, String>();

	@NotNull
	public String getContent() {
		return content;
	}

	public void setContent(@NotNull String content) {
		this.content = content;
	}

	@NotNull
	public String getBasePath() {
		return basePath;
	}

	public void setBasePath(@NotNull String basePath) {
		this.basePath = basePath;
	}

	@NotNull
	public String getUseSyntaxDetection() {
		return useSyntaxDetection;
	}

	public void setUseSyntaxDetection(@NotNull String useSyntaxDetection) {
		this.useSyntaxDetection = useSyntaxDetection;
	}

	@NotNull
	public Map<String, String> getTextHighlight() {
		return textHighlight;
	}

	/**
	 * The caller's map is stored as it is, so later changes the caller makes show through to the
	 * template.
	 */
	public void setTextHighlight(@NotNull Map<String, String> text) {
		this.textHighlight = text;
	}

	@NotNull
	public Map<String, String> getSyntaxHighlight() {
		return syntaxHighlight;
	}

	public void setSyntaxHighlight(@NotNull Map<String, String> syntax) {
		this.syntaxHighlight = syntax;
	}

}
