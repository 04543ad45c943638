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
 * Mixed content: plain text and Month, Day and Year elements are kept together in one list, in
 * document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HFDateType", propOrder = {
        "content"
})
public class HFDateType {

    // XmlMixed makes text between the elements appear as String entries. The element refs arrive
    // wrapped in JAXBElement. Each of the three elements may be missing or repeated, since the
    // list places no limit on them.
    @XmlElementRefs({
            @XmlElementRef(name = "Month", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "Day", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "Year", type = JAXBElement.class, required = false)
    })
    @XmlMixed
    protected List<Serializable> content;

    /**
     * Gets the value of the content property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * {@link JAXBElement }{@code <}{@link HFDateType.Day }{@code >}
     * {@link JAXBElement }{@code <}{@link HFDateType.Year }{@code >}
     * {@link JAXBElement }{@code <}{@link HFDateType.Month }{@code >}
     */
    public List<Serializable> getContent() {
        // The list is created on first access, so getContent never returns null. Calling it on an
        // empty object leaves an empty list in place.
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return this.content;
    }

    /**
     * Returns true if the content property is set.
     */
    public boolean isSetContent() {
        // A null list and an empty list both count as unset. Merely calling getContent does not
        // make isSetContent true.
        return ((this.content != null) && (!this.content.isEmpty()));
    }

    /**
     * Unsets the content property to null.
     */
    public void unsetContent() {
        // This drops the list. A list obtained earlier from getContent is detached, and items
        // added to it afterwards no longer reach this object.
        this.content = null;
    }

    // Anonymous type for the Day element. An absent format reads as 0.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Day {

        @XmlAttribute(name = "format")
        protected Integer format;

        /**
         * Gets the value of the format property.
         */
        public int getFormat() {
            if (format == null) {
                return 0;
            } else {
                return format;
            }
        }

        /**
         * Sets the value of the format property.
         */
        public void setFormat(int value) {
            this.format = value;
        }

        /**
         * Returns true if the format property is set.
         */
        public boolean isSetFormat() {
            return (this.format != null);
        }

        /**
         * Unsets the format property to null.
         */
        public void unsetFormat() {
            this.format = null;
        }

    }

    // Anonymous type for the Month element. An absent format reads as 0.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Month {

        @XmlAttribute(name = "format")
        protected Integer format;

        /**
         * Gets the value of the format property.
         */
        public int getFormat() {
            if (format == null) {
                return 0;
            } else {
                return format;
            }
        }

        /**
         * Sets the value of the format property.
         */
        public void setFormat(int value) {
            this.format = value;
        }

        /**
         * Returns true if the format property is set.
         */
        public boolean isSetFormat() {
            return (this.format != null);
        }

        /**
         * Unsets the format property to null.
         */
        public void unsetFormat() {
            this.format = null;
        }

    }

    // Anonymous type for the Year element. An absent format reads as 0.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Year {

        @XmlAttribute(name = "format")
        protected Integer format;

        /**
         * Gets the value of the format property.
         */
        public int getFormat() {
            if (format == null) {
                return 0;
            } else {
                return format;
            }
        }

        /**
         * Sets the value of the format property.
         */
        public void setFormat(int value) {
            this.format = value;
        }

        /**
         * Returns true if the format property is set.
         */
        public boolean isSetFormat() {
            return (this.format != null);
        }

        /**
         * Unsets the format property to null.
         */
        public void unsetFormat() {
            this.format = null;
        }

    }

}
