/*
 * Defines a plain div container with no attributes of its own, relying on the shared container
 * behavior for its children.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractContainerHtmlElement;

import org.jetbrains.annotations.NotNull;

public class DivElement extends AbstractContainerHtmlElement {

  public DivElement(@NotNull HtmlDocument document) {
    super(document, "div");
  }

}
