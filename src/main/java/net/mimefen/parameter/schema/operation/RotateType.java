package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RotateType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="RotateType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="1" /&gt;
 *       &lt;attribute name="degrees" type="{http://www.w3.org/2001/XMLSchema}int" default="90" /&gt;
 *       &lt;attribute name="pageOrientation" type="{http://schema.mimefen.de/1.0/operation}PageOrientationType" /&gt;
 *       &lt;attribute name="pageGroup" type="{http://schema.mimefen.de/1.0/operation}PageGroupType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RotateType")
public class RotateType
    extends BaseToolboxType {

    /**
     * pages is kept as a raw string. Its default "1" is supplied only by the getter and is not
     * parsed here.
     */
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "degrees")
    protected Integer degrees;
    @XmlAttribute(name = "pageOrientation")
    protected PageOrientationType pageOrientation;
    @XmlAttribute(name = "pageGroup")
    protected PageGroupType pageGroup;

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // Only null is replaced by the default "1"; an empty string is returned as given.
        if (pages == null) {
            return "1";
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
     * Gets the value of the degrees property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getDegrees() {
        // Absent degrees reads as 90. The value is not checked, so negative values or values that
        // are not multiples of 90 pass through unchanged.
        if (degrees == null) {
            return  90;
        } else {
            return degrees;
        }
    }

    /**
     * Sets the value of the degrees property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setDegrees(int value) {
        // setDegrees(90) still marks the attribute as set even though it equals the default.
        this.degrees = value;
    }

    public boolean isSetDegrees() {
        return (this.degrees!= null);
    }

    public void unsetDegrees() {
        this.degrees = null;
    }

    /**
     * Gets the value of the pageOrientation property.
     *
     * @return
     *     possible object is
     *     {@link PageOrientationType }
     *
     */
    public PageOrientationType getPageOrientation() {
        // pageOrientation and pageGroup have no schema default, so their getters return null when
        // absent.
        return pageOrientation;
    }

    /**
     * Sets the value of the pageOrientation property.
     *
     * @param value
     *     allowed object is
     *     {@link PageOrientationType }
     *
     */
    public void setPageOrientation(PageOrientationType value) {
        // Passing null clears the value; there is no unset method for pageOrientation or
        // pageGroup.
        this.pageOrientation = value;
    }

    public boolean isSetPageOrientation() {
        return (this.pageOrientation!= null);
    }

    /**
     * Gets the value of the pageGroup property.
     *
     * @return
     *     possible object is
     *     {@link PageGroupType }
     *
     */
    public PageGroupType getPageGroup() {
        return pageGroup;
    }

    /**
     * Sets the value of the pageGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link PageGroupType }
     *
     */
    public void setPageGroup(PageGroupType value) {
        this.pageGroup = value;
    }

    public boolean isSetPageGroup() {
        return (this.pageGroup!= null);
    }

}
