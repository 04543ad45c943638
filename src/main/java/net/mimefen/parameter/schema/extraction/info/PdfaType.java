package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PdfaType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="PdfaType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;attribute name="part" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="conformance" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PdfaType")
public class PdfaType
{

    /**
     * Both attributes are plain strings, so any part or conformance text is kept as given.
     */
    @XmlAttribute(name = "part")
    protected String part;
    @XmlAttribute(name = "conformance")
    protected String conformance;

    /**
     * Gets the value of the part property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPart() {
        // An absent part reads as "". Use isSetPart to tell a missing attribute from an empty one.
        if (part == null) {
            return "";
        } else {
            return part;
        }
    }

    /**
     * Sets the value of the part property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPart(String value) {
        // Null clears the attribute. These string properties have no separate unset method.
        this.part = value;
    }

    /**
     * Returns whether an object of the part property is defined.
     *
     */
    public boolean isSetPart() {
        return (this.part!= null);
    }

    /**
     * Gets the value of the conformance property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getConformance() {
        // Same empty-string fallback as getPart, so an absent conformance also reads as "".
        if (conformance == null) {
            return "";
        } else {
            return conformance;
        }
    }

    /**
     * Sets the value of the conformance property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setConformance(String value) {
        this.conformance = value;
    }

    /**
     * Returns whether an object of the conformance property is defined.
     *
     */
    public boolean isSetConformance() {
        return (this.conformance!= null);
    }

}
