package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OptionsMarginType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="OptionsMarginType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="left" type="{http://www.w3.org/2001/XMLSchema}int" default="10" /&gt;
 *       &lt;attribute name="right" type="{http://www.w3.org/2001/XMLSchema}int" default="10" /&gt;
 *       &lt;attribute name="top" type="{http://www.w3.org/2001/XMLSchema}int" default="10" /&gt;
 *       &lt;attribute name="bottom" type="{http://www.w3.org/2001/XMLSchema}int" default="10" /&gt;
 *       &lt;attribute name="metrics" type="{http://schema.mimefen.de/1.0/operation}MetricsType" default="mm" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsMarginType")
public class OptionsMarginType {

    /**
     * Each margin defaults to 10, in the unit given by metrics, which itself defaults to MM. With
     * no attributes set, every side reads as 10 in MM. Setting only left to 5 gives left 5 and
     * right, top, bottom 10. Values are returned as stored, with no range check, so zero or
     * negative margins pass through.
     */
    @XmlAttribute(name = "left")
    protected Integer left;
    @XmlAttribute(name = "right")
    protected Integer right;
    @XmlAttribute(name = "top")
    protected Integer top;
    @XmlAttribute(name = "bottom")
    protected Integer bottom;
    @XmlAttribute(name = "metrics")
    protected MetricsType metrics;

    /**
     * Gets the value of the left property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getLeft() {
        if (left == null) {
            return  10;
        } else {
            return left;
        }
    }

    /**
     * Sets the value of the left property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLeft(int value) {
        // The int setter cannot clear a value; unsetLeft restores the default of 10. The same
        // applies to right, top and bottom.
        this.left = value;
    }

    public boolean isSetLeft() {
        return (this.left!= null);
    }

    public void unsetLeft() {
        this.left = null;
    }

    /**
     * Gets the value of the right property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getRight() {
        if (right == null) {
            return  10;
        } else {
            return right;
        }
    }

    /**
     * Sets the value of the right property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setRight(int value) {
        this.right = value;
    }

    public boolean isSetRight() {
        return (this.right!= null);
    }

    public void unsetRight() {
        this.right = null;
    }

    /**
     * Gets the value of the top property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getTop() {
        if (top == null) {
            return  10;
        } else {
            return top;
        }
    }

    /**
     * Sets the value of the top property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setTop(int value) {
        this.top = value;
    }

    public boolean isSetTop() {
        return (this.top!= null);
    }

    public void unsetTop() {
        this.top = null;
    }

    /**
     * Gets the value of the bottom property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getBottom() {
        if (bottom == null) {
            return  10;
        } else {
            return bottom;
        }
    }

    /**
     * Sets the value of the bottom property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setBottom(int value) {
        this.bottom = value;
    }

    public boolean isSetBottom() {
        return (this.bottom!= null);
    }

    public void unsetBottom() {
        this.bottom = null;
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
        if (metrics == null) {
            // An absent metrics reads as MetricsType.MM. No unsetMetrics exists; setMetrics(null)
            // brings the default back.
            return MetricsType.MM;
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
        // False when MM comes only from the default, even though getMetrics then returns MM.
        return (this.metrics!= null);
    }

}
