package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormValueStyle complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FormValueStyle">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="export" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="display" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isDefault" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormValueStyle")
public class FormValueStyle {

    /**
     * Export and display are kept separately, and either may be missing on its own.
     */
    @XmlAttribute(name = "export")
    protected String  export;
    @XmlAttribute(name = "display")
    protected String  display;
    @XmlAttribute(name = "isDefault")
    protected Boolean isDefault;

    /**
     * Gets the value of the export property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExport() {
        // Absent reads as "".
        if (export == null) {
            return "";
        } else {
            return export;
        }
    }

    /**
     * Sets the value of the export property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExport(String value) {
        this.export = value;
    }

    /**
     * Checks whether the export property is set.
     */
    public boolean isSetExport() {
        return (this.export != null);
    }

    /**
     * Gets the value of the display property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDisplay() {
        // Absent reads as "".
        if (display == null) {
            return "";
        } else {
            return display;
        }
    }

    /**
     * Sets the value of the display property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDisplay(String value) {
        this.display = value;
    }

    /**
     * Checks whether the display property is set.
     */
    public boolean isSetDisplay() {
        return (this.display != null);
    }

    /**
     * Gets the value of the isDefault property.
     */
    public boolean isIsDefault() {
        // Absent reads as false; the getter is named isIsDefault because the property itself is
        // called isDefault.
        if (isDefault == null) {
            return false;
        } else {
            return isDefault;
        }
    }

    /**
     * Sets the value of the isDefault property.
     */
    public void setIsDefault(boolean value) {
        // Storing false still marks the property as set.
        this.isDefault = value;
    }

    /**
     * Checks whether the isDefault property is set.
     */
    public boolean isSetIsDefault() {
        return (this.isDefault != null);
    }

    /**
     * Unsets the value of the isDefault property.
     */
    public void unsetIsDefault() {
        // Returns the flag to absent.
        this.isDefault = null;
    }

}
