package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SecurityType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SecurityType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="decrypt" type="{http://schema.mimefen.de/1.0/operation}DecryptType" minOccurs="0"/&gt;
 *         &lt;element name="encrypt" type="{http://schema.mimefen.de/1.0/operation}EncryptType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityType", propOrder = {
    "decrypt",
    "encrypt"
})
public class SecurityType
    extends BaseToolboxType {

    // Because this extends BaseToolboxType, these two elements follow whatever content the base
    // type contributes. Both are optional and may be set together, since nothing here allows only
    // one.
    protected DecryptType decrypt;
    protected EncryptType encrypt;

    /**
     * Gets the value of the decrypt property.
     *
     * @return
     *     possible object is
     *     {@link DecryptType }
     *
     */
    public DecryptType getDecrypt() {
        // Null when the decrypt element is absent.
        return decrypt;
    }

    /**
     * Sets the value of the decrypt property.
     *
     * @param value
     *     allowed object is
     *     {@link DecryptType }
     *
     */
    public void setDecrypt(DecryptType value) {
        this.decrypt = value;
    }

    public boolean isSetDecrypt() {
        return (this.decrypt!= null);
    }

    /**
     * Gets the value of the encrypt property.
     *
     * @return
     *     possible object is
     *     {@link EncryptType }
     *
     */
    public EncryptType getEncrypt() {
        // Null when the encrypt element is absent.
        return encrypt;
    }

    /**
     * Sets the value of the encrypt property.
     *
     * @param value
     *     allowed object is
     *     {@link EncryptType }
     *
     */
    public void setEncrypt(EncryptType value) {
        // Setting null drops the encrypt element on marshalling.
        this.encrypt = value;
    }

    public boolean isSetEncrypt() {
        return (this.encrypt!= null);
    }

}
