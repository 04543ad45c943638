package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PageIntervalType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="PageIntervalType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="*" /&gt;
 *       &lt;attribute name="even" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="odd" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PageIntervalType")
public class PageIntervalType {

    /**
     * Null means the attribute is absent, and the getter substitutes the schema default "*".
     */
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "even")
    protected Boolean even;
    @XmlAttribute(name = "odd")
    protected Boolean odd;

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // Returns the default without storing it, so isSetPages still reports false. There is no
        // unsetPages, so setPages(null) is the way back to the default.
        if (pages == null) {
            return "*";
        } else {
            return pages;
        }
    }

    /**
     * Sets the value of the pages property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPages(String value) {
        this.pages = value;
    }

    public boolean isSetPages() {
        return (this.pages!= null);
    }

    /**
     * Gets the value of the even property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isEven() {
        // An absent attribute reads as true, matching the schema default. Even and odd therefore
        // both read true until one is set explicitly.
        if (even == null) {
            return true;
        } else {
            return even;
        }
    }

    /**
     * Sets the value of the even property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setEven(boolean value) {
        // The primitive parameter is boxed, so this never stores null. Only unsetEven brings back
        // the default.
        this.even = value;
    }

    public boolean isSetEven() {
        return (this.even!= null);
    }

    public void unsetEven() {
        this.even = null;
    }

    /**
     * Gets the value of the odd property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isOdd() {
        // Same rule as even: null reads as true.
        if (odd == null) {
            return true;
        } else {
            return odd;
        }
    }

    /**
     * Sets the value of the odd property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setOdd(boolean value) {
        // Never stores null. Use unsetOdd to return to the default.
        this.odd = value;
    }

    public boolean isSetOdd() {
        return (this.odd!= null);
    }

    public void unsetOdd() {
        this.odd = null;
    }

}
