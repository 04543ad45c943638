package net.mimefen.parameter.schema.extraction.text;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContentType complex type.
 *
 * <p>Base of every extracted piece of text: the plain text and the page it was found on. An
 * absent page reads as 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentType", propOrder = {
        "plain"
})
@XmlSeeAlso({
        // Listing the subclasses here binds them along with ContentType, so a context built from
        // this class also knows all four.
        TextType.class,
        WordType.class,
        ParagraphType.class,
        LinkType.class
})
public abstract class ContentType {

    @XmlElement(required = true)
    protected String plain;
    // Boxed so that an absent attribute stays null. getPage maps null to 0, so only isSetPage
    // tells a real page 0 from no page.
    @XmlAttribute(name = "page")
    protected Integer page;

    /**
     * Gets the value of the plain property.
     *
     * @return possible object is {@link String }
     */
    public String getPlain() {
        return plain;
    }

    /**
     * Sets the value of the plain property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPlain(String value) {
        this.plain = value;
    }

    /**
     * Checks whether the plain property is set.
     */
    public boolean isSetPlain() {
        return (this.plain != null);
    }

    /**
     * Gets the value of the page property.
     */
    public int getPage() {
        if (page == null) {
            return 0;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     */
    public void setPage(int value) {
        this.page = value;
    }

    /**
     * Checks whether the page property is set.
     */
    public boolean isSetPage() {
        return (this.page != null);
    }

    /**
     * Unsets the page property.
     */
    public void unsetPage() {
        // After this call getPage returns 0, and the null attribute is left out when marshalled.
        this.page = null;
    }

}
