package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileAnnotationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="FileAnnotationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="point" type="{http://schema.mimefen.de/1.0/operation}PointType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *       &lt;attribute name="width" type="{http://www.w3.org/2001/XMLSchema}int" default="20" /&gt;
 *       &lt;attribute name="height" type="{http://www.w3.org/2001/XMLSchema}int" default="20" /&gt;
 *       &lt;attribute name="lockedPosition" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="popupText" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="icon" type="{http://www.w3.org/2001/XMLSchema}string" default="PushPin" /&gt;
 *       &lt;attribute name="color" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="opacity" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileAnnotationType", propOrder = {
    "point"
})
public class FileAnnotationType {

    // Optional element (minOccurs 0) with no default. getPoint returns null when it is absent.
    protected PointType point;
    // Numeric and boolean attributes are wrapper types, so absence stays distinct from a default
    // value. The getters substitute the schema defaults: page 1, width and height 20, not locked,
    // icon "PushPin", opacity 100.
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "width")
    protected Integer width;
    @XmlAttribute(name = "height")
    protected Integer height;
    @XmlAttribute(name = "lockedPosition")
    protected Boolean lockedPosition;
    @XmlAttribute(name = "popupText")
    protected String popupText;
    @XmlAttribute(name = "icon")
    protected String icon;
    @XmlAttribute(name = "color")
    protected String color;
    @XmlAttribute(name = "opacity")
    protected Integer opacity;

    /**
     * Gets the value of the point property.
     *
     * @return
     *     possible object is
     *     {@link PointType }
     *
     */
    public PointType getPoint() {
        return point;
    }

    /**
     * Sets the value of the point property.
     *
     * @param value
     *     allowed object is
     *     {@link PointType }
     *
     */
    public void setPoint(PointType value) {
        this.point = value;
    }

    public boolean isSetPoint() {
        return (this.point!= null);
    }

    /**
     * Gets the value of the page property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getPage() {
        // An absent page reads as 1. setPage stores any int unchanged, including 0 or negative
        // values.
        if (page == null) {
            return  1;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPage(int value) {
        this.page = value;
    }

    public boolean isSetPage() {
        return (this.page!= null);
    }

    // After unsetting, getPage returns 1 again and the attribute is left out of output.
    public void unsetPage() {
        this.page = null;
    }

    /**
     * Gets the value of the width property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getWidth() {
        // Width and height both default to 20, so an annotation with neither attribute is a 20 by
        // 20 box.
        if (width == null) {
            return  20;
        } else {
            return width;
        }
    }

    /**
     * Sets the value of the width property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setWidth(int value) {
        // Storing 20 explicitly makes isSetWidth true, even though getWidth returns the same
        // number as when unset.
        this.width = value;
    }

    public boolean isSetWidth() {
        return (this.width!= null);
    }

    public void unsetWidth() {
        this.width = null;
    }

    /**
     * Gets the value of the height property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getHeight() {
        if (height == null) {
            return  20;
        } else {
            return height;
        }
    }

    /**
     * Sets the value of the height property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setHeight(int value) {
        this.height = value;
    }

    public boolean isSetHeight() {
        return (this.height!= null);
    }

    public void unsetHeight() {
        this.height = null;
    }

    /**
     * Gets the value of the lockedPosition property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isLockedPosition() {
        // An absent lockedPosition reads as false.
        if (lockedPosition == null) {
            return false;
        } else {
            return lockedPosition;
        }
    }

    /**
     * Sets the value of the lockedPosition property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setLockedPosition(boolean value) {
        this.lockedPosition = value;
    }

    public boolean isSetLockedPosition() {
        return (this.lockedPosition!= null);
    }

    public void unsetLockedPosition() {
        this.lockedPosition = null;
    }

    /**
     * Gets the value of the popupText property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPopupText() {
        // No default, so null means no popup text was given.
        return popupText;
    }

    /**
     * Sets the value of the popupText property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPopupText(String value) {
        this.popupText = value;
    }

    public boolean isSetPopupText() {
        return (this.popupText!= null);
    }

    /**
     * Gets the value of the icon property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIcon() {
        // Unlike popupText and color, icon falls back to "PushPin" when absent. There is no
        // unsetIcon; setIcon(null) has the same effect.
        if (icon == null) {
            return "PushPin";
        } else {
            return icon;
        }
    }

    /**
     * Sets the value of the icon property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIcon(String value) {
        this.icon = value;
    }

    public boolean isSetIcon() {
        return (this.icon!= null);
    }

    /**
     * Gets the value of the color property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getColor() {
        // No default, so null means no color was given.
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setColor(String value) {
        this.color = value;
    }

    public boolean isSetColor() {
        return (this.color!= null);
    }

    /**
     * Gets the value of the opacity property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getOpacity() {
        // An absent opacity reads as 100. setOpacity keeps any int as given, with no clamping.
        if (opacity == null) {
            return  100;
        } else {
            return opacity;
        }
    }

    /**
     * Sets the value of the opacity property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setOpacity(int value) {
        this.opacity = value;
    }

    public boolean isSetOpacity() {
        return (this.opacity!= null);
    }

    // Afterwards getOpacity returns 100 and isSetOpacity returns false.
    public void unsetOpacity() {
        this.opacity = null;
    }

}
