package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Two integer attributes, both reading as 0 when absent. Use isSetShrink and isSetFixedprint to
 * tell an explicit 0 from a missing attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HFAppearanceType")
public class HFAppearanceType {

    @XmlAttribute(name = "shrink")
    protected Integer shrink;
    @XmlAttribute(name = "fixedprint")
    protected Integer fixedprint;

    /**
     * Gets the value of the shrink property.
     */
    public int getShrink() {
        // An absent shrink reads as 0.
        if (shrink == null) {
            return 0;
        } else {
            return shrink;
        }
    }

    /**
     * Sets the value of the shrink property.
     */
    public void setShrink(int value) {
        this.shrink = value;
    }

    /**
     * Returns true if the shrink property is set.
     */
    public boolean isSetShrink() {
        return (this.shrink != null);
    }

    /**
     * Unsets the shrink property to null.
     */
    public void unsetShrink() {
        this.shrink = null;
    }

    /**
     * Gets the value of the fixedprint property.
     */
    public int getFixedprint() {
        // An absent fixedprint reads as 0.
        if (fixedprint == null) {
            return 0;
        } else {
            return fixedprint;
        }
    }

    /**
     * Sets the value of the fixedprint property.
     */
    public void setFixedprint(int value) {
        this.fixedprint = value;
    }

    /**
     * Returns true if the fixedprint property is set.
     */
    public boolean isSetFixedprint() {
        return (this.fixedprint != null);
    }

    /**
     * Unsets the fixedprint property to null.
     */
    public void unsetFixedprint() {
        this.fixedprint = null;
    }

}
