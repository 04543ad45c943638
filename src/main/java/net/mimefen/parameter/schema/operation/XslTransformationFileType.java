package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XslTransformationFileType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="XslTransformationFileType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://schema.mimefen.de/1.0/operation&gt;FileDataBaseType"&gt;
 *       &lt;attribute name="fileName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="format" type="{http://schema.mimefen.de/1.0/operation}XslTransformationFileFormatType" default="xslt" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XslTransformationFileType")
public class XslTransformationFileType
    extends FileDataBaseType {

    /**
     * Null when the element has no fileName attribute. JAXB writes no attribute for a null field,
     * so null and absent are the same state.
     */
    @XmlAttribute(name = "fileName")
    protected String fileName;
    /**
     * Left null rather than XSLT when the attribute is absent, so isSetFormat can tell an explicit
     * format from the schema default.
     */
    @XmlAttribute(name = "format")
    protected XslTransformationFileFormatType format;

    /**
     * Gets the value of the fileName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    public boolean isSetFileName() {
        return (this.fileName!= null);
    }

    /**
     * Gets the value of the format property.
     *
     * @return
     *     possible object is
     *     {@link XslTransformationFileFormatType }
     *
     */
    public XslTransformationFileFormatType getFormat() {
        // An absent format reads as XSLT, the schema default. An explicit XSLT is still written
        // back out on marshalling; an absent one is not.
        if (format == null) {
            return XslTransformationFileFormatType.XSLT;
        } else {
            return format;
        }
    }

    /**
     * Sets the value of the format property.
     *
     * @param value
     *     allowed object is
     *     {@link XslTransformationFileFormatType }
     *
     */
    public void setFormat(XslTransformationFileFormatType value) {
        // There is no unsetFormat. Passing null returns the property to the default state.
        this.format = value;
    }

    public boolean isSetFormat() {
        return (this.format!= null);
    }

}
