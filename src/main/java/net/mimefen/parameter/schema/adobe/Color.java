package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Three float channels, each reading as 0.0F when absent. An empty Color element therefore reads
 * as all zeros. Attributes are declared in the order r, b, g, but XML attribute order carries no
 * meaning.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Color")
public class Color {

    @XmlAttribute(name = "r")
    protected Float r;
    /**
     * The b and g fields are swapped relative to the usual r, g, b order. The names, not the
     * positions, decide the mapping.
     */
    @XmlAttribute(name = "b")
    protected Float b;
    @XmlAttribute(name = "g")
    protected Float g;

    /**
     * Gets the value of the r property.
     */
    public float getR() {
        if (r == null) {
            return 0.0F;
        } else {
            return r;
        }
    }

    /**
     * Sets the value of the r property.
     */
    public void setR(float value) {
        this.r = value;
    }

    /**
     * Returns true if the r property is set.
     */
    public boolean isSetR() {
        return (this.r != null);
    }

    /**
     * Unsets the r property to null.
     */
    public void unsetR() {
        this.r = null;
    }

    /**
     * Gets the value of the b property.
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
     */
    public void setB(float value) {
        this.b = value;
    }

    /**
     * Returns true if the b property is set.
     */
    public boolean isSetB() {
        return (this.b != null);
    }

    /**
     * Unsets the b property to null.
     */
    public void unsetB() {
        this.b = null;
    }

    /**
     * Gets the value of the g property.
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
     */
    public void setG(float value) {
        this.g = value;
    }

    /**
     * Returns true if the g property is set.
     */
    public boolean isSetG() {
        return (this.g != null);
    }

    /**
     * Unsets the g property to null.
     */
    public void unsetG() {
        this.g = null;
    }

}
