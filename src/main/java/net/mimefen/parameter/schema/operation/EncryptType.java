package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EncryptType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="EncryptType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="password" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;attribute name="open" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="permission" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *                 &lt;attribute name="encryptionKey" type="{http://schema.mimefen.de/1.0/operation}PdfEncryptionKeyType" default="rc4_128" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="canAssemble" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="canExtractContent" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="canExtractForAccessibility" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="canFillInForm" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="canModify" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="canModifyAnnotations" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="canPrint" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;attribute name="canPrintHighRes" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncryptType", propOrder = {
    "password"
})
public class EncryptType {

    // This field has no annotation, so field access binds it to the optional "password" element.
    // It stays null when that element is absent, and no default object is supplied.
    protected EncryptType.Password password;
    // The permission flags use Boolean wrappers, not primitives, so that "attribute absent" (null)
    // stays distinct from an explicit false. The isCan* getters collapse both to false, and the
    // isSet* methods tell them apart.
    @XmlAttribute(name = "canAssemble")
    protected Boolean canAssemble;
    @XmlAttribute(name = "canExtractContent")
    protected Boolean canExtractContent;
    @XmlAttribute(name = "canExtractForAccessibility")
    protected Boolean canExtractForAccessibility;
    @XmlAttribute(name = "canFillInForm")
    protected Boolean canFillInForm;
    @XmlAttribute(name = "canModify")
    protected Boolean canModify;
    @XmlAttribute(name = "canModifyAnnotations")
    protected Boolean canModifyAnnotations;
    @XmlAttribute(name = "canPrint")
    protected Boolean canPrint;
    @XmlAttribute(name = "canPrintHighRes")
    protected Boolean canPrintHighRes;

    /**
     * Gets the value of the password property.
     *
     * @return
     *     possible object is
     *     {@link EncryptType.Password }
     *
     */
    public EncryptType.Password getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value
     *     allowed object is
     *     {@link EncryptType.Password }
     *
     */
    public void setPassword(EncryptType.Password value) {
        this.password = value;
    }

    // True only when a password element was read or set. The getter returns null otherwise.
    public boolean isSetPassword() {
        return (this.password!= null);
    }

