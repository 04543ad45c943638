package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PasswordType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="PasswordType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;attribute name="hasOpenPassword" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="hasPermissionPassword" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="keyLength" type="&#123;http://www.w3.org/2001/XMLSchema&#125;int" />
 *       &lt;attribute name="keyAlgorithm" type="&#123;http://schema.mimefen.de/1.0/extraction/info&#125;KeyAlgorithmType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PasswordType")
public class PasswordType
{

    /**
     * Each flag is a boxed Boolean so an absent attribute stays null and is left out on
     * marshalling instead of being written as false.
     */
    @XmlAttribute(name = "hasOpenPassword")
    protected Boolean hasOpenPassword;
    @XmlAttribute(name = "hasPermissionPassword")
    protected Boolean hasPermissionPassword;
    @XmlAttribute(name = "keyLength")
    protected Integer keyLength;
    @XmlAttribute(name = "keyAlgorithm")
    protected KeyAlgorithmType keyAlgorithm;

    /**
     * Gets the value of the hasOpenPassword property.
     *
     */
    public boolean isHasOpenPassword() {
        // Absent reads as false. isSetHasOpenPassword separates "not reported" from an explicit
        // false.
        if (hasOpenPassword == null) {
            return false;
        } else {
            return hasOpenPassword;
        }
    }

    /**
     * Sets the value of the hasOpenPassword property.
     *
     */
    public void setHasOpenPassword(boolean value) {
        // Storing a boxed value marks the attribute as set, so it is written out even when false.
        this.hasOpenPassword = value;
    }

    /**
     * Returns whether an object of the hasOpenPassword property is defined.
     *
     */
    public boolean isSetHasOpenPassword() {
        return (this.hasOpenPassword!= null);
    }

    public void unsetHasOpenPassword() {
        this.hasOpenPassword = null;
    }

    /**
     * Gets the value of the hasPermissionPassword property.
     *
     */
    public boolean isHasPermissionPassword() {
        // Same false fallback as hasOpenPassword, kept independently of it.
        if (hasPermissionPassword == null) {
            return false;
        } else {
            return hasPermissionPassword;
        }
    }

    /**
     * Sets the value of the hasPermissionPassword property.
     *
     */
    public void setHasPermissionPassword(boolean value) {
        this.hasPermissionPassword = value;
    }

    /**
     * Returns whether an object of the hasPermissionPassword property is defined.
     *
     */
    public boolean isSetHasPermissionPassword() {
        return (this.hasPermissionPassword!= null);
    }

    public void unsetHasPermissionPassword() {
        this.hasPermissionPassword = null;
    }

    /**
     * Gets the value of the keyLength property.
     *
     */
    public int getKeyLength() {
        // A missing keyLength reads as 0, which only isSetKeyLength separates from an explicit 0.
        if (keyLength == null) {
            return  0;
        } else {
            return keyLength;
        }
    }

    /**
     * Sets the value of the keyLength property.
     *
     */
    public void setKeyLength(int value) {
        this.keyLength = value;
    }

    /**
     * Returns whether an object of the keyLength property is defined.
     *
     */
    public boolean isSetKeyLength() {
        return (this.keyLength!= null);
    }

    public void unsetKeyLength() {
        this.keyLength = null;
    }

    /**
     * Gets the value of the keyAlgorithm property.
     *
     * @return
     *     possible object is
     *     {@link KeyAlgorithmType }
     *
     */
    public KeyAlgorithmType getKeyAlgorithm() {
        // An absent keyAlgorithm reads as KeyAlgorithmType.NONE, so this getter never returns
        // null. isSetKeyAlgorithm tells an absent attribute from an explicit NONE.
        if (keyAlgorithm == null) {
            return KeyAlgorithmType.NONE;
        } else {
            return keyAlgorithm;
        }
    }

    /**
     * Sets the value of the keyAlgorithm property.
     *
     * @param value
     *     allowed object is
     *     {@link KeyAlgorithmType }
     *
     */
    public void setKeyAlgorithm(KeyAlgorithmType value) {
        // The class has no unsetKeyAlgorithm. Passing null here clears the attribute.
        this.keyAlgorithm = value;
    }

    /**
     * Returns whether an object of the keyAlgorithm property is defined.
     *
     */
    public boolean isSetKeyAlgorithm() {
        return (this.keyAlgorithm!= null);
    }

}
