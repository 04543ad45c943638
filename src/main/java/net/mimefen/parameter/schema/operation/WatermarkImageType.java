package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WatermarkImageType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="WatermarkImageType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="data" type="{http://schema.mimefen.de/1.0/operation}WatermarkFileDataType"/&gt;
 *         &lt;element name="position" type="{http://schema.mimefen.de/1.0/operation}WatermarkPositionType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="opacity" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *       &lt;attribute name="scale" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WatermarkImageType", propOrder = {
    "data",
    "position"
})
public class WatermarkImageType {

    // The schema marks data as required, but nothing in this class stops it from being null. Use
    // isSetData to find out whether it was supplied.
    @XmlElement(required = true)
    protected WatermarkFileDataType data;
    // Position is optional and has no default here. It stays null when the element is absent, so
    // callers must check isSetPosition before using it.
    protected WatermarkPositionType position;
    // Opacity and scale are held as Integer so that an absent attribute (null) can be told apart
    // from an explicit value. Their getters substitute the schema default of 100.
    @XmlAttribute(name = "opacity")
    protected Integer opacity;
    @XmlAttribute(name = "scale")
    protected Integer scale;

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link WatermarkFileDataType }
     *
     */
    public WatermarkFileDataType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link WatermarkFileDataType }
     *
     */
    public void setData(WatermarkFileDataType value) {
        this.data = value;
    }

    public boolean isSetData() {
        return (this.data!= null);
    }

    /**
     * Gets the value of the position property.
     *
     * @return
     *     possible object is
     *     {@link WatermarkPositionType }
     *
     */
    public WatermarkPositionType getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     * @param value
     *     allowed object is
     *     {@link WatermarkPositionType }
     *
     */
    public void setPosition(WatermarkPositionType value) {
        this.position = value;
    }

    public boolean isSetPosition() {
        return (this.position!= null);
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
        // A null here means the attribute was absent. The getter returns 100, so callers never see
        // null. isSetOpacity tells an explicit 100 apart from the default.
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

    // Clearing the field returns to the absent state. getOpacity then reports 100 again, and the
    // attribute is left out when marshalled.
    public void unsetOpacity() {
        this.opacity = null;
    }

    /**
     * Gets the value of the scale property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getScale() {
        // This falls back to 100, as opacity does. No range check is made, so 0 or negative values
        // pass through unchanged.
        if (scale == null) {
            return  100;
        } else {
            return scale;
        }
    }

    /**
     * Sets the value of the scale property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setScale(int value) {
        this.scale = value;
    }

    public boolean isSetScale() {
        return (this.scale!= null);
    }

    public void unsetScale() {
        this.scale = null;
    }

}
