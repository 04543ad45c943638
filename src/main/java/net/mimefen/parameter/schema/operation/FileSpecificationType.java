package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSpecificationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="FileSpecificationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="resourceURL" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="volatileFile" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSpecificationType")
public class FileSpecificationType {

    @XmlAttribute(name = "resourceURL")
    protected String resourceURL;
    @XmlAttribute(name = "description")
    protected String description;
    @XmlAttribute(name = "volatileFile")
    protected Boolean volatileFile;

    /**
     * Gets the value of the resourceURL property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceURL() {
        return resourceURL;
    }

    /**
     * Sets the value of the resourceURL property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceURL(String value) {
        this.resourceURL = value;
    }

    public boolean isSetResourceURL() {
        return (this.resourceURL!= null);
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    public boolean isSetDescription() {
        return (this.description!= null);
    }

    /**
     * Gets the value of the volatileFile property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isVolatileFile() {
        return volatileFile;
    }

    /**
     * Sets the value of the volatileFile property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setVolatileFile(Boolean value) {
        this.volatileFile = value;
    }

    public boolean isSetVolatileFile() {
        return (this.volatileFile!= null);
    }

    public void unsetVolatileFile() {
        this.volatileFile = null;
    }

}
