package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RedactType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="RedactType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="blacken" type="{http://schema.mimefen.de/1.0/operation}BlackenType" minOccurs="0"/&gt;
 *         &lt;element name="sanitize" type="{http://schema.mimefen.de/1.0/operation}SanitizeType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RedactType", propOrder = {
    "blacken",
    "sanitize"
})
public class RedactType
    extends BaseToolboxType {

    // Both children are optional elements with no default, so either getter may return null.
    // propOrder puts blacken before sanitize when marshalling.
    protected BlackenType blacken;
    protected SanitizeType sanitize;

    /**
     * Gets the value of the blacken property.
     *
     * @return
     *     possible object is
     *     {@link BlackenType }
     *
     */
    public BlackenType getBlacken() {
        return blacken;
    }

    /**
     * Sets the value of the blacken property.
     *
     * @param value
     *     allowed object is
     *     {@link BlackenType }
     *
     */
    public void setBlacken(BlackenType value) {
        // Setting null removes the element from the marshalled output; there is no unset method.
        this.blacken = value;
    }

    public boolean isSetBlacken() {
        return (this.blacken!= null);
    }

    /**
     * Gets the value of the sanitize property.
     *
     * @return
     *     possible object is
     *     {@link SanitizeType }
     *
     */
    public SanitizeType getSanitize() {
        return sanitize;
    }

    /**
     * Sets the value of the sanitize property.
     *
     * @param value
     *     allowed object is
     *     {@link SanitizeType }
     *
     */
    public void setSanitize(SanitizeType value) {
        // Setting null here likewise removes the sanitize element.
        this.sanitize = value;
    }

    public boolean isSetSanitize() {
        return (this.sanitize!= null);
    }

}
