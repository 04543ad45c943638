package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Glyph;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.HtmlElement;

/**
 * A HTML element that is supposed to store glyphs.
 */
public interface GlyphTarget extends HtmlElement {

  /**
   * Add glyph contents to the HTML element.
   *
   * @param glyphs glyphs to add
   */
  void append(Glyph... glyphs);

  /**
   * Add string contents to the HTML element.
   *
   * @param string string content
   */
  void append(String... string);

  /**
   * Finishes the processing of the HTML element.
   */
  void finalizeContent();

  /**
   * Checks if the HTML element has been finished.
   *
   * @return whether the content is final, so that no more content can be appended
   */
  boolean isContentFinal();

}
