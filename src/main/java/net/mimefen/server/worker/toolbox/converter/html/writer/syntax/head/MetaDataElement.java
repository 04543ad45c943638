package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head;

import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;

import org.jetbrains.annotations.NotNull;

/**
 * Document Element specifying the charset to use for the document.
 */
public class MetaDataElement extends AbstractHtmlElement{
    /**
     * C'tor
     *
     * @param document Document that will utilize this element
     */
    public MetaDataElement(@NotNull final HtmlDocument document){
        super(document, "meta");
        // The declared charset must match the UTF-8 encoding used for inline text and extracted
        // CSS.
        setAttribute(HtmlAttribute.HTTP_EQUIV.toAttribute("content-type"));
        setAttribute(HtmlAttribute.CONTENT.toAttribute("text/html;charset=utf-8"));
    }

    /**
     * Meta elements don't need further setup.
     */
    @Override
    public void terminate()
    {}
}
