package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransformType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="TransformType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="xRechnung" type="{http://schema.mimefen.de/1.0/operation}XRechnungType"/&gt;
 *         &lt;element name="xslTransformation" type="{http://schema.mimefen.de/1.0/operation}XslTransformationType"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransformType", propOrder = {
    "xRechnung",
    "xslTransformation"
})
public class TransformType {

    // The schema makes these a choice, so a valid document carries exactly one of xRechnung or
    // xslTransformation. The setters do not clear the other field, so callers must keep at most
    // one non-null before marshalling.
    protected XRechnungType xRechnung;
    protected XslTransformationType xslTransformation;

    /**
     * Gets the value of the xRechnung property.
     *
     * @return
     *     possible object is
     *     {@link XRechnungType }
     *
     */
    public XRechnungType getXRechnung() {
        return xRechnung;
    }

    /**
     * Sets the value of the xRechnung property.
     *
     * @param value
     *     allowed object is
     *     {@link XRechnungType }
     *
     */
    public void setXRechnung(XRechnungType value) {
        this.xRechnung = value;
    }

    // Use the isSet methods to find which branch of the choice was read. After unmarshalling a
    // valid document, exactly one of them returns true.
    public boolean isSetXRechnung() {
        return (this.xRechnung!= null);
    }

    /**
     * Gets the value of the xslTransformation property.
     *
     * @return
     *     possible object is
     *     {@link XslTransformationType }
     *
     */
    public XslTransformationType getXslTransformation() {
        return xslTransformation;
    }

    /**
     * Sets the value of the xslTransformation property.
     *
     * @param value
     *     allowed object is
     *     {@link XslTransformationType }
     *
     */
    public void setXslTransformation(XslTransformationType value) {
        this.xslTransformation = value;
    }

    public boolean isSetXslTransformation() {
        return (this.xslTransformation!= null);
    }

}
