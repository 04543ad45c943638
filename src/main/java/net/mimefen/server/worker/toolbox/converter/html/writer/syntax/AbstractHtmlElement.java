/*
 * Wraps one DOM Element together with its owning HtmlDocument and tag name, and implements
 * HtmlElement by handing attribute, child and text changes straight to that Element. appendChild
 * and removeChild pass the child's own DOM element, so wrapper children live inside the wrapped
 * tree. setAttribute and setTextContent return this for chaining, and terminate is left to
 * subclasses.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax;

import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.Attribute;

import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Element;

/**
 * Abstract HTML element.
 */
public abstract class AbstractHtmlElement implements HtmlElement {

    /**
     * The HTML document the element belongs to
     */
    @NotNull
    private HtmlDocument document;

    /**
     * The name of the element as used in start and end tags.
     */
    @NotNull
    private final String name;

    /**
     * The element
     */
    @NotNull
    private final Element element;

    /**
     * Takes the tag name from an existing DOM element instead of creating a new one.
     */
    public AbstractHtmlElement(@NotNull HtmlDocument document, @NotNull Element element) {
        this.document = document;
        this.name = element.getTagName();
        this.element = element;
    }

    /**
     * Asks the document to create the DOM element for the given name.
     */
    public AbstractHtmlElement(@NotNull HtmlDocument document, @NotNull String name) {
        this.document = document;
        this.name = name;
        this.element = document.createElement(name);
    }

    /**
     * Swaps only the document reference and keeps the wrapped DOM element; container subclasses
     * also forward the new document to their blocks.
     */
    public void setDocument(@NotNull HtmlDocument document) {
        this.document = document;
    }

    @Override
    @NotNull
    public HtmlDocument getDocument() {
        return document;
    }

    @Override
    @NotNull
    public String getName() {
        return name;
    }

    @Override
    @NotNull
    public HtmlElement setAttribute(@NotNull Attribute attribute) {
        this.element.setAttribute(attribute.getName(), attribute.getValue());
        return this;
    }

    @Override
    @NotNull
    public <T_CHILD extends HtmlElement> T_CHILD appendChild(@NotNull T_CHILD child) {
        // Returns the child with its own type, so callers can store it in a field, as HeadElement
        // does.
        this.element.appendChild(child.toDomElement());
        return child;
    }

    public <T_CHILD extends HtmlElement> void removeChild(@NotNull T_CHILD child) {
        // Under the DOM API, this throws a DOMException if the child's element is not a child of
        // this element.
        this.element.removeChild(child.toDomElement());
    }

    @Override
    @NotNull
    public HtmlElement setTextContent(@NotNull String string) {
        this.element.setTextContent(string);
        return this;
    }

    @Override
    @NotNull
    public Element toDomElement() {
        return this.element;
    }
}
