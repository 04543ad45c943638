package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignatureIdentifierType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SignatureIdentifierType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="showSignedBy" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showName" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showCommonName" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showOrganisationUnit" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showOrganisationName" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showLocal" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showState" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showCountry" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showMail" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *       &lt;attribute name="showDate" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureIdentifierType")
public class SignatureIdentifierType {

    /**
     * All ten flags are boxed so that an absent attribute stays null and is omitted on
     * marshalling. Every getter reads null as the schema default true, so an element with no
     * attributes yields true from every getter.
     */
    @XmlAttribute(name = "showSignedBy")
    protected Boolean showSignedBy;
    @XmlAttribute(name = "showName")
    protected Boolean showName;
    @XmlAttribute(name = "showCommonName")
    protected Boolean showCommonName;
    @XmlAttribute(name = "showOrganisationUnit")
    protected Boolean showOrganisationUnit;
    @XmlAttribute(name = "showOrganisationName")
    protected Boolean showOrganisationName;
    @XmlAttribute(name = "showLocal")
    protected Boolean showLocal;
    @XmlAttribute(name = "showState")
    protected Boolean showState;
    @XmlAttribute(name = "showCountry")
    protected Boolean showCountry;
    @XmlAttribute(name = "showMail")
    protected Boolean showMail;
    @XmlAttribute(name = "showDate")
    protected Boolean showDate;

    /**
     * Gets the value of the showSignedBy property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowSignedBy() {
        // Null yields true, and only an explicit false turns this off.
        if (showSignedBy == null) {
            return true;
        } else {
            return showSignedBy;
        }
    }

    /**
     * Sets the value of the showSignedBy property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowSignedBy(boolean value) {
        // The parameter is primitive, so this always stores a value. isSetShowSignedBy becomes
        // true even when true is passed.
        this.showSignedBy = value;
    }

    /**
     * Tells an explicit true apart from the default, which the getter cannot do.
     */
    public boolean isSetShowSignedBy() {
        return (this.showSignedBy!= null);
    }

    /**
     * This is the only way to return to the absent state, since the setter cannot take null.
     */
    public void unsetShowSignedBy() {
        this.showSignedBy = null;
    }

    /**
     * Gets the value of the showName property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowName() {
        // Defaults to true when the showName attribute is absent, like every flag in this class.
        if (showName == null) {
            return true;
        } else {
            return showName;
        }
    }

    /**
     * Sets the value of the showName property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowName(boolean value) {
        this.showName = value;
    }

    public boolean isSetShowName() {
        return (this.showName!= null);
    }

    /**
     * Afterwards isShowName reads true again, whatever value was stored before.
     */
    public void unsetShowName() {
        this.showName = null;
    }

    /**
     * Gets the value of the showCommonName property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowCommonName() {
        // Null reads as true. Only setShowCommonName(false) or a parsed false turns it off.
        if (showCommonName == null) {
            return true;
        } else {
            return showCommonName;
        }
    }

    /**
     * Sets the value of the showCommonName property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowCommonName(boolean value) {
        this.showCommonName = value;
    }

    public boolean isSetShowCommonName() {
        return (this.showCommonName!= null);
    }

    public void unsetShowCommonName() {
        this.showCommonName = null;
    }

    /**
     * Gets the value of the showOrganisationUnit property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowOrganisationUnit() {
        // An absent showOrganisationUnit reads as true.
        if (showOrganisationUnit == null) {
            return true;
        } else {
            return showOrganisationUnit;
        }
    }

    /**
     * Sets the value of the showOrganisationUnit property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowOrganisationUnit(boolean value) {
        this.showOrganisationUnit = value;
    }

    public boolean isSetShowOrganisationUnit() {
        return (this.showOrganisationUnit!= null);
    }

    public void unsetShowOrganisationUnit() {
        this.showOrganisationUnit = null;
    }

    /**
     * Gets the value of the showOrganisationName property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowOrganisationName() {
        // An absent showOrganisationName reads as true, and a stored false is kept until unset.
        if (showOrganisationName == null) {
            return true;
        } else {
            return showOrganisationName;
        }
    }

    /**
     * Sets the value of the showOrganisationName property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowOrganisationName(boolean value) {
        this.showOrganisationName = value;
    }

    public boolean isSetShowOrganisationName() {
        return (this.showOrganisationName!= null);
    }

    public void unsetShowOrganisationName() {
        this.showOrganisationName = null;
    }

    /**
     * Gets the value of the showLocal property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowLocal() {
        // An absent showLocal reads as true.
        if (showLocal == null) {
            return true;
        } else {
            return showLocal;
        }
    }

    /**
     * Sets the value of the showLocal property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowLocal(boolean value) {
        // After this call the attribute is always written on marshalling, even when the value
        // equals the default.
        this.showLocal = value;
    }

    public boolean isSetShowLocal() {
        return (this.showLocal!= null);
    }

    public void unsetShowLocal() {
        this.showLocal = null;
    }

    /**
     * Gets the value of the showState property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowState() {
        // An absent showState reads as true.
        if (showState == null) {
            return true;
        } else {
            return showState;
        }
    }

    /**
     * Sets the value of the showState property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowState(boolean value) {
        this.showState = value;
    }

    public boolean isSetShowState() {
        return (this.showState!= null);
    }

    public void unsetShowState() {
        this.showState = null;
    }

    /**
     * Gets the value of the showCountry property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowCountry() {
        // An absent showCountry reads as true.
        if (showCountry == null) {
            return true;
        } else {
            return showCountry;
        }
    }

    /**
     * Sets the value of the showCountry property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowCountry(boolean value) {
        this.showCountry = value;
    }

    /**
     * True for an explicit true as well as an explicit false. Only null reads as unset.
     */
    public boolean isSetShowCountry() {
        return (this.showCountry!= null);
    }

    public void unsetShowCountry() {
        this.showCountry = null;
    }

    /**
     * Gets the value of the showMail property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowMail() {
        // An absent showMail reads as true.
        if (showMail == null) {
            return true;
        } else {
            return showMail;
        }
    }

    /**
     * Sets the value of the showMail property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowMail(boolean value) {
        this.showMail = value;
    }

    public boolean isSetShowMail() {
        return (this.showMail!= null);
    }

    public void unsetShowMail() {
        this.showMail = null;
    }

    /**
     * Gets the value of the showDate property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isShowDate() {
        // An absent showDate reads as true.
        if (showDate == null) {
            return true;
        } else {
            return showDate;
        }
    }

    /**
     * Sets the value of the showDate property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setShowDate(boolean value) {
        this.showDate = value;
    }

    public boolean isSetShowDate() {
        return (this.showDate!= null);
    }

    /**
     * Clears the explicit value, so the attribute is omitted and isShowDate falls back to true.
     */
    public void unsetShowDate() {
        this.showDate = null;
    }

}
