package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FontType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FontType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="underline" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="size" type="{http://www.w3.org/2001/XMLSchema}float" default="10" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FontType")
public class FontType {

    /**
     * Boxed fields keep the absent state; each getter substitutes its own default.
     */
    @XmlAttribute(name = "underline")
    protected Boolean underline;
    @XmlAttribute(name = "size")
    protected Float   size;
    @XmlAttribute(name = "name")
    protected String  name;

    /**
     * Gets the value of the underline property.
     */
    public boolean isUnderline() {
        // Absent reads as false.
        if (underline == null) {
            return false;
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
     * Checks whether the underline property is set.
     */
    public boolean isSetUnderline() {
        return (this.underline != null);
    }

    /**
     * Unsets the value of the underline property.
     */
    public void unsetUnderline() {
        this.underline = null;
    }

    /**
     * Gets the value of the size property.
     */
    public float getSize() {
        // Absent reads as 10.0, matching the schema default of 10; isSetSize tells a real 10 apart
        // from a missing attribute.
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
        // Once set, even to 10, the attribute counts as present.
        this.size = value;
    }

    /**
     * Checks whether the size property is set.
     */
    public boolean isSetSize() {
        return (this.size != null);
    }

    /**
     * Unsets the value of the size property.
     */
    public void unsetSize() {
        // Returns the size to absent, after which the getter reports 10 again.
        this.size = null;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        // Absent reads as "".
        if (name == null) {
            return "";
        } else {
            return name;
        }
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Checks whether the name property is set.
     */
    public boolean isSetName() {
        return (this.name != null);
    }

}
