/*
 * Builds a link element in one of two forms: an empty box positioned over a link annotation's
 * rectangle, or a text anchor placed at a translation with an optional color. Both constructors
 * set class, style, href and target in one pass. They leave the text to the AbstractGlyphTarget
 * buffer and open the destination in a new browsing context. The href is skipped whenever
 * isScriptURI detects a javascript scheme, so such links render without a destination.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.Color;
import net.mimefen.server.worker.toolbox.converter.base.material.link.URILink;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.url.GlyphURL;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSColorRGBA;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSSyntax;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSUtils;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AnchorElement extends AbstractGlyphTarget {

  /**
   * An anchor element with no content. Can be used for annotations.
   *
   * @param document HTML document
   * @param uriLink  link and position
   */
  public AnchorElement(@NotNull HtmlDocument document, @NotNull URILink uriLink) {
    super(document, "a");

    String uri = uriLink.getUri();

    if (uri.startsWith("www")) {
      uri = "http://" + uriLink.getUri();
    }

    setAttribute(HtmlAttribute.CLASS.toAttribute("anchor"));

    // position and dimension
    PlanarRectangle position = uriLink.getPosition();

    List<CSSStyle> styles = new ArrayList<>();

    // The box is offset from the bottom using the rectangle's minimum corner, at the configured
    // output resolution. Its size uses a scale of 1 on both axes.
    Collections.
      addAll(styles, CSSUtils.
        determineTranslationFromBottom(position.getMinCoords(),
          document.getConverterOptions().getOutputResolution()));
    Collections.
      addAll(styles, CSSUtils.
        determineDimensions(new PlanarTuple(1.0, 1.0), position,
          document.getConverterOptions().getOutputResolution()));

    setAttribute(HtmlAttribute.STYLE.toAttribute(styles.toArray(new CSSStyle[0])));

    // URI
    if (!isScriptURI(uri)) {
      setAttribute(HtmlAttribute.HREF.toAttribute(uri));
    }

    // target
    setAttribute(HtmlAttribute.TARGET.toAttribute("_blank"));
  }

  /**
   * A text anchor.
   *
   * @param document     HTML document
   * @param glyphURL     URL glyph
   * @param color        color of the glyph
   * @param translation  coordinates for the text
   */
  public AnchorElement(@NotNull HtmlDocument document, @NotNull GlyphURL glyphURL,
                       @Nullable Color<?> color, @Nullable PlanarTuple translation)
    throws IOException {
    super(document, "a");

    setAttribute(HtmlAttribute.CLASS.toAttribute("text-anchor"));

    // position and dimension
    if (translation != null) {
      // Without a translation no style attribute is written at all, so a given color is dropped as
      // well.
      List<CSSStyle> styles = new ArrayList<>();

      Collections.
        addAll(styles, CSSUtils.
          determineTranslationFromTop(translation,
            document.getConverterOptions().getOutputResolution()));

      if (color != null) {
        styles.add(new CSSStyle(StyleInstruction.COLOR, new CSSSyntax[]{new CSSColorRGBA(color)}));
      }

      setAttribute(HtmlAttribute.STYLE.toAttribute(styles.toArray(new CSSStyle[0])));
    }

    // URI
    String actualURL = glyphURL.getActualURL();
    if (!isScriptURI(actualURL)) {
      setAttribute(HtmlAttribute.HREF.toAttribute(actualURL));
    }

    // target
    setAttribute(HtmlAttribute.TARGET.toAttribute("_blank"));
  }

  /**
   * Checks whether the given URI would execute script code when followed in a browser.
   *
   * @param uri URI to check
   * @return whether the URI uses the javascript scheme
   */
  private static boolean isScriptURI(@Nullable String uri) {
    // Null is reported as not a script URI.
    if (uri == null) {
      return false;
    }
    // Drops every character at or below U+0020, which covers spaces and control characters such as
    // tab and newline, before the prefix test. For example, " Java\tScript:x" normalizes to
    // "javascript:x" and matches.
    StringBuilder normalized = new StringBuilder();
    for (char c : uri.toCharArray()) {
      if (c > ' ') {
        normalized.append(c);
      }
    }
    // Locale.ROOT keeps the lowercase mapping independent of the default locale.
    return normalized.toString().toLowerCase(Locale.ROOT).startsWith("javascript:");
  }

  /**
   * Nothing is deferred here, because all attributes are set in the constructors.
   */
  @Override
  public void terminate() throws IOException {

  }

}
