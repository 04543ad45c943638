/*
 * Builds an embedded-font rule whose two nested declarations give the family name in single quotes
 * and a source that prepareFont resolves. prepareFont rejects fonts that cannot be embedded.
 * Otherwise it returns either a relative URL to the extracted font file or an inline base64 data
 * URI.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.text.Font;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.PathUtils;

import org.jetbrains.annotations.NotNull;

public class CSSFont extends CSSMethod {

	public CSSFont(@NotNull String fontName, @NotNull Font<?> font,
	               @NotNull HtmlDocument htmlDocument) throws IOException {
		super(StyleInstruction.FONT_FACE,
				new CSSStyle(StyleInstruction.FONT_FAMILY, "'" + fontName + "'"),
				new CSSStyle(StyleInstruction.SOURCE, prepareFont(font, htmlDocument))
		);
	}

	@NotNull
	private static CSSSyntax prepareFont(@NotNull Font<?> font, @NotNull HtmlDocument htmlDocument) throws IOException {
		HtmlOptions options = htmlDocument.getConverterOptions();
		// The standard-font check comes before the construction-failure check, so a standard font
		// reports the exception without a cause.
		if (font.isStandardFont()) {
			throw new FontUnembeddableException(font);
		}
		if (font.hasFontConstructionFailed()) {
			throw new FontUnembeddableException(font, font.getFailureCause());
		}
		// The relative prefix climbs from wherever the CSS lives. That is the stylesheet
		// extraction directory when CSS is written to its own directory, else the HTML document,
		// because CSS URLs resolve against the location of the stylesheet.
		if (font.isShouldUseReference()) {
			return new CSSFunction(StyleInstruction.URL, false, "'" + PathUtils.generateNavigateToRootPrefix(
					options.extraction().isExtractCSSToDirectory()
							? options.extraction().getCSSExtractionDirectory().getRootDistance()
							: htmlDocument.getRootDistance()
			) + options.extraction().getFontExtractionDirectory().getResourceDirectoryName() + "/"
					+ font.getExtractFileName().getActualExtractionName() + "'");
		}
		// Otherwise the font bytes are inlined under the font's own MIME type, so no separate file
		// is needed.
		return new CSSFunction(StyleInstruction.URL, false, "'data:" + font.getMimeType() +
				";base64," + font.toBase64() + "'");
	}

}
