package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * This type describes a r,g,b color
 *
 * <p>Java class for ColorType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ColorType"&gt;
 *   &lt;attribute name="r" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *   &lt;attribute name="b" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *   &lt;attribute name="g" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColorType")
public class ColorType {

    /**
     * All three components are optional attributes. XML attribute order has no meaning, so
     * declaring b before g changes nothing.
     */
    @XmlAttribute(name = "r")
    protected Float r;
    @XmlAttribute(name = "b")
    protected Float b;
    @XmlAttribute(name = "g")
    protected Float g;

    /**
     * Gets the value of the r property.
     *
     * @return possible object is
     * {@link Float }
     */
    public float getR() {
        // An unset component reads as 0.0F. An object with nothing set reads as r=0, g=0, b=0.
        if (r == null) {
            return 0.0F;
        } else {
            return r;
        }
    }

    /**
     * Sets the value of the r property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setR(float value) {
        this.r = value;
    }

    /**
     * Checks if r is set.
     *
     * @return true if r is not null
     */
    public boolean isSetR() {
        return (this.r != null);
    }

    /**
     * Unset r.
     */
    public void unsetR() {
        // Unsetting is the only way to drop a component, because the setter takes a primitive
        // float.
        this.r = null;
    }

    /**
     * Gets the value of the b property.
     *
     * @return possible object is
     * {@link Float }
     */
    public float getB() {
        if (b == null) {
            return 0.0F;
        } else {
            return b;
        }
    }

    /**
     * Sets the value of the b property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setB(float value) {
        this.b = value;
    }

    /**
     * Checks if b is set.
     *
     * @return true if b is not null
     */
    public boolean isSetB() {
        return (this.b != null);
    }

    /**
     * Unset b.
     */
    public void unsetB() {
        this.b = null;
    }

    /**
     * Gets the value of the g property.
     *
     * @return possible object is
     * {@link Float }
     */
    public float getG() {
        if (g == null) {
            return 0.0F;
        } else {
            return g;
        }
    }

    /**
     * Sets the value of the g property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setG(float value) {
        this.g = value;
    }

    /**
     * Checks if g is set.
     *
     * @return true if g is not null
     */
    public boolean isSetG() {
        return (this.g != null);
    }

    /**
     * Unset g.
     */
    public void unsetG() {
        this.g = null;
    }

}
