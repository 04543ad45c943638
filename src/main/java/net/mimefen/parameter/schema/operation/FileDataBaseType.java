package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.schema.FileDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for FileDataBaseType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="FileDataBaseType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;base64Binary"&gt;
 *       &lt;attribute name="source" type="{http://schema.mimefen.de/1.0/operation}FileDataSourceType" default="value" /&gt;
 *       &lt;attribute name="uri" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileDataBaseType", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Registers these subclasses with the JAXB context, so they can be bound where only this base
    // type is referenced.
    AttachmentFileDataType.class,
    PortfolioFileDataType.class,
    WatermarkFileDataType.class,
    BackgroundFileDataType.class,
    FormsFileDataType.class,
    SignatureFileDataType.class,
    XmpFileDataType.class,
    TemplateDataType.class,
    TemplateFileType.class,
    MergeFileDataType.class,
    ZugferdFileDataType.class,
    XslTransformationFileType.class
})
public class FileDataBaseType implements FileDataType {

    // The XML content is base64Binary, which JAXB converts to raw bytes here. The setter and
    // getter store and return the same array without copying, so later changes by the caller show
    // through.
    @XmlValue
    protected byte[] value;
    @XmlAttribute(name = "source")
    protected FileDataSourceType source;
    @XmlAttribute(name = "uri")
    protected String uri;

    /**
     * Gets the value of the value property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setValue(byte[] value) {
        this.value = value;
    }

    public boolean isSetValue() {
        return (this.value!= null);
    }

    /**
     * Gets the value of the source property.
     *
     * @return
     *     possible object is
     *     {@link FileDataSourceType }
     *
     */
    public FileDataSourceType getSource() {
        // An absent source reads as VALUE, matching the schema default "value". isSetSource tells
        // the two cases apart.
        if (source == null) {
            return FileDataSourceType.VALUE;
        } else {
            return source;
        }
    }

    /**
     * Sets the value of the source property.
     *
     * @param value
     *     allowed object is
     *     {@link FileDataSourceType }
     *
     */
    public void setSource(FileDataSourceType value) {
        this.source = value;
    }

    public boolean isSetSource() {
        return (this.source!= null);
    }

    /**
     * Gets the value of the uri property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUri() {
        // No default, so null means no uri attribute was given.
        return uri;
    }

    /**
     * Sets the value of the uri property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUri(String value) {
        this.uri = value;
    }

    public boolean isSetUri() {
        return (this.uri!= null);
    }

}
