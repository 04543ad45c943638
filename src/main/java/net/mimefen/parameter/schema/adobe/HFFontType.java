package net.mimefen.parameter.schema.adobe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Font attributes with defaults: underline true, type "TrueType", size 10.0F and name "Arial".
 * Only underline and size have unset methods. For type and name, pass null to the setter to clear
 * them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HFFontType")
public class HFFontType {

    @XmlAttribute(name = "underline")
    protected Boolean underline;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "size")
    protected Float size;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the underline property.
     */
    public boolean isUnderline() {
        // An absent underline reads as true, so an element without the attribute counts as
        // underlined.
        if (underline == null) {
            return true;
        } else {
            return underline;
        }
    }

    /**
     * Sets the value of the underline property.
     */
    public void setUnderline(boolean value) {
        this.underline = value;
    }

    /**
     * Returns true if the underline property is set.
     */
    public boolean isSetUnderline() {
        return (this.underline != null);
    }

    /**
     * Unsets the underline property to null.
     */
    public void unsetUnderline() {
        this.underline = null;
    }

    /**
     * Gets the value of the type property.
     */
    public String getType() {
        // An absent type reads as "TrueType".
        if (type == null) {
            return "TrueType";
        } else {
            return type;
        }
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Returns true if the type property is set.
     */
    public boolean isSetType() {
        return (this.type != null);
    }

    /**
     * Gets the value of the size property.
     */
    public float getSize() {
        // An absent size reads as 10.0F.
        if (size == null) {
            return 10.0F;
        } else {
            return size;
        }
    }

    /**
     * Sets the value of the size property.
     */
    public void setSize(float value) {
        this.size = value;
    }

    /**
     * Returns true if the size property is set.
     */
    public boolean isSetSize() {
        return (this.size != null);
    }

    /**
     * Unsets the size property to null.
     */
    public void unsetSize() {
        this.size = null;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        // An absent name reads as "Arial", so getName never returns null.
        if (name == null) {
            return "Arial";
        } else {
            return name;
        }
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Returns true if the name property is set.
     */
    public boolean isSetName() {
        return (this.name != null);
    }

}
