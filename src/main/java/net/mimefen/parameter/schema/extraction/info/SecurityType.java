package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SecurityType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="SecurityType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;sequence>
 *         &lt;element name="password" type="&#123;http://schema.mimefen.de/1.0/extraction/info&#125;PasswordType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="canAssemble" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="canExtractContent" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="canExtractForAccessibility" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="canFillInForm" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="canModify" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="canModifyAnnotations" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="canPrint" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *       &lt;attribute name="canPrintHighRes" type="&#123;http://www.w3.org/2001/XMLSchema&#125;boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityType", propOrder = {
    "password"
})
public class SecurityType
{

    // There is no annotation here. Under field access JAXB still binds this field as the optional
    // password element named after it.
    protected PasswordType password;
    // Every permission is a nullable Boolean so an absent attribute stays distinguishable from an
    // explicit false.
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
     *     {@link PasswordType }
     *
     */
    public PasswordType getPassword() {
        // Returns null when no password element was present. No default object is created.
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value
     *     allowed object is
     *     {@link PasswordType }
     *
     */
    public void setPassword(PasswordType value) {
        this.password = value;
    }

    /**
     * Returns whether an object of the password property is defined.
     *
     */
    public boolean isSetPassword() {
        return (this.password!= null);
    }

    /**
     * Gets the value of the canAssemble property.
     *
     */
    public boolean isCanAssemble() {
        // Unlike the other boolean getters in this package, permissions default to true when
        // absent, so a missing attribute grants the permission. For example, an element with only
        // canPrint="false" still reports canAssemble as true.
        if (canAssemble == null) {
            return true;
        } else {
            return canAssemble;
        }
    }

    /**
     * Sets the value of the canAssemble property.
     *
     */
    public void setCanAssemble(boolean value) {
        // Storing true still marks the attribute as set, so it is written out even though it
        // equals the default.
        this.canAssemble = value;
    }

    /**
     * Returns whether an object of the canAssemble property is defined.
     *
     */
    public boolean isSetCanAssemble() {
        return (this.canAssemble!= null);
    }

    // Unsetting restores the true default, not false.
    public void unsetCanAssemble() {
        this.canAssemble = null;
    }

    /**
     * Gets the value of the canExtractContent property.
     *
     */
    public boolean isCanExtractContent() {
        // Absent reads as true, like every permission in this class.
        if (canExtractContent == null) {
            return true;
        } else {
            return canExtractContent;
        }
    }

    /**
     * Sets the value of the canExtractContent property.
     *
     */
    public void setCanExtractContent(boolean value) {
        this.canExtractContent = value;
    }

    /**
     * Returns whether an object of the canExtractContent property is defined.
     *
     */
    public boolean isSetCanExtractContent() {
        return (this.canExtractContent!= null);
    }

    public void unsetCanExtractContent() {
        this.canExtractContent = null;
    }

    /**
     * Gets the value of the canExtractForAccessibility property.
     *
     */
    public boolean isCanExtractForAccessibility() {
        // Absent reads as true, independent of canExtractContent.
        if (canExtractForAccessibility == null) {
            return true;
        } else {
            return canExtractForAccessibility;
        }
    }

    /**
     * Sets the value of the canExtractForAccessibility property.
     *
     */
    public void setCanExtractForAccessibility(boolean value) {
        this.canExtractForAccessibility = value;
    }

    /**
     * Returns whether an object of the canExtractForAccessibility property is defined.
     *
     */
    public boolean isSetCanExtractForAccessibility() {
        return (this.canExtractForAccessibility!= null);
    }

    public void unsetCanExtractForAccessibility() {
        this.canExtractForAccessibility = null;
    }

    /**
     * Gets the value of the canFillInForm property.
     *
     */
    public boolean isCanFillInForm() {
        // Absent reads as true. Only an explicit false denies form filling.
        if (canFillInForm == null) {
            return true;
        } else {
            return canFillInForm;
        }
    }

    /**
     * Sets the value of the canFillInForm property.
     *
     */
    public void setCanFillInForm(boolean value) {
        this.canFillInForm = value;
    }

    /**
     * Returns whether an object of the canFillInForm property is defined.
     *
     */
    public boolean isSetCanFillInForm() {
        return (this.canFillInForm!= null);
    }

    public void unsetCanFillInForm() {
        this.canFillInForm = null;
    }

    /**
     * Gets the value of the canModify property.
     *
     */
    public boolean isCanModify() {
        // Absent reads as true, independent of canModifyAnnotations.
        if (canModify == null) {
            return true;
        } else {
            return canModify;
        }
    }

    /**
     * Sets the value of the canModify property.
     *
     */
    public void setCanModify(boolean value) {
        this.canModify = value;
    }

    /**
     * Returns whether an object of the canModify property is defined.
     *
     */
    public boolean isSetCanModify() {
        return (this.canModify!= null);
    }

    public void unsetCanModify() {
        this.canModify = null;
    }

    /**
     * Gets the value of the canModifyAnnotations property.
     *
     */
    public boolean isCanModifyAnnotations() {
        // Absent reads as true, even if canModify is explicitly false.
        if (canModifyAnnotations == null) {
            return true;
        } else {
            return canModifyAnnotations;
        }
    }

    /**
     * Sets the value of the canModifyAnnotations property.
     *
     */
    public void setCanModifyAnnotations(boolean value) {
        this.canModifyAnnotations = value;
    }

    /**
     * Returns whether an object of the canModifyAnnotations property is defined.
     *
     */
    public boolean isSetCanModifyAnnotations() {
        return (this.canModifyAnnotations!= null);
    }

    public void unsetCanModifyAnnotations() {
        this.canModifyAnnotations = null;
    }

    /**
     * Gets the value of the canPrint property.
     *
     */
    public boolean isCanPrint() {
        // Absent reads as true. Only an explicit false denies printing.
        if (canPrint == null) {
            return true;
        } else {
            return canPrint;
        }
    }

    /**
     * Sets the value of the canPrint property.
     *
     */
    public void setCanPrint(boolean value) {
        this.canPrint = value;
    }

    /**
     * Returns whether an object of the canPrint property is defined.
     *
     */
    public boolean isSetCanPrint() {
        return (this.canPrint!= null);
    }

    public void unsetCanPrint() {
        this.canPrint = null;
    }

    /**
     * Gets the value of the canPrintHighRes property.
     *
     */
    public boolean isCanPrintHighRes() {
        // This defaults to true on its own, so canPrint="false" with no canPrintHighRes attribute
        // still makes this getter return true.
        if (canPrintHighRes == null) {
            return true;
        } else {
            return canPrintHighRes;
        }
    }

    /**
     * Sets the value of the canPrintHighRes property.
     *
     */
    public void setCanPrintHighRes(boolean value) {
        this.canPrintHighRes = value;
    }

    /**
     * Returns whether an object of the canPrintHighRes property is defined.
     *
     */
    public boolean isSetCanPrintHighRes() {
        return (this.canPrintHighRes!= null);
    }

    // Unsetting makes the getter report true again.
    public void unsetCanPrintHighRes() {
        this.canPrintHighRes = null;
    }

}
