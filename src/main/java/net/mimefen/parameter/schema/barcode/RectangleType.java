package net.mimefen.parameter.schema.barcode;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RectangleType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *   &lt;complexType name="RectangleType">
 *     &lt;complexContent>
 *       &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *         &lt;attribute name="coordinates" use="required" type="{http://schema.mimefen.de/1.0/extraction/barcode}CoordinatesType" />
 *         &lt;attribute name="x" type="{http://www.w3.org/2001/XMLSchema}float" default="0" />
 *         &lt;attribute name="y" type="{http://www.w3.org/2001/XMLSchema}float" default="0" />
 *         &lt;attribute name="width" type="{http://www.w3.org/2001/XMLSchema}float" default="0" />
 *         &lt;attribute name="height" type="{http://www.w3.org/2001/XMLSchema}float" default="0" />
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RectangleType")
public class RectangleType {

    /**
     * Coordinates is required by the schema but not enforced here. getCoordinates returns null
     * until it is set.
     */
    @XmlAttribute(name = "coordinates", required = true)
    protected CoordinatesType coordinates;
    /**
     * The four numbers are boxed so a missing attribute stays null and is left out when
     * marshalled. Their getters read a missing value as 0.
     */
    @XmlAttribute(name = "x")
    protected Float x;
    @XmlAttribute(name = "y")
    protected Float y;
    @XmlAttribute(name = "width")
    protected Float width;
    @XmlAttribute(name = "height")
    protected Float height;

    /**
     * Gets the value of the coordinates property.
     *
     * @return possible object is
     * {@link CoordinatesType }
     */
    public CoordinatesType getCoordinates() {
        // May return null. There is no fallback value for coordinates.
        return coordinates;
    }

    /**
     * Sets the value of the coordinates property.
     *
     * @param value allowed object is
     *              {@link CoordinatesType }
     */
    public void setCoordinates(CoordinatesType value) {
        this.coordinates = value;
    }

    /**
     * Gets whether the value of the coordinates property is set.
     *
     */
    public boolean isSetCoordinates() {
        return (this.coordinates != null);
    }

    /**
     * Gets the value of the x property.
     *
     */
    public float getX() {
        // A missing value reads as 0.0F. A rectangle with no attributes therefore reads as zero
        // size at the origin. isSetX tells an explicit 0 from a missing one.
        if (x == null) {
            return  0.0F;
        } else {
            return x;
        }
    }

    /**
     * Sets the value of the x property.
     *
     */
    public void setX(float value) {
        // Boxed on assignment, so isSetX is true after any call, including setX(0). Only unsetX
        // clears it.
        this.x = value;
    }

    /**
     * Gets whether the value of the x property is set.
     *
     */
    public boolean isSetX() {
        return (this.x != null);
    }

    /**
     * Unsets the value of the x property.
     *
     */
    public void unsetX() {
        this.x = null;
    }

    /**
     * Gets the value of the y property.
     *
     */
    public float getY() {
        if (y == null) {
            return  0.0F;
        } else {
            return y;
        }
    }

    /**
     * Sets the value of the y property.
     *
     */
    public void setY(float value) {
        this.y = value;
    }

    /**
     * Gets whether the value of the y property is set.
     *
     */
    public boolean isSetY() {
        return (this.y != null);
    }

    /**
     * Unsets the value of the y property.
     *
     */
    public void unsetY() {
        this.y = null;
    }

    /**
     * Gets the value of the width property.
     *
     */
    public float getWidth() {
        // A missing width reads as 0.0F. The setter accepts any float, including negative values
        // and NaN, with no check.
        if (width == null) {
            return  0.0F;
        } else {
            return width;
        }
    }

    /**
     * Sets the value of the width property.
     *
     */
    public void setWidth(float value) {
        this.width = value;
    }

    /**
     * Gets whether the value of the width property is set.
     *
     */
    public boolean isSetWidth() {
        return (this.width != null);
    }

    /**
     * Unsets the value of the width property.
     *
     */
    public void unsetWidth() {
        this.width = null;
    }

    /**
     * Gets the value of the height property.
     *
     */
    public float getHeight() {
        // A missing height reads as 0.0F, like the other three measures. isSetHeight is the only
        // way to detect absence.
        if (height == null) {
            return  0.0F;
        } else {
            return height;
        }
    }

    /**
     * Sets the value of the height property.
     *
     */
    public void setHeight(float value) {
        this.height = value;
    }

    /**
     * Gets whether the value of the height property is set.
     *
     */
    public boolean isSetHeight() {
        return (this.height != null);
    }

    /**
     * Unsets the value of the height property.
     *
     */
    public void unsetHeight() {
        this.height = null;
    }

}
