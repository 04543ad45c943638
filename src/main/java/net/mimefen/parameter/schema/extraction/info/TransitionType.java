package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TransitionType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="TransitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;attribute name="objectKey" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="page" type="&#123;http://www.w3.org/2001/XMLSchema&#125;int" />
 *       &lt;attribute name="autoScroll" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="flyScale" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *       &lt;attribute name="flyAreaOpaque" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="duration" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *       &lt;attribute name="style" type="&#123;http://schema.mimefen.de/1.0/extraction/info&#125;TransitionStyleType" />
 *       &lt;attribute name="direction" type="&#123;http://schema.mimefen.de/1.0/extraction/info&#125;TransitionDirection" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionType")
public class TransitionType
{

    /**
     * Every attribute is boxed or an object reference, so an absent one stays null and is omitted
     * on marshalling.
     */
    @XmlAttribute(name = "objectKey")
    protected String objectKey;
    @XmlAttribute(name = "page")
    protected Integer page;
    @XmlAttribute(name = "autoScroll")
    protected Boolean autoScroll;
    @XmlAttribute(name = "flyScale")
    protected Float flyScale;
    @XmlAttribute(name = "flyAreaOpaque")
    protected Boolean flyAreaOpaque;
    @XmlAttribute(name = "duration")
    protected Float duration;
    @XmlAttribute(name = "style")
    protected TransitionStyleType style;
    @XmlAttribute(name = "direction")
    protected TransitionDirection direction;

    /**
     * Gets the value of the objectKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getObjectKey() {
        if (objectKey == null) {
            return "";
        } else {
            return objectKey;
        }
    }

    /**
     * Sets the value of the objectKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setObjectKey(String value) {
        this.objectKey = value;
    }

    /**
     * Returns whether an object of the objectKey property is defined.
     *
     */
    public boolean isSetObjectKey() {
        return (this.objectKey!= null);
    }

    /**
     * Gets the value of the page property.
     *
     */
    public int getPage() {
        // An absent page reads as 0. Use isSetPage to tell that apart from an explicit 0.
        if (page == null) {
            return  0;
        } else {
            return page;
        }
    }

    /**
     * Sets the value of the page property.
     *
     */
    public void setPage(int value) {
        this.page = value;
    }

    /**
     * Returns whether an object of the page property is defined.
     *
     */
    public boolean isSetPage() {
        return (this.page!= null);
    }

    public void unsetPage() {
        this.page = null;
    }

    /**
     * Gets the value of the autoScroll property.
     *
     */
    public boolean isAutoScroll() {
        // An absent autoScroll reads as false.
        if (autoScroll == null) {
            return false;
        } else {
            return autoScroll;
        }
    }

    /**
     * Sets the value of the autoScroll property.
     *
     */
    public void setAutoScroll(boolean value) {
        this.autoScroll = value;
    }

    /**
     * Returns whether an object of the autoScroll property is defined.
     *
     */
    public boolean isSetAutoScroll() {
        return (this.autoScroll!= null);
    }

    public void unsetAutoScroll() {
        this.autoScroll = null;
    }

    /**
     * Gets the value of the flyScale property.
     *
     */
    public float getFlyScale() {
        // flyScale defaults to 1.0f, not the 0.0f used by other floats in this package. For
        // example, no flyScale attribute gives getFlyScale() == 1.0f while isSetFlyScale() is
        // false.
        if (flyScale == null) {
            return  1.0f;
        } else {
            return flyScale;
        }
    }

    /**
     * Sets the value of the flyScale property.
     *
     */
    public void setFlyScale(float value) {
        // Storing 1.0f still marks the value as set, so it is written out even though it equals
        // the default.
        this.flyScale = value;
    }

    /**
     * Returns whether an object of the flyScale property is defined.
     *
     */
    public boolean isSetFlyScale() {
        return (this.flyScale!= null);
    }

    /**
     * After unsetting, getFlyScale returns 1.0f again.
     */
    public void unsetFlyScale() {
        this.flyScale = null;
    }

    /**
     * Gets the value of the flyAreaOpaque property.
     *
     */
    public boolean isFlyAreaOpaque() {
        // An absent flyAreaOpaque reads as false.
        if (flyAreaOpaque == null) {
            return false;
        } else {
            return flyAreaOpaque;
        }
    }

    /**
     * Sets the value of the flyAreaOpaque property.
     *
     */
    public void setFlyAreaOpaque(boolean value) {
        this.flyAreaOpaque = value;
    }

    /**
     * Returns whether an object of the flyAreaOpaque property is defined.
     *
     */
    public boolean isSetFlyAreaOpaque() {
        return (this.flyAreaOpaque!= null);
    }

    public void unsetFlyAreaOpaque() {
        this.flyAreaOpaque = null;
    }

    /**
     * Gets the value of the duration property.
     *
     */
    public float getDuration() {
        // duration also defaults to 1.0f when absent. Code that needs the real attribute must
        // check isSetDuration.
        if (duration == null) {
            return  1.0f;
        } else {
            return duration;
        }
    }

    /**
     * Sets the value of the duration property.
     *
     */
    public void setDuration(float value) {
        this.duration = value;
    }

    /**
     * Returns whether an object of the duration property is defined.
     *
     */
    public boolean isSetDuration() {
        return (this.duration!= null);
    }

    /**
     * After unsetting, getDuration returns 1.0f again.
     */
    public void unsetDuration() {
        this.duration = null;
    }

    /**
     * Gets the value of the style property.
     *
     * @return
     *     possible object is
     *     {@link TransitionStyleType }
     *
     */
    public TransitionStyleType getStyle() {
        // An absent style reads as TransitionStyleType.NONE, so this getter never returns null.
        if (style == null) {
            return TransitionStyleType.NONE;
        } else {
            return style;
        }
    }

    /**
     * Sets the value of the style property.
     *
     * @param value
     *     allowed object is
     *     {@link TransitionStyleType }
     *
     */
    public void setStyle(TransitionStyleType value) {
        // There is no unsetStyle. Passing null clears the attribute.
        this.style = value;
    }

    /**
     * Returns whether an object of the style property is defined.
     *
     */
    public boolean isSetStyle() {
        return (this.style!= null);
    }

    /**
     * Gets the value of the direction property.
     *
     * @return
     *     possible object is
     *     {@link TransitionDirection }
     *
     */
    public TransitionDirection getDirection() {
        // An absent direction reads as TransitionDirection.NONE, never null. isSetDirection
        // separates that from an explicit NONE.
        if (direction == null) {
            return TransitionDirection.NONE;
        } else {
            return direction;
        }
    }

    /**
     * Sets the value of the direction property.
     *
     * @param value
     *     allowed object is
     *     {@link TransitionDirection }
     *
     */
    public void setDirection(TransitionDirection value) {
        this.direction = value;
    }

    /**
     * Returns whether an object of the direction property is defined.
     *
     */
    public boolean isSetDirection() {
        return (this.direction!= null);
    }

}
