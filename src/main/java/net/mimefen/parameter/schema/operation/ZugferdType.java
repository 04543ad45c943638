package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZugferdType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ZugferdType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="xmlFile" type="{http://schema.mimefen.de/1.0/operation}ZugferdFileDataType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZugferdType", propOrder = {
    "xmlFile"
})
public class ZugferdType {

    // required = true marks the element as mandatory for the schema. Nothing in this class checks
    // it, so the field stays null when input without xmlFile is read unvalidated.
    @XmlElement(required = true)
    protected ZugferdFileDataType xmlFile;

    /**
     * Gets the value of the xmlFile property.
     *
     * @return
     *     possible object is
     *     {@link ZugferdFileDataType }
     *
     */
    public ZugferdFileDataType getXmlFile() {
        // No default is supplied. This returns null when xmlFile is missing, so callers check
        // isSetXmlFile first.
        return xmlFile;
    }

    /**
     * Sets the value of the xmlFile property.
     *
     * @param value
     *     allowed object is
     *     {@link ZugferdFileDataType }
     *
     */
    public void setXmlFile(ZugferdFileDataType value) {
        this.xmlFile = value;
    }

    public boolean isSetXmlFile() {
        return (this.xmlFile!= null);
    }

}
