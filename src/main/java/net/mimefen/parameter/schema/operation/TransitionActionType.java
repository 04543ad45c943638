package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransitionActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="TransitionActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;attribute name="style" type="{http://schema.mimefen.de/1.0/operation}OutlineTransitionStyleType" /&gt;
 *       &lt;attribute name="direction" type="{http://schema.mimefen.de/1.0/operation}OutlineTransitionDirectionType" /&gt;
 *       &lt;attribute name="duration" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *       &lt;attribute name="effectDimensionHorizontal" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="motionInward" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="flyScale" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="flyAreaOpaque" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransitionActionType")
public class TransitionActionType
    extends ActionEventType {

    /**
     * With field access, JAXB reads and writes these fields directly and bypasses the setters.
     * Each field is a wrapper type so that null means the attribute was absent. Unlike
     * TransitionType, no getter here substitutes a schema default. Style and direction use the
     * OutlineTransition enums, not the TransitionStyleType and TransitionDirectionType used by
     * TransitionType.
     */
    @XmlAttribute(name = "style")
    protected OutlineTransitionStyleType style;
    @XmlAttribute(name = "direction")
    protected OutlineTransitionDirectionType direction;
    @XmlAttribute(name = "duration")
    protected Float duration;
    @XmlAttribute(name = "effectDimensionHorizontal")
    protected Boolean effectDimensionHorizontal;
    @XmlAttribute(name = "motionInward")
    protected Boolean motionInward;
    @XmlAttribute(name = "flyScale")
    protected Integer flyScale;
    @XmlAttribute(name = "flyAreaOpaque")
    protected Boolean flyAreaOpaque;

    /**
     * Gets the value of the style property.
     *
     * @return
     *     possible object is
     *     {@link OutlineTransitionStyleType }
     *
     */
    public OutlineTransitionStyleType getStyle() {
        // Returns null when the style attribute was absent.
        return style;
    }

    /**
     * Sets the value of the style property.
     *
     * @param value
     *     allowed object is
     *     {@link OutlineTransitionStyleType }
     *
     */
    public void setStyle(OutlineTransitionStyleType value) {
        this.style = value;
    }

    /**
     * Style and direction have no unset method. Calling setStyle(null) or setDirection(null) is
     * the way to clear them.
     */
    public boolean isSetStyle() {
        return (this.style!= null);
    }

    /**
     * Gets the value of the direction property.
     *
     * @return
     *     possible object is
     *     {@link OutlineTransitionDirectionType }
     *
     */
    public OutlineTransitionDirectionType getDirection() {
        return direction;
    }

    /**
     * Sets the value of the direction property.
     *
     * @param value
     *     allowed object is
     *     {@link OutlineTransitionDirectionType }
     *
     */
    public void setDirection(OutlineTransitionDirectionType value) {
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
        // Unboxes the Float field, so this throws NullPointerException while duration is unset.
        // Check isSetDuration first.
        return duration;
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
        // Autoboxes the value, so isSetDuration stays true until unsetDuration is called.
        this.duration = value;
    }

    public boolean isSetDuration() {
        return (this.duration!= null);
    }

    /**
     * Restores the absent state, so JAXB leaves the attribute out when marshalling.
     */
    public void unsetDuration() {
        this.duration = null;
    }

    /**
     * Gets the value of the effectDimensionHorizontal property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isEffectDimensionHorizontal() {
        // Unboxing rule as for getDuration: this throws NullPointerException unless
        // isSetEffectDimensionHorizontal is true.
        return effectDimensionHorizontal;
    }

    /**
     * Sets the value of the effectDimensionHorizontal property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setEffectDimensionHorizontal(boolean value) {
        this.effectDimensionHorizontal = value;
    }

    public boolean isSetEffectDimensionHorizontal() {
        return (this.effectDimensionHorizontal!= null);
    }

    public void unsetEffectDimensionHorizontal() {
        this.effectDimensionHorizontal = null;
    }

    /**
     * Gets the value of the motionInward property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isMotionInward() {
        // Throws NullPointerException while motionInward is unset.
        return motionInward;
    }

    /**
     * Sets the value of the motionInward property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setMotionInward(boolean value) {
        this.motionInward = value;
    }

    public boolean isSetMotionInward() {
        return (this.motionInward!= null);
    }

    public void unsetMotionInward() {
        this.motionInward = null;
    }

    /**
     * Gets the value of the flyScale property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getFlyScale() {
        // Throws NullPointerException while flyScale is unset. The value is an Integer here but a
        // Float in TransitionType.
        return flyScale;
    }

    /**
     * Sets the value of the flyScale property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setFlyScale(int value) {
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
        // Throws NullPointerException while flyAreaOpaque is unset.
        return flyAreaOpaque;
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

}
