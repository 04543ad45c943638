package net.mimefen.server.worker.toolbox.converter.html.writer.syntax;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.Attribute;

import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Element;

/**
 * HTML element.
 */
public interface HtmlElement {

    /**
     * Get document
     *
     * @return The document.
     */
    @NotNull
    HtmlDocument getDocument();

    /**
     * Gets the name of the element as used in start and end tags.
     *
     * @return The name of the element.
     */
    @NotNull
    String getName();

    /**
     * Appends an attribute to this element.
     *
     * @param attribute The attribute.
     * @return This element (chaining pattern).
     */
    @NotNull
    HtmlElement setAttribute(@NotNull Attribute attribute);

    /**
     * Appends a child to this element.
     *
     * @param child The child.
     * @return The child (chaining pattern).
     */
    @NotNull
    <T_CHILD extends HtmlElement> T_CHILD appendChild(@NotNull T_CHILD child);

    /**
     * Sets a text content.
     *
     * @param string The string.
     * @return This element (chaining pattern).
     */
    @NotNull
    HtmlElement setTextContent(@NotNull String string);

    /**
     * Gets the DOM element representing this instance
     *
     * @return DOM element
     */
    @NotNull
    Element toDomElement();

    /**
     * Terminates this element.
     *
     * @throws IOException If an I/O error occurs.
     */
    void terminate() throws IOException;

}
