/*
 * Collects glyph Unicode text and plain strings into a buffer. On finalizeContent it writes the
 * buffer once as the element's text content and freezes it, after which any append is silently
 * dropped.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Glyph;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract implementation for a HTML element that is supposed to store glyphs.
 */
public abstract class AbstractGlyphTarget extends AbstractHtmlElement implements GlyphTarget {

  @NotNull
  private final StringBuilder content;

  /**
   * Once true it is never reset. Both append methods and finalizeContent check it.
   */
  private boolean contentSet;

  public AbstractGlyphTarget(@NotNull HtmlDocument document, @NotNull String name) {
    super(document, name);
    this.content = new StringBuilder();
    this.contentSet = false;
  }

  @Override
  public void append(Glyph... glyphs) {
    if (!this.contentSet) {
      for (Glyph glyph : glyphs) {
        this.content.append(glyph.getUnicode());
      }
    }
  }

  @Override
  public void append(String... strings) {
    if (!this.contentSet) {
      for (String string : strings) {
        this.content.append(string);
      }
    }
  }

  @Override
  public void finalizeContent() {
    if (!this.contentSet) {
      // Every character matched by \s becomes a no-break space, so "a  b" is written with two
      // no-break spaces between a and b. HTML rendering then does not collapse the run into one
      // space.
      setTextContent(this.content.toString().replaceAll("\\s", "\u00A0"));
      this.contentSet = true;
    }
  }

  @Override
  public boolean isContentFinal() {
    return contentSet;
  }

}
