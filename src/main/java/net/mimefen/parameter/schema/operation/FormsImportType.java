package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormsImportType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="FormsImportType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}FormsBaseType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="data" type="{http://schema.mimefen.de/1.0/operation}FormsFileDataType"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="format" type="{http://schema.mimefen.de/1.0/operation}FormsFormatType" default="xml" /&gt;
 *       &lt;attribute name="flatten" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormsImportType", propOrder = {
    "data"
})
public class FormsImportType
    extends FormsBaseType {

    // Required by the schema, but the field stays null until an element is read or setData is
    // called, so check isSetData before use.
    @XmlElement(required = true)
    protected FormsFileDataType data;
    // Left null when the attribute is absent, so isSetFormat can tell an explicit value from the
    // schema default.
    @XmlAttribute(name = "format")
    protected FormsFormatType format;
    @XmlAttribute(name = "flatten")
    protected Boolean flatten;

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link FormsFileDataType }
     *
     */
    public FormsFileDataType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link FormsFileDataType }
     *
     */
    public void setData(FormsFileDataType value) {
        this.data = value;
    }

    public boolean isSetData() {
        return (this.data!= null);
    }

    /**
     * Gets the value of the format property.
     *
     * @return
     *     possible object is
     *     {@link FormsFormatType }
     *
     */
    public FormsFormatType getFormat() {
        // An absent attribute yields the schema default XML instead of null. With no unset method,
        // setFormat(null) restores that default.
        if (format == null) {
            return FormsFormatType.XML;
        } else {
            return format;
        }
    }

    /**
     * Sets the value of the format property.
     *
     * @param value
     *     allowed object is
     *     {@link FormsFormatType }
     *
     */
    public void setFormat(FormsFormatType value) {
        this.format = value;
    }

    public boolean isSetFormat() {
        return (this.format!= null);
    }

    /**
     * Gets the value of the flatten property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isFlatten() {
        // An absent attribute yields the schema default false. isSetFlatten still tells "absent"
        // apart from an explicit false.
        if (flatten == null) {
            return false;
        } else {
            return flatten;
        }
    }

    /**
     * Sets the value of the flatten property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFlatten(boolean value) {
        // The value is boxed, so even setFlatten(false) makes isSetFlatten true and writes the
        // attribute when marshalled.
        this.flatten = value;
    }

    public boolean isSetFlatten() {
        return (this.flatten!= null);
    }

    // Returns flatten to absent, so isFlatten falls back to false and the attribute is omitted.
    public void unsetFlatten() {
        this.flatten = null;
    }

}
