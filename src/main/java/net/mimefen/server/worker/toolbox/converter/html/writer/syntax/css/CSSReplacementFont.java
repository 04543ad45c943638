/*
 * Builds an embedded-font rule for a substitute font file, with the family name in single quotes
 * and a source from prepareFont. It follows CSSFont's source logic but takes a
 * PreparedFileResource. It performs no embeddability checks and raises no unembeddable-font
 * exception itself.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.text.FontMimeType;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.PathUtils;

import org.jetbrains.annotations.NotNull;

public class CSSReplacementFont extends CSSMethod {
	public CSSReplacementFont(@NotNull String fontName, @NotNull PreparedFileResource replacementFont,
	                          @NotNull HtmlDocument htmlDocument) throws IOException {
		super(StyleInstruction.FONT_FACE,
				new CSSStyle(StyleInstruction.FONT_FAMILY, "'" + fontName + "'"),
				new CSSStyle(StyleInstruction.SOURCE, prepareFont(replacementFont, htmlDocument))
		);
	}

	@NotNull
	private static CSSSyntax prepareFont(@NotNull PreparedFileResource replacementFont, @NotNull HtmlDocument htmlDocument) throws IOException {
		HtmlOptions options = htmlDocument.getConverterOptions();
		// The path climbs to the root from the extracted CSS directory when CSS is written to its
		// own directory, otherwise from the HTML document. It then enters the font extraction
		// directory and names the extracted file.
		if (replacementFont.isShouldUseReference()) {
			return new CSSFunction(StyleInstruction.URL, false, "'" + PathUtils.generateNavigateToRootPrefix(
					options.extraction().isExtractCSSToDirectory()
							? options.extraction().getCSSExtractionDirectory().getRootDistance()
							: htmlDocument.getRootDistance()
			) + options.extraction().getFontExtractionDirectory().getResourceDirectoryName() + "/"
					+ replacementFont.getExtractFileName().getActualExtractionName() + "'");
		}
		// The inline data is labelled with FontMimeType.TRUE_TYPE_FONT whatever format the
		// resource holds.
		return new CSSFunction(StyleInstruction.URL, false, "'data:" + FontMimeType.TRUE_TYPE_FONT +
				";base64," + replacementFont.toBase64() + "'");
	}
}
