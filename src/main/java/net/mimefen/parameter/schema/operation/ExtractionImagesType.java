package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExtractionImagesType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ExtractionImagesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseExtractionType"&gt;
 *       &lt;attribute name="fallbackFormat" type="{http://schema.mimefen.de/1.0/operation}ExtractionImageFormatType" default="png" /&gt;
 *       &lt;attribute name="fileNameTemplate" type="{http://www.w3.org/2001/XMLSchema}string" default="image[%d]" /&gt;
 *       &lt;attribute name="folderNameTemplate" type="{http://www.w3.org/2001/XMLSchema}string" default="page[%d]" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtractionImagesType")
public class ExtractionImagesType
    extends BaseExtractionType {

    /**
     * All three attributes stay null when absent. Their getters substitute the schema defaults, so
     * isSet* is the only way to see whether a value was given explicitly.
     */
    @XmlAttribute(name = "fallbackFormat")
    protected ExtractionImageFormatType fallbackFormat;
    @XmlAttribute(name = "fileNameTemplate")
    protected String fileNameTemplate;
    @XmlAttribute(name = "folderNameTemplate")
    protected String folderNameTemplate;

    /**
     * Gets the value of the fallbackFormat property.
     *
     * @return
     *     possible object is
     *     {@link ExtractionImageFormatType }
     *
     */
    public ExtractionImageFormatType getFallbackFormat() {
        // The schema default "png" is returned for a null field, so this getter never returns
        // null.
        if (fallbackFormat == null) {
            return ExtractionImageFormatType.PNG;
        } else {
            return fallbackFormat;
        }
    }

    /**
     * Sets the value of the fallbackFormat property.
     *
     * @param value
     *     allowed object is
     *     {@link ExtractionImageFormatType }
     *
     */
    public void setFallbackFormat(ExtractionImageFormatType value) {
        this.fallbackFormat = value;
    }

    public boolean isSetFallbackFormat() {
        return (this.fallbackFormat!= null);
    }

    /**
     * Gets the value of the fileNameTemplate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFileNameTemplate() {
        // Only null triggers the default. An empty string set explicitly is returned as is, and
        // setFileNameTemplate(null) brings back "image[%d]".
        if (fileNameTemplate == null) {
            return "image[%d]";
        } else {
            return fileNameTemplate;
        }
    }

    /**
     * Sets the value of the fileNameTemplate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFileNameTemplate(String value) {
        this.fileNameTemplate = value;
    }

    public boolean isSetFileNameTemplate() {
        return (this.fileNameTemplate!= null);
    }

    /**
     * Gets the value of the folderNameTemplate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFolderNameTemplate() {
        // The same rule applies here. Null yields "page[%d]", while any non-null value, including
        // an empty one, is returned unchanged.
        if (folderNameTemplate == null) {
            return "page[%d]";
        } else {
            return folderNameTemplate;
        }
    }

    /**
     * Sets the value of the folderNameTemplate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFolderNameTemplate(String value) {
        this.folderNameTemplate = value;
    }

    public boolean isSetFolderNameTemplate() {
        return (this.folderNameTemplate!= null);
    }

}
