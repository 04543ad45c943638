package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TemplateType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="TemplateType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="file" type="{http://schema.mimefen.de/1.0/operation}TemplateFileType" minOccurs="0"/&gt;
 *         &lt;element name="data" type="{http://schema.mimefen.de/1.0/operation}TemplateDataType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="language" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TemplateType", propOrder = {
    "file",
    "data"
})
@XmlSeeAlso({
    // Registers the subclass with the JAXB context, so a ConverterTemplateType can be read or
    // written where a TemplateType is declared. Removing it loses that subtype mapping.
    ConverterTemplateType.class
})
public class TemplateType {

    // Unannotated fields map to child elements under field access. propOrder fixes their order as
    // file then data, matching the schema sequence. Both are optional, so either may be null.
    protected TemplateFileType file;
    protected TemplateDataType data;
    // Optional attribute with no default; null when absent.
    @XmlAttribute(name = "language")
    protected String language;

    /**
     * Gets the value of the file property.
     *
     * @return
     *     possible object is
     *     {@link TemplateFileType }
     *
     */
    public TemplateFileType getFile() {
        return file;
    }

    /**
     * Sets the value of the file property.
     *
     * @param value
     *     allowed object is
     *     {@link TemplateFileType }
     *
     */
    public void setFile(TemplateFileType value) {
        this.file = value;
    }

    // The isSet methods tell an absent element from a present one, and setting null makes them
    // false again.
    public boolean isSetFile() {
        return (this.file!= null);
    }

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link TemplateDataType }
     *
     */
    public TemplateDataType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link TemplateDataType }
     *
     */
    public void setData(TemplateDataType value) {
        this.data = value;
    }

    public boolean isSetData() {
        return (this.data!= null);
    }

    /**
     * Gets the value of the language property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    public boolean isSetLanguage() {
        return (this.language!= null);
    }

}
