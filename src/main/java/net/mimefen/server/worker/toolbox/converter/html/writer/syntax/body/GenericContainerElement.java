package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractContainerHtmlElement;

import org.jetbrains.annotations.NotNull;

/**
 * A HTML container element whose name can be chosen freely.
 */
public class GenericContainerElement extends AbstractContainerHtmlElement {

  /**
   * A HTML container element that can contain other HTML elements.
   *
   * @param document HTML document
   * @param name     name of the element
   */
  public GenericContainerElement(@NotNull HtmlDocument document, @NotNull String name) {
    super(document, name);
  }

}
