package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Both attributes fall back to 1 when absent. Clearing one with unset therefore reads back as 1,
 * not 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BGAppearanceType")
public class BGAppearanceType {

    @XmlAttribute(name = "onprint")
    protected Integer onprint;
    @XmlAttribute(name = "onscreen")
    protected Integer onscreen;

    /**
     * Gets the value of the onprint property.
     */
    public int getOnprint() {
        // An absent onprint reads as 1.
        if (onprint == null) {
            return 1;
        } else {
            return onprint;
        }
    }

    /**
     * Sets the value of the onprint property.
     */
    public void setOnprint(int value) {
        this.onprint = value;
    }

    /**
     * Returns true if the onprint property is set.
     */
    public boolean isSetOnprint() {
        return (this.onprint != null);
    }

    /**
     * Unsets the onprint property to null.
     */
    public void unsetOnprint() {
        this.onprint = null;
    }

    /**
     * Gets the value of the onscreen property.
     */
    public int getOnscreen() {
        // An absent onscreen reads as 1.
        if (onscreen == null) {
            return 1;
        } else {
            return onscreen;
        }
    }

    /**
     * Sets the value of the onscreen property.
     */
    public void setOnscreen(int value) {
        this.onscreen = value;
    }

    /**
     * Returns true if the onscreen property is set.
     */
    public boolean isSetOnscreen() {
        return (this.onscreen != null);
    }

    /**
     * Unsets the onscreen property to null.
     */
    public void unsetOnscreen() {
        this.onscreen = null;
    }

}
