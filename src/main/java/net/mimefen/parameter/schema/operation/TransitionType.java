package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransitionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="TransitionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="pages" type="{http://www.w3.org/2001/XMLSchema}string" default="*" /&gt;
 *       &lt;attribute name="style" type="{http://schema.mimefen.de/1.0/operation}TransitionStyleType" default="replace" /&gt;
 *       &lt;attribute name="direction" type="{http://schema.mimefen.de/1.0/operation}TransitionDirectionType" default="none" /&gt;
 *       &lt;attribute name="duration" type="{http://www.w3.org/2001/XMLSchema}float" default="1" /&gt;
 *       &lt;attribute name="flyScale" type="{http://www.w3.org/2001/XMLSchema}float" default="1" /&gt;
 *       &lt;attribute name="flyAreaOpaque" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="autoScroll" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="autoScrollTime" type="{http://www.w3.org/2001/XMLSchema}float" default="0" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionType")
public class TransitionType {

    /**
     * Getters here return the schema default while a field is null, so a getter result cannot tell
     * an explicit default from an absent attribute; use the isSet methods for that. Fields stay
     * null until set, so marshalling omits attributes that were never given.
     */
    @XmlAttribute(name = "pages")
    protected String pages;
    @XmlAttribute(name = "style")
    protected TransitionStyleType style;
    @XmlAttribute(name = "direction")
    protected TransitionDirectionType direction;
    @XmlAttribute(name = "duration")
    protected Float duration;
    @XmlAttribute(name = "flyScale")
    protected Float flyScale;
    @XmlAttribute(name = "flyAreaOpaque")
    protected Boolean flyAreaOpaque;
    @XmlAttribute(name = "autoScroll")
    protected Boolean autoScroll;
    @XmlAttribute(name = "autoScrollTime")
    protected Float autoScrollTime;

    /**
     * Gets the value of the pages property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPages() {
        // Returns the schema default "*" when absent. The field itself stays null.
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

    /**
     * Pages, style and direction have no unset method. Passing null to their setters clears them
     * and brings the default back.
     */
    public boolean isSetPages() {
        return (this.pages!= null);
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
        // REPLACE mirrors default="replace" in the schema.
        if (style == null) {
            return TransitionStyleType.REPLACE;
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
        this.style = value;
    }

    public boolean isSetStyle() {
        return (this.style!= null);
    }

    /**
     * Gets the value of the direction property.
     *
     * @return
     *     possible object is
     *     {@link TransitionDirectionType }
     *
     */
    public TransitionDirectionType getDirection() {
        // NONE mirrors default="none" in the schema.
        if (direction == null) {
            return TransitionDirectionType.NONE;
        } else {
            return direction;
        }
    }

    /**
     * Sets the value of the direction property.
     *
     * @param value
     *     allowed object is
     *     {@link TransitionDirectionType }
     *
     */
    public void setDirection(TransitionDirectionType value) {
        this.direction = value;
    }

    public boolean isSetDirection() {
        return (this.direction!= null);
    }

    /**
     * Gets the value of the duration property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public float getDuration() {
        // Never throws when unset, unlike the getters in TransitionActionType. 1.0F mirrors
        // default="1".
        if (duration == null) {
            return  1.0F;
        } else {
            return duration;
        }
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setDuration(float value) {
        this.duration = value;
    }

    public boolean isSetDuration() {
        return (this.duration!= null);
    }

    /**
     * After this, getDuration returns 1.0F again.
     */
    public void unsetDuration() {
        this.duration = null;
    }

    /**
     * Gets the value of the flyScale property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public float getFlyScale() {
        // The value is a float here but an Integer in TransitionActionType. Copying it across
        // needs a cast that drops the fraction: 1.5F becomes 1.
        if (flyScale == null) {
            return  1.0F;
        } else {
            return flyScale;
        }
    }

    /**
     * Sets the value of the flyScale property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setFlyScale(float value) {
        this.flyScale = value;
    }

    public boolean isSetFlyScale() {
        return (this.flyScale!= null);
    }

    public void unsetFlyScale() {
        this.flyScale = null;
    }

    /**
     * Gets the value of the flyAreaOpaque property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isFlyAreaOpaque() {
        // False mirrors default="false".
        if (flyAreaOpaque == null) {
            return false;
        } else {
            return flyAreaOpaque;
        }
    }

    /**
     * Sets the value of the flyAreaOpaque property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFlyAreaOpaque(boolean value) {
        this.flyAreaOpaque = value;
    }

    public boolean isSetFlyAreaOpaque() {
        return (this.flyAreaOpaque!= null);
    }

    public void unsetFlyAreaOpaque() {
        this.flyAreaOpaque = null;
    }

    /**
     * Gets the value of the autoScroll property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isAutoScroll() {
        // False mirrors default="false". Nothing here ties autoScroll to autoScrollTime; each is
        // stored and defaulted on its own.
        if (autoScroll == null) {
            return false;
        } else {
            return autoScroll;
        }
    }

    /**
     * Sets the value of the autoScroll property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setAutoScroll(boolean value) {
        this.autoScroll = value;
    }

    public boolean isSetAutoScroll() {
        return (this.autoScroll!= null);
    }

    public void unsetAutoScroll() {
        this.autoScroll = null;
    }

    /**
     * Gets the value of the autoScrollTime property.
     *
     * @return
     *     possible object is
     *     {@link Float }
     *
     */
    public float getAutoScrollTime() {
        // 0.0F mirrors default="0". Setters apply no range check, so negative times are stored as
        // given.
        if (autoScrollTime == null) {
            return  0.0F;
        } else {
            return autoScrollTime;
        }
    }

    /**
     * Sets the value of the autoScrollTime property.
     *
     * @param value
     *     allowed object is
     *     {@link Float }
     *
     */
    public void setAutoScrollTime(float value) {
        this.autoScrollTime = value;
    }

    public boolean isSetAutoScrollTime() {
        return (this.autoScrollTime!= null);
    }

    public void unsetAutoScrollTime() {
        this.autoScrollTime = null;
    }

}
