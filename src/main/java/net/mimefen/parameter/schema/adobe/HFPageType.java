package net.mimefen.parameter.schema.adobe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * Page number format: plain text and PageIndex and PageTotalNum elements in document order. The
 * offset attribute reads as 0 when absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HFPageType", propOrder = {
        "content"
})
public class HFPageType {

    // For example, "Page 2 of 9" can read as the String "Page ", a PageIndex element, the String "
    // of " and a PageTotalNum element.
    @XmlElementRefs({
            @XmlElementRef(name = "PageIndex", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "PageTotalNum", type = JAXBElement.class, required = false)
    })
    @XmlMixed
    protected List<Serializable> content;
    // Integer rather than int, so an absent attribute stays null and is not written back.
    @XmlAttribute(name = "offset")
    protected Integer offset;

    /**
     * Gets the value of the content property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * {@link JAXBElement }{@code <}{@link HFPageType.PageIndex }{@code >}
     * {@link JAXBElement }{@code <}{@link HFPageType.PageTotalNum }{@code >}
     */
    public List<Serializable> getContent() {
        // Created on first access, so the getter never returns null.
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return this.content;
    }

    /**
     * Returns true if the content property is set.
     */
    public boolean isSetContent() {
        // An empty list reports unset, the same as null.
        return ((this.content != null) && (!this.content.isEmpty()));
    }

    /**
     * Unsets the content property to null.
     */
    public void unsetContent() {
        this.content = null;
    }

    /**
     * Gets the value of the offset property.
     */
    public int getOffset() {
        // An explicit 0 and a missing attribute both return 0 here; only isSetOffset tells them
        // apart.
        if (offset == null) {
            return 0;
        } else {
            return offset;
        }
    }

    /**
     * Sets the value of the offset property.
     */
    public void setOffset(int value) {
        // An int cannot clear the value; unsetOffset does that.
        this.offset = value;
    }

    /**
     * Returns true if the offset property is set.
     */
    public boolean isSetOffset() {
        return (this.offset != null);
    }

    /**
     * Unsets the offset property to null.
     */
    public void unsetOffset() {
        this.offset = null;
    }

    // Anonymous type for the PageIndex element. An absent format reads as "".
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PageIndex {

        /**
         * Null when the attribute is absent.
         */
        @XmlAttribute(name = "format")
        protected String format;

        /**
         * Gets the value of the format property.
         */
        public String getFormat() {
            // An absent format and an empty format both return "". isSetFormat tells them apart.
            if (format == null) {
                return "";
            } else {
                return format;
            }
        }

        /**
         * Sets the value of the format property.
         */
        public void setFormat(String value) {
            // Passing null makes the format unset again, since there is no unset method.
            this.format = value;
        }

        /**
         * Returns true if the format property is set.
         */
        public boolean isSetFormat() {
            return (this.format != null);
        }

    }

    // Anonymous type for the PageTotalNum element. An absent format reads as "".
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PageTotalNum {

        /**
         * Null when the attribute is absent.
         */
        @XmlAttribute(name = "format")
        protected String format;

        /**
         * Gets the value of the format property.
         */
        public String getFormat() {
            // An absent or empty format both return ""; isSetFormat tells them apart.
            if (format == null) {
                return "";
            } else {
                return format;
            }
        }

        /**
         * Sets the value of the format property.
         */
        public void setFormat(String value) {
            // Null makes the format unset again.
            this.format = value;
        }

        /**
         * Returns true if the format property is set.
         */
        public boolean isSetFormat() {
            return (this.format != null);
        }

    }

}
