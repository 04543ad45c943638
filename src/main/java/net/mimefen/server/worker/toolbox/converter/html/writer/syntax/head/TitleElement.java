package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head;

import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;

import org.jetbrains.annotations.NotNull;

/**
 * Document element setting default document title
 */
public class TitleElement extends AbstractHtmlElement {
    /**
     * C'tor
     *
     * @param document Document that will utilize this element
     */
    public TitleElement(@NotNull final HtmlDocument document) {
        super(document, "title");
        // A fixed default title; no document metadata is consulted here.
        setTextContent("PDF-Document");
    }

    /**
     * Title needs no further setup.
     */
    @Override
    public void terminate() {
    }
}
