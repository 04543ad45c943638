package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortfolioFileType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="PortfolioFileType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="data" type="{http://schema.mimefen.de/1.0/operation}PortfolioFileDataType"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="fileName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="path" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="mimeType" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="creator" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortfolioFileType", propOrder = {
    "data"
})
public class PortfolioFileType {

    // The data element is required by the schema, but the field is null until set or unmarshalled,
    // and getData returns that null unchanged.
    @XmlElement(required = true)
    protected PortfolioFileDataType data;
    // fileName is a required attribute with no default. getFileName returns null rather than a
    // substitute while it is unset, and no check here rejects that.
    @XmlAttribute(name = "fileName", required = true)
    protected String fileName;
    // path, mimeType and creator are optional attributes with no schema default. Null means
    // absent, each getter returns the null as is, and the attribute is omitted on marshalling.
    @XmlAttribute(name = "path")
    protected String path;
    @XmlAttribute(name = "mimeType")
    protected String mimeType;
    @XmlAttribute(name = "creator")
    protected String creator;

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link PortfolioFileDataType }
     *
     */
    public PortfolioFileDataType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link PortfolioFileDataType }
     *
     */
    public void setData(PortfolioFileDataType value) {
        this.data = value;
    }

    // No unset method exists for data. setData(null) is how it returns to absent, and this check
    // then reports false.
    public boolean isSetData() {
        return (this.data!= null);
    }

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

    // False means the required fileName is still missing. Callers building a file entry should see
    // this true before marshalling.
    public boolean isSetFileName() {
        return (this.fileName!= null);
    }

    /**
     * Gets the value of the path property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPath(String value) {
        this.path = value;
    }

    public boolean isSetPath() {
        return (this.path!= null);
    }

    /**
     * Gets the value of the mimeType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Sets the value of the mimeType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMimeType(String value) {
        this.mimeType = value;
    }

    public boolean isSetMimeType() {
        return (this.mimeType!= null);
    }

    /**
     * Gets the value of the creator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Sets the value of the creator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreator(String value) {
        this.creator = value;
    }

    public boolean isSetCreator() {
        return (this.creator!= null);
    }

}
