package net.mimefen.parameter.schema.extraction.text;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RectangleType complex type.
 *
 * <p>A box in the given coordinate system. The four numbers are boxed so a missing attribute stays
 * null; their getters read it as 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RectangleType")
public class RectangleType {

    /**
     * Unlike the float getters, getCoordinates has no default and returns null when unset.
     */
    @XmlAttribute(name = "coordinates", required = true)
    protected CoordinatesType coordinates;
    /**
     * Boxed so that an absent attribute stays null and is left out again on marshal. getX reads
     * null as 0.0F.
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
     * @return possible object is {@link CoordinatesType }
     */
    public CoordinatesType getCoordinates() {
        return coordinates;
    }

    /**
     * Sets the value of the coordinates property.
     *
     * @param value allowed object is {@link CoordinatesType }
     */
    public void setCoordinates(CoordinatesType value) {
        this.coordinates = value;
    }

    /**
     * Checks whether the coordinates property is set.
     */
    public boolean isSetCoordinates() {
        return (this.coordinates != null);
    }

    /**
     * Gets the value of the x property.
     */
    public float getX() {
        // Null reads as 0, so a box at the origin and a missing x look the same. Use isSetX to
        // tell them apart.
        if (x == null) {
            return 0.0F;
        } else {
            return x;
        }
    }

    /**
     * Sets the value of the x property.
     */
    public void setX(float value) {
        // Boxing the float makes isSetX true from now on, even for 0.0F.
        this.x = value;
    }

    /**
     * Checks whether the x property is set.
     */
    public boolean isSetX() {
        return (this.x != null);
    }

    /**
     * Gets the value of the y property.
     */
    public float getY() {
        // Same rule as getX: a missing y reads as 0.0F.
        if (y == null) {
            return 0.0F;
        } else {
            return y;
        }
    }

    /**
     * Sets the value of the y property.
     */
    public void setY(float value) {
        this.y = value;
    }

    /**
     * Checks whether the y property is set.
     */
    public boolean isSetY() {
        return (this.y != null);
    }

    /**
     * Gets the value of the width property.
     */
    public float getWidth() {
        // A missing width reads as 0, which gives an empty box rather than an error.
        if (width == null) {
            return 0.0F;
        } else {
            return width;
        }
    }

    /**
     * Sets the value of the width property.
     */
    public void setWidth(float value) {
        this.width = value;
    }

    /**
     * Checks whether the width property is set.
     */
    public boolean isSetWidth() {
        return (this.width != null);
    }

    /**
     * Gets the value of the height property.
     */
    public float getHeight() {
        // A missing height also reads as 0.0F, so width 10 with no height yields a zero-area box.
        if (height == null) {
            return 0.0F;
        } else {
            return height;
        }
    }

    /**
     * Sets the value of the height property.
     */
    public void setHeight(float value) {
        this.height = value;
    }

    /**
     * Checks whether the height property is set.
     */
    public boolean isSetHeight() {
        return (this.height != null);
    }

}