    /**
     * Gets the value of the canAssemble property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanAssemble() {
        // Null means the attribute was absent, and the schema default false is returned. The other
        // seven flags follow the same rule, so none of them can ever report true unless it was set
        // explicitly.
        if (canAssemble == null) {
            return false;
        } else {
            return canAssemble;
        }
    }

    /**
     * Sets the value of the canAssemble property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanAssemble(boolean value) {
        // The primitive parameter is autoboxed, so this setter can never store null. Use
        // unsetCanAssemble to return to the absent state.
        this.canAssemble = value;
    }

    // Also true after setCanAssemble(false), so an explicit false is reported as set even though
    // the getter cannot tell it from the default.
    public boolean isSetCanAssemble() {
        return (this.canAssemble!= null);
    }

    // Back to the absent state. The getter falls back to false again, and JAXB leaves out a null
    // attribute when marshalling.
    public void unsetCanAssemble() {
        this.canAssemble = null;
    }

    /**
     * Gets the value of the canExtractContent property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanExtractContent() {
        if (canExtractContent == null) {
            return false;
        } else {
            return canExtractContent;
        }
    }

    /**
     * Sets the value of the canExtractContent property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanExtractContent(boolean value) {
        this.canExtractContent = value;
    }

    public boolean isSetCanExtractContent() {
        return (this.canExtractContent!= null);
    }

    public void unsetCanExtractContent() {
        this.canExtractContent = null;
    }

    /**
     * Gets the value of the canExtractForAccessibility property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanExtractForAccessibility() {
        if (canExtractForAccessibility == null) {
            return false;
        } else {
            return canExtractForAccessibility;
        }
    }

    /**
     * Sets the value of the canExtractForAccessibility property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanExtractForAccessibility(boolean value) {
        this.canExtractForAccessibility = value;
    }

    public boolean isSetCanExtractForAccessibility() {
        return (this.canExtractForAccessibility!= null);
    }

    public void unsetCanExtractForAccessibility() {
        this.canExtractForAccessibility = null;
    }

    /**
     * Gets the value of the canFillInForm property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanFillInForm() {
        if (canFillInForm == null) {
            return false;
        } else {
            return canFillInForm;
        }
    }

    /**
     * Sets the value of the canFillInForm property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanFillInForm(boolean value) {
        this.canFillInForm = value;
    }

    public boolean isSetCanFillInForm() {
        return (this.canFillInForm!= null);
    }

    public void unsetCanFillInForm() {
        this.canFillInForm = null;
    }

    /**
     * Gets the value of the canModify property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanModify() {
        if (canModify == null) {
            return false;
        } else {
            return canModify;
        }
    }

    /**
     * Sets the value of the canModify property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanModify(boolean value) {
        this.canModify = value;
    }

    public boolean isSetCanModify() {
        return (this.canModify!= null);
    }

    public void unsetCanModify() {
        this.canModify = null;
    }

    /**
     * Gets the value of the canModifyAnnotations property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanModifyAnnotations() {
        if (canModifyAnnotations == null) {
            return false;
        } else {
            return canModifyAnnotations;
        }
    }

    /**
     * Sets the value of the canModifyAnnotations property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanModifyAnnotations(boolean value) {
        this.canModifyAnnotations = value;
    }

    public boolean isSetCanModifyAnnotations() {
        return (this.canModifyAnnotations!= null);
    }

    public void unsetCanModifyAnnotations() {
        this.canModifyAnnotations = null;
    }

    /**
     * Gets the value of the canPrint property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanPrint() {
        if (canPrint == null) {
            return false;
        } else {
            return canPrint;
        }
    }

    /**
     * Sets the value of the canPrint property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanPrint(boolean value) {
        this.canPrint = value;
    }

    public boolean isSetCanPrint() {
        return (this.canPrint!= null);
    }

    public void unsetCanPrint() {
        this.canPrint = null;
    }

    /**
     * Gets the value of the canPrintHighRes property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isCanPrintHighRes() {
        if (canPrintHighRes == null) {
            return false;
        } else {
            return canPrintHighRes;
        }
    }

    /**
     * Sets the value of the canPrintHighRes property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setCanPrintHighRes(boolean value) {
        this.canPrintHighRes = value;
    }

    public boolean isSetCanPrintHighRes() {
        return (this.canPrintHighRes!= null);
    }

    public void unsetCanPrintHighRes() {
        this.canPrintHighRes = null;
    }

    /**
     * <p>Java class for anonymous complex type</p>.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.</p>
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;attribute name="open" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="permission" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
     *       &lt;attribute name="encryptionKey" type="{http://schema.mimefen.de/1.0/operation}PdfEncryptionKeyType" default="rc4_128" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Password {

        /**
         * Both password strings have no schema default, and their getters pass null through when
         * the attribute is absent. There is no unset method, so calling setOpen(null) or
         * setPermission(null) clears them.
         */
        @XmlAttribute(name = "open")
        protected String open;
        @XmlAttribute(name = "permission")
        protected String permission;
        @XmlAttribute(name = "encryptionKey")
        protected PdfEncryptionKeyType encryptionKey;

        /**
         * Gets the value of the open property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getOpen() {
            return open;
        }

        /**
         * Sets the value of the open property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setOpen(String value) {
            this.open = value;
        }

        public boolean isSetOpen() {
            return (this.open!= null);
        }

        /**
         * Gets the value of the permission property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getPermission() {
            return permission;
        }

        /**
         * Sets the value of the permission property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setPermission(String value) {
            this.permission = value;
        }

        public boolean isSetPermission() {
            return (this.permission!= null);
        }

        /**
         * Gets the value of the encryptionKey property.
         *
         * @return
         *     possible object is
         *     {@link PdfEncryptionKeyType }
         *
         */
        public PdfEncryptionKeyType getEncryptionKey() {
            // Null falls back to RC_4_128, the constant for the schema default "rc4_128". This
            // getter therefore never returns null, and only isSetEncryptionKey shows whether a key
            // type was actually given.
            if (encryptionKey == null) {
                return PdfEncryptionKeyType.RC_4_128;
            } else {
                return encryptionKey;
            }
        }

        /**
         * Sets the value of the encryptionKey property.
         *
         * @param value
         *     allowed object is
         *     {@link PdfEncryptionKeyType }
         *
         */
        public void setEncryptionKey(PdfEncryptionKeyType value) {
            // Passing null clears the explicit choice, and the getter then reports RC_4_128 again.
            this.encryptionKey = value;
        }

        public boolean isSetEncryptionKey() {
            return (this.encryptionKey!= null);
        }

    }

}
