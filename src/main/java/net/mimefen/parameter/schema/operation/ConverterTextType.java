package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConverterTextType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ConverterTextType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="syntaxHighlight" type="{http://schema.mimefen.de/1.0/operation}SyntaxHighlightType" minOccurs="0"/&gt;
 *         &lt;element name="textHighlight" type="{http://schema.mimefen.de/1.0/operation}TextHighlightType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="useSyntaxDetection" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConverterTextType", propOrder = {
    "syntaxHighlight",
    "textHighlight"
})
public class ConverterTextType {

    // Field order follows the propOrder list above. Both element names must stay in that list, or
    // JAXB rejects the class when the context is built.
    protected SyntaxHighlightType syntaxHighlight;
    protected TextHighlightType textHighlight;
    // This field is a Boolean rather than a boolean so that an absent attribute stays null. With
    // field access, JAXB reads this field directly, so an absent attribute is not written back
    // out.
    @XmlAttribute(name = "useSyntaxDetection")
    protected Boolean useSyntaxDetection;

    /**
     * Gets the value of the syntaxHighlight property.
     *
     * @return
     *     possible object is
     *     {@link SyntaxHighlightType }
     *
     */
    public SyntaxHighlightType getSyntaxHighlight() {
        return syntaxHighlight;
    }

    /**
     * Sets the value of the syntaxHighlight property.
     *
     * @param value
     *     allowed object is
     *     {@link SyntaxHighlightType }
     *
     */
    public void setSyntaxHighlight(SyntaxHighlightType value) {
        this.syntaxHighlight = value;
    }

    public boolean isSetSyntaxHighlight() {
        return (this.syntaxHighlight!= null);
    }

    /**
     * Gets the value of the textHighlight property.
     *
     * @return
     *     possible object is
     *     {@link TextHighlightType }
     *
     */
    public TextHighlightType getTextHighlight() {
        return textHighlight;
    }

    /**
     * Sets the value of the textHighlight property.
     *
     * @param value
     *     allowed object is
     *     {@link TextHighlightType }
     *
     */
    public void setTextHighlight(TextHighlightType value) {
        this.textHighlight = value;
    }

    public boolean isSetTextHighlight() {
        return (this.textHighlight!= null);
    }

    /**
     * Gets the value of the useSyntaxDetection property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isUseSyntaxDetection() {
        // An absent attribute reads as the schema default false. Use isSetUseSyntaxDetection to
        // tell an absent attribute from an explicit false.
        if (useSyntaxDetection == null) {
            return false;
        } else {
            return useSyntaxDetection;
        }
    }

    /**
     * Sets the value of the useSyntaxDetection property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setUseSyntaxDetection(boolean value) {
        // The parameter is a primitive, so null cannot be passed. Calling unsetUseSyntaxDetection
        // is the only way back to the absent state. Setting false still marks the attribute as
        // present.
        this.useSyntaxDetection = value;
    }

    public boolean isSetUseSyntaxDetection() {
        return (this.useSyntaxDetection!= null);
    }

    public void unsetUseSyntaxDetection() {
        this.useSyntaxDetection = null;
    }

}
