package net.mimefen.parameter.schema.extraction.text;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>Root of a text extraction result. An extraction fills one of the lists: page texts, words,
 * paragraphs or links, each in page order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "text",
        "word",
        "paragraph",
        "link"
})
@XmlRootElement(name = "texts")
public class TextsType {

    // All four lists stay null until their getter is first called. The getter then creates an
    // empty ArrayList and keeps it.
    protected List<TextType> text;
    protected List<WordType> word;
    protected List<ParagraphType> paragraph;
    protected List<LinkType> link;

    /**
     * Gets the value of the text property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link TextType }
     */
    public List<TextType> getText() {
        // A getter call never returns null. Elements are added through the returned list, since
        // there is no setter.
        if (text == null) {
            text = new ArrayList<TextType>();
        }
        return this.text;
    }

    /**
     * Checks whether the text property is set and not empty.
     */
    public boolean isSetText() {
        // False both for a list never created and for an empty one, so it cannot tell the two
        // apart.
        return ((this.text != null) && (!this.text.isEmpty()));
    }

    /**
     * Gets the value of the word property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link WordType }
     */
    public List<WordType> getWord() {
        // Same lazy creation as getText. The list is held by this object, so changes to it show up
        // when marshalled.
        if (word == null) {
            word = new ArrayList<WordType>();
        }
        return this.word;
    }

    /**
     * Checks whether the word property is set and not empty.
     */
    public boolean isSetWord() {
        return ((this.word != null) && (!this.word.isEmpty()));
    }

    /**
     * Gets the value of the paragraph property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ParagraphType }
     */
    public List<ParagraphType> getParagraph() {
        if (paragraph == null) {
            paragraph = new ArrayList<ParagraphType>();
        }
        return this.paragraph;
    }

    /**
     * Checks whether the paragraph property is set and not empty.
     */
    public boolean isSetParagraph() {
        return ((this.paragraph != null) && (!this.paragraph.isEmpty()));
    }

    /**
     * Gets the value of the link property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot.
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LinkType }
     */
    public List<LinkType> getLink() {
        // Links of either LinkContentType go into this one list.
        if (link == null) {
            link = new ArrayList<LinkType>();
        }
        return this.link;
    }

    /**
     * Checks whether the link property is set and not empty.
     */
    public boolean isSetLink() {
        return ((this.link != null) && (!this.link.isEmpty()));
    }

}
