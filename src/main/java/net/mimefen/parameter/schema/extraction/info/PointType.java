package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PointType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="PointType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;attribute name="x" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *       &lt;attribute name="y" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PointType")
public class PointType
{

    /**
     * Coordinates are boxed so an absent x or y stays null and is omitted on marshalling.
     */
    @XmlAttribute(name = "x")
    protected Float x;
    @XmlAttribute(name = "y")
    protected Float y;

    /**
     * Gets the value of the x property.
     *
     */
    public float getX() {
        // A missing coordinate reads 0.0f, which is also a valid coordinate, so only isSetX can
        // tell them apart.
        if (x == null) {
            return  0.0f;
        } else {
            return x;
        }
    }

    /**
     * Sets the value of the x property.
     *
     */
    public void setX(float value) {
        this.x = value;
    }

    /**
     * Returns whether an object of the x property is defined.
     *
     */
    public boolean isSetX() {
        return (this.x!= null);
    }

    /**
     * Clearing makes getX fall back to 0.0f and drops the attribute from the output.
     */
    public void unsetX() {
        this.x = null;
    }

    /**
     * Gets the value of the y property.
     *
     */
    public float getY() {
        // y follows the same null-to-0.0f rule as x, so an absent point reads as (0, 0).
        if (y == null) {
            return  0.0f;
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
     * Returns whether an object of the y property is defined.
     *
     */
    public boolean isSetY() {
        return (this.y!= null);
    }

    public void unsetY() {
        this.y = null;
    }

}
