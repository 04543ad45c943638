package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RectangleType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="RectangleType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;attribute name="width" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *       &lt;attribute name="height" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *       &lt;attribute name="x" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *       &lt;attribute name="y" type="&#123;http://www.w3.org/2001/XMLSchema&#125;float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RectangleType")
public class RectangleType
{

    /**
     * All four values are boxed so an absent attribute stays null and is not written back out.
     */
    @XmlAttribute(name = "width")
    protected Float width;
    @XmlAttribute(name = "height")
    protected Float height;
    @XmlAttribute(name = "x")
    protected Float x;
    @XmlAttribute(name = "y")
    protected Float y;

    /**
     * Gets the value of the width property.
     *
     */
    public float getWidth() {
        // A missing width reads 0.0f, so a zero-width rectangle and an absent width look the same
        // here. Check isSetWidth to separate them.
        if (width == null) {
            return  0.0f;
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
     * Returns whether an object of the width property is defined.
     *
     */
    public boolean isSetWidth() {
        return (this.width!= null);
    }

    /**
     * After this, getWidth returns 0.0f and the attribute is omitted on marshalling.
     */
    public void unsetWidth() {
        this.width = null;
    }

    /**
     * Gets the value of the height property.
     *
     */
    public float getHeight() {
        // Same 0.0f fallback as width.
        if (height == null) {
            return  0.0f;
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
     * Returns whether an object of the height property is defined.
     *
     */
    public boolean isSetHeight() {
        return (this.height!= null);
    }

    public void unsetHeight() {
        this.height = null;
    }

    /**
     * Gets the value of the x property.
     *
     */
    public float getX() {
        // x and y share the 0.0f fallback, so a rectangle with no origin attributes reads as
        // placed at (0, 0).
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
        // Storing any value, including 0.0f, marks x as set so it is written out.
        this.x = value;
    }

    /**
     * Returns whether an object of the x property is defined.
     *
     */
    public boolean isSetX() {
        return (this.x!= null);
    }

    public void unsetX() {
        this.x = null;
    }

    /**
     * Gets the value of the y property.
     *
     */
    public float getY() {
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
