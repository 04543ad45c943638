package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XslTransformationType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="XslTransformationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="resources" type="{http://schema.mimefen.de/1.0/operation}XslTransformationResourcesType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XslTransformationType", propOrder = {
    "resources"
})
public class XslTransformationType {

    // Optional in the schema (minOccurs="0"). Null when the resources element is absent.
    protected XslTransformationResourcesType resources;

    /**
     * Gets the value of the resources property.
     *
     * @return
     *     possible object is
     *     {@link XslTransformationResourcesType }
     *
     */
    public XslTransformationResourcesType getResources() {
        // Unlike the list getters, this one creates no default. Callers must check for null before
        // calling getFile on the result.
        return resources;
    }

    /**
     * Sets the value of the resources property.
     *
     * @param value
     *     allowed object is
     *     {@link XslTransformationResourcesType }
     *
     */
    public void setResources(XslTransformationResourcesType value) {
        this.resources = value;
    }

    public boolean isSetResources() {
        // Also true for an empty resources element. Whether it holds files is a separate question,
        // answered by getResources().isSetFile().
        return (this.resources!= null);
    }

}
