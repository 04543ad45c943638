/*
 * Creates fresh, empty instances of six text extraction result classes for JAXB, which finds this
 * @XmlRegistry class when it builds a context for the package.
 */
package net.mimefen.parameter.schema.extraction.text;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the classes of the text extraction result.
 */
//CHECKSTYLE:OFF
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Returns the root; its lists stay null until their getters first create them.
     */
    public TextsType createTextsType() {
        return new TextsType();
    }

    public TextType createTextType() {
        return new TextType();
    }

    public WordType createWordType() {
        return new WordType();
    }

    public ParagraphType createParagraphType() {
        return new ParagraphType();
    }

    public LinkType createLinkType() {
        return new LinkType();
    }

    public RectangleType createRectangleType() {
        return new RectangleType();
    }

}
