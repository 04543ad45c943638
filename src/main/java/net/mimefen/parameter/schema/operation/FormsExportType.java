package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormsExportType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="FormsExportType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}FormsBaseType"&gt;
 *       &lt;attribute name="format" type="{http://schema.mimefen.de/1.0/operation}FormsFormatType" default="xml" /&gt;
 *       &lt;attribute name="fdfFileName" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormsExportType")
public class FormsExportType
    extends FormsBaseType {

    /**
     * Null means the attribute was absent. getFormat then substitutes XML, the schema default.
     */
    @XmlAttribute(name = "format")
    protected FormsFormatType format;
    @XmlAttribute(name = "fdfFileName")
    protected String fdfFileName;

    /**
     * Gets the value of the format property.
     *
     * @return
     *     possible object is
     *     {@link FormsFormatType }
     *
     */
    public FormsFormatType getFormat() {
        // An absent format reads as XML. Only isSetFormat tells it apart from an explicit "xml".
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
        // Passing null returns the attribute to absent, so getFormat yields XML again.
        this.format = value;
    }

    public boolean isSetFormat() {
        return (this.format!= null);
    }

    /**
     * Gets the value of the fdfFileName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFdfFileName() {
        // An absent fdfFileName reads as the schema default, an empty string, never null. Use
        // isSetFdfFileName to tell absent from an explicit empty value.
        if (fdfFileName == null) {
            return "";
        } else {
            return fdfFileName;
        }
    }

    /**
     * Sets the value of the fdfFileName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFdfFileName(String value) {
        // Passing null makes the attribute absent again. An empty string counts as set and is
        // written out.
        this.fdfFileName = value;
    }

    public boolean isSetFdfFileName() {
        return (this.fdfFileName!= null);
    }

}
