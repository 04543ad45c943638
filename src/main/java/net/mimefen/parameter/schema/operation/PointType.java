package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PointType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="PointType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="x" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="y" type="{http://www.w3.org/2001/XMLSchema}int" default="0" /&gt;
 *       &lt;attribute name="metrics" type="{http://schema.mimefen.de/1.0/operation}MetricsType" default="px" /&gt;
 *       &lt;attribute name="coordinates" type="{http://schema.mimefen.de/1.0/operation}CoordinatesType" default="user" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PointType")
public class PointType {

    /**
     * x and y are boxed so that an absent attribute (null) stays distinct from an explicit 0. The
     * getters hide this difference and report the schema default.
     */
    @XmlAttribute(name = "x")
    protected Integer x;
    @XmlAttribute(name = "y")
    protected Integer y;
    @XmlAttribute(name = "metrics")
    protected MetricsType metrics;
    @XmlAttribute(name = "coordinates")
    protected CoordinatesType coordinates;

    /**
     * Gets the value of the x property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getX() {
        // Null means the attribute was absent, and 0 is returned as the schema default. Only
        // isSetX can tell an explicit 0 from an absent attribute.
        if (x == null) {
            return  0;
        } else {
            return x;
        }
    }

    /**
     * Sets the value of the x property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setX(int value) {
        this.x = value;
    }

    public boolean isSetX() {
        return (this.x!= null);
    }

    /**
     * Returns x to the absent state. A null attribute is left out on marshalling, and getX reports
     * 0 again.
     */
    public void unsetX() {
        this.x = null;
    }

    /**
     * Gets the value of the y property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getY() {
        if (y == null) {
            return  0;
        } else {
            return y;
        }
    }

    /**
     * Sets the value of the y property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setY(int value) {
        this.y = value;
    }

    public boolean isSetY() {
        return (this.y!= null);
    }

    public void unsetY() {
        this.y = null;
    }

    /**
     * Gets the value of the metrics property.
     *
     * @return
     *     possible object is
     *     {@link MetricsType }
     *
     */
    public MetricsType getMetrics() {
        // Null reads as PX, the schema default "px". No unset method exists for this property, so
        // setMetrics(null) is how it returns to absent.
        if (metrics == null) {
            return MetricsType.PX;
        } else {
            return metrics;
        }
    }

    /**
     * Sets the value of the metrics property.
     *
     * @param value
     *     allowed object is
     *     {@link MetricsType }
     *
     */
    public void setMetrics(MetricsType value) {
        this.metrics = value;
    }

    public boolean isSetMetrics() {
        return (this.metrics!= null);
    }

    /**
     * Gets the value of the coordinates property.
     *
     * @return
     *     possible object is
     *     {@link CoordinatesType }
     *
     */
    public CoordinatesType getCoordinates() {
        // Null reads as USER, the schema default "user". setCoordinates(null) returns the property
        // to absent.
        if (coordinates == null) {
            return CoordinatesType.USER;
        } else {
            return coordinates;
        }
    }

    /**
     * Sets the value of the coordinates property.
     *
     * @param value
     *     allowed object is
     *     {@link CoordinatesType }
     *
     */
    public void setCoordinates(CoordinatesType value) {
        this.coordinates = value;
    }

    public boolean isSetCoordinates() {
        return (this.coordinates!= null);
    }

}
