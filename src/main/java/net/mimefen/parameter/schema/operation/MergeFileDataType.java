package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MergeFileDataType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="MergeFileDataType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://schema.mimefen.de/1.0/operation&gt;FileDataBaseType"&gt;
 *       &lt;attribute name="format" type="{http://schema.mimefen.de/1.0/operation}FileDataFormatType" default="pdf" /&gt;
 *       &lt;attribute name="outlineName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MergeFileDataType")
public class MergeFileDataType
    extends FileDataBaseType {

    @XmlAttribute(name = "format")
    protected FileDataFormatType format;
    /**
     * outlineName has no schema default and reads as null when absent.
     */
    @XmlAttribute(name = "outlineName")
    protected String outlineName;

    /**
     * Gets the value of the format property.
     *
     * @return
     *     possible object is
     *     {@link FileDataFormatType }
     *
     */
    public FileDataFormatType getFormat() {
        // An absent format reads as PDF, matching the schema default "pdf". The field stays null,
        // so isSetFormat tells an explicit value from the default.
        if (format == null) {
            return FileDataFormatType.PDF;
        } else {
            return format;
        }
    }

    /**
     * Sets the value of the format property.
     *
     * @param value
     *     allowed object is
     *     {@link FileDataFormatType }
     *
     */
    public void setFormat(FileDataFormatType value) {
        // There is no unset method for format. Passing null makes getFormat return PDF again.
        this.format = value;
    }

    public boolean isSetFormat() {
        return (this.format!= null);
    }

    /**
     * Gets the value of the outlineName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOutlineName() {
        return outlineName;
    }

    /**
     * Sets the value of the outlineName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOutlineName(String value) {
        this.outlineName = value;
    }

    public boolean isSetOutlineName() {
        return (this.outlineName!= null);
    }

}
