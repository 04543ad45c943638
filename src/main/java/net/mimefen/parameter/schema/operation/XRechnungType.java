package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XRechnungType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="XRechnungType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="visualization" type="{http://schema.mimefen.de/1.0/operation}XslTransformationResourcesType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XRechnungType", propOrder = {
    "visualization"
})
public class XRechnungType {

    // Visualization is optional and has no default, so the field stays null when the element is
    // missing.
    protected XslTransformationResourcesType visualization;

    /**
     * Gets the value of the visualization property.
     *
     * @return
     *     possible object is
     *     {@link XslTransformationResourcesType }
     *
     */
    public XslTransformationResourcesType getVisualization() {
        // This returns null when nothing was supplied. Check isSetVisualization before
        // dereferencing.
        return visualization;
    }

    /**
     * Sets the value of the visualization property.
     *
     * @param value
     *     allowed object is
     *     {@link XslTransformationResourcesType }
     *
     */
    public void setVisualization(XslTransformationResourcesType value) {
        this.visualization = value;
    }

    // This reports only whether the element is present. It says nothing about the content of the
    // resources it holds.
    public boolean isSetVisualization() {
        return (this.visualization!= null);
    }

}
