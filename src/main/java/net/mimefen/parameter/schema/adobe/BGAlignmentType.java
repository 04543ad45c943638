package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB maps each field to an XML attribute, and a null field means the attribute was absent. In
 * that case the int and float getters return a fixed default while the isSet method returns false.
 * Only isSet tells a missing attribute from one that was given with the default value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BGAlignmentType")
public class BGAlignmentType {

    @XmlAttribute(name = "vertalign")
    protected Integer vertalign;
    @XmlAttribute(name = "horizalign")
    protected Integer horizalign;
    @XmlAttribute(name = "vertvalue")
    protected Float vertvalue;
    @XmlAttribute(name = "horizvalue")
    protected Float horizvalue;
    @XmlAttribute(name = "unit")
    protected Integer unit;
    @XmlAttribute(name = "textalign")
    protected Integer textalign;

    /**
     * Gets the value of the vertalign property.
     */
    public int getVertalign() {
        // An absent vertalign reads as 1, not 0. A check like getVertalign() == 0 can therefore
        // never detect a missing attribute.
        if (vertalign == null) {
            return 1;
        } else {
            return vertalign;
        }
    }

    /**
     * Sets the value of the vertalign property.
     */
    public void setVertalign(int value) {
        this.vertalign = value;
    }

    /**
     * Returns true if the vertalign property is set.
     */
    public boolean isSetVertalign() {
        return (this.vertalign != null);
    }

    /**
     * Unsets the vertalign property to null.
     */
    public void unsetVertalign() {
        // After unset the field is null, so the attribute is left out when marshalled and the
        // getter falls back to its default.
        this.vertalign = null;
    }

    /**
     * Gets the value of the horizalign property.
     */
    public int getHorizalign() {
        // An absent horizalign also reads as 1, the same default as vertalign.
        if (horizalign == null) {
            return 1;
        } else {
            return horizalign;
        }
    }

    /**
     * Sets the value of the horizalign property.
     */
    public void setHorizalign(int value) {
        this.horizalign = value;
    }

    /**
     * Returns true if the horizalign property is set.
     */
    public boolean isSetHorizalign() {
        return (this.horizalign != null);
    }

    /**
     * Unsets the horizalign property to null.
     */
    public void unsetHorizalign() {
        this.horizalign = null;
    }

    /**
     * Gets the value of the vertvalue property.
     */
    public float getVertvalue() {
        // An absent vertvalue reads as 0.0F, the same as an explicit zero offset.
        if (vertvalue == null) {
            return 0.0F;
        } else {
            return vertvalue;
        }
    }

    /**
     * Sets the value of the vertvalue property.
     */
    public void setVertvalue(float value) {
        this.vertvalue = value;
    }

    /**
     * Returns true if the vertvalue property is set.
     */
    public boolean isSetVertvalue() {
        return (this.vertvalue != null);
    }

    /**
     * Unsets the vertvalue property to null.
     */
    public void unsetVertvalue() {
        this.vertvalue = null;
    }

    /**
     * Gets the value of the horizvalue property.
     */
    public float getHorizvalue() {
        if (horizvalue == null) {
            return 0.0F;
        } else {
            return horizvalue;
        }
    }

    /**
     * Sets the value of the horizvalue property.
     */
    public void setHorizvalue(float value) {
        this.horizvalue = value;
    }

    /**
     * Returns true if the horizvalue property is set.
     */
    public boolean isSetHorizvalue() {
        return (this.horizvalue != null);
    }

    /**
     * Unsets the horizvalue property to null.
     */
    public void unsetHorizvalue() {
        this.horizvalue = null;
    }

    /**
     * Gets the value of the unit property.
     */
    public int getUnit() {
        // An absent unit reads as 0.
        if (unit == null) {
            return 0;
        } else {
            return unit;
        }
    }

    /**
     * Sets the value of the unit property.
     */
    public void setUnit(int value) {
        this.unit = value;
    }

    /**
     * Returns true if the unit property is set.
     */
    public boolean isSetUnit() {
        return (this.unit != null);
    }

    /**
     * Unsets the unit property to null.
     */
    public void unsetUnit() {
        this.unit = null;
    }

    /**
     * Gets the value of the textalign property.
     */
    public int getTextalign() {
        // An absent textalign reads as 0.
        if (textalign == null) {
            return 0;
        } else {
            return textalign;
        }
    }

    /**
     * Sets the value of the textalign property.
     */
    public void setTextalign(int value) {
        this.textalign = value;
    }

    /**
     * Returns true if the textalign property is set.
     */
    public boolean isSetTextalign() {
        return (this.textalign != null);
    }

    /**
     * Unsets the textalign property to null.
     */
    public void unsetTextalign() {
        this.textalign = null;
    }

}
