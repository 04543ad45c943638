package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This type describes the border style information of annotation border styles
 *
 * <p>Java class for BorderStyle complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="BorderStyle"&gt;
 *   &lt;attribute name="style" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="width" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *   &lt;attribute name="dashPattern" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="dashPhase" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *   &lt;attribute name="effectStyle" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *   &lt;attribute name="effectIntensity" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *   &lt;attribute name="interiorColor" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BorderStyle")
public class BorderStyle {

    /**
     * Only interiorColor is whitespace-collapsed. style and dashPattern are kept exactly as read.
     */
    @XmlAttribute(name = "style")
    protected String style;
    @XmlAttribute(name = "width")
    protected Float width;
    @XmlAttribute(name = "dashPattern")
    protected String dashPattern;
    @XmlAttribute(name = "dashPhase")
    protected Integer dashPhase;
    @XmlAttribute(name = "effectStyle")
    protected String effectStyle;
    @XmlAttribute(name = "effectIntensity")
    protected Float effectIntensity;
    @XmlAttribute(name = "interiorColor")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String interiorColor;

    /**
     * Gets the value of the style property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStyle() {
        // An unset style reads as "S". isSetStyle shows whether the value actually came from the
        // attribute.
        if (style == null) {
            return "S";
        } else {
            return style;
        }
    }

    /**
     * Sets the value of the style property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStyle(String value) {
        this.style = value;
    }

    /**
     * Checks if style is set.
     *
     * @return true if style is not null
     */
    public boolean isSetStyle() {
        return (this.style != null);
    }

    /**
     * Gets the value of the width property.
     *
     * @return possible object is
     * {@link Float }
     */
    public float getWidth() {
        // An unset width reads as 1.0F, not 0.
        if (width == null) {
            return 1.0F;
        } else {
            return width;
        }
    }

    /**
     * Sets the value of the width property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setWidth(float value) {
        this.width = value;
    }

    /**
     * Checks if width is set.
     *
     * @return true if width is not null
     */
    public boolean isSetWidth() {
        return (this.width != null);
    }

    /**
     * Unset width.
     */
    public void unsetWidth() {
        this.width = null;
    }

    /**
     * Gets the value of the dashPattern property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDashPattern() {
        // dashPattern is a free-form string. It is not parsed here, and it reads as "" when unset.
        if (dashPattern == null) {
            return "";
        } else {
            return dashPattern;
        }
    }

    /**
     * Sets the value of the dashPattern property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDashPattern(String value) {
        this.dashPattern = value;
    }

    /**
     * Checks if dashPattern is set.
     *
     * @return true if dashPattern is not null
     */
    public boolean isSetDashPattern() {
        return (this.dashPattern != null);
    }

    /**
     * Gets the value of the dashPhase property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public int getDashPhase() {
        // An unset dashPhase reads as 0.
        if (dashPhase == null) {
            return 0;
        } else {
            return dashPhase;
        }
    }

    /**
     * Sets the value of the dashPhase property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setDashPhase(int value) {
        this.dashPhase = value;
    }

    /**
     * Checks if dashPhase is set.
     *
     * @return true if dashPhase is not null
     */
    public boolean isSetDashPhase() {
        return (this.dashPhase != null);
    }

    /**
     * Unset dashPhase.
     */
    public void unsetDashPhase() {
        this.dashPhase = null;
    }

    /**
     * Gets the value of the effectStyle property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEffectStyle() {
        // An unset effectStyle reads as "".
        if (effectStyle == null) {
            return "";
        } else {
            return effectStyle;
        }
    }

    /**
     * Sets the value of the effectStyle property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEffectStyle(String value) {
        this.effectStyle = value;
    }

    /**
     * Checks if effectStyle is set.
     *
     * @return true if effectStyle is not null
     */
    public boolean isSetEffectStyle() {
        return (this.effectStyle != null);
    }

    /**
     * Gets the value of the effectIntensity property.
     *
     * @return possible object is
     * {@link Float }
     */
    public float getEffectIntensity() {
        // An unset effectIntensity reads as 0.0F.
        if (effectIntensity == null) {
            return 0.0F;
        } else {
            return effectIntensity;
        }
    }

    /**
     * Sets the value of the effectIntensity property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setEffectIntensity(float value) {
        this.effectIntensity = value;
    }

    /**
     * Checks if effectIntensity is set.
     *
     * @return true if effectIntensity is not null
     */
    public boolean isSetEffectIntensity() {
        return (this.effectIntensity != null);
    }

    /**
     * Unset effectIntensity.
     */
    public void unsetEffectIntensity() {
        this.effectIntensity = null;
    }

    /**
     * Gets the value of the interiorColor property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getInteriorColor() {
        // An unset interiorColor reads as "#4800FF". The default is not stored in the field.
        if (interiorColor == null) {
            return "#4800FF";
        } else {
            return interiorColor;
        }
    }

    /**
     * Sets the value of the interiorColor property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setInteriorColor(String value) {
        this.interiorColor = value;
    }

    /**
     * Checks if interiorColor is set.
     *
     * @return true if interiorColor is not null
     */
    public boolean isSetInteriorColor() {
        return (this.interiorColor != null);
    }

}
