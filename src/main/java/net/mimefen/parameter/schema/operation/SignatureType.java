package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignatureType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SignatureType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="add" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="appearance" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="identifierElements" type="{http://schema.mimefen.de/1.0/operation}SignatureIdentifierType" minOccurs="0"/&gt;
 *                             &lt;element name="position" type="{http://schema.mimefen.de/1.0/operation}SignaturePositionType" minOccurs="0"/&gt;
 *                             &lt;element name="image" type="{http://schema.mimefen.de/1.0/operation}SignatureImageType" minOccurs="0"/&gt;
 *                           &lt;/sequence&gt;
 *                           &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *                           &lt;attribute name="identifier" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *                           &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="keyName" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *                 &lt;attribute name="keyPassword" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *                 &lt;attribute name="reason" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *                 &lt;attribute name="location" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *                 &lt;attribute name="contact" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *                 &lt;attribute name="fieldName" type="{http://www.w3.org/2001/XMLSchema}string" default="Signature1" /&gt;
 *                 &lt;attribute name="appendSignature" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *                 &lt;attribute name="certificationLevel" type="{http://schema.mimefen.de/1.0/operation}CertificationLevelType" default="noChanges" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureType", propOrder = {
    "add"
})
public class SignatureType implements ParameterInterface {

    // This is the only child element. When it is absent, getAdd() returns null rather than a
    // default Add, so callers check isSetAdd() before reading any signing attributes.
    protected SignatureType.Add add;

    /**
     * Gets the value of the add property.
     *
     * @return
     *     possible object is
     *     {@link SignatureType.Add }
     *
     */
    public SignatureType.Add getAdd() {
        return add;
    }

    /**
     * Sets the value of the add property.
     *
     * @param value
     *     allowed object is
     *     {@link SignatureType.Add }
     *
     */
    public void setAdd(SignatureType.Add value) {
        this.add = value;
    }

    // A true result only means an add element or object is present. Its attributes may all be
    // absent and still read as their defaults.
    public boolean isSetAdd() {
        return (this.add!= null);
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
     *       &lt;sequence&gt;
     *         &lt;element name="appearance" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="identifierElements" type="{http://schema.mimefen.de/1.0/operation}SignatureIdentifierType" minOccurs="0"/&gt;
     *                   &lt;element name="position" type="{http://schema.mimefen.de/1.0/operation}SignaturePositionType" minOccurs="0"/&gt;
     *                   &lt;element name="image" type="{http://schema.mimefen.de/1.0/operation}SignatureImageType" minOccurs="0"/&gt;
     *                 &lt;/sequence&gt;
     *                 &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
     *                 &lt;attribute name="identifier" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
     *                 &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="keyName" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
     *       &lt;attribute name="keyPassword" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
     *       &lt;attribute name="reason" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
     *       &lt;attribute name="location" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
     *       &lt;attribute name="contact" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
     *       &lt;attribute name="fieldName" type="{http://www.w3.org/2001/XMLSchema}string" default="Signature1" /&gt;
     *       &lt;attribute name="appendSignature" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
     *       &lt;attribute name="certificationLevel" type="{http://schema.mimefen.de/1.0/operation}CertificationLevelType" default="noChanges" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "appearance"
    })
    public static class Add {

        // Like add, appearance has no default instance. getAppearance() returns null when the
        // element was absent, even though Appearance supplies defaults for its own attributes.
        protected SignatureType.Add.Appearance appearance;
        // All eight attributes stay null when missing. Each getter substitutes the schema default
        // on read and leaves the field null. Because of this, a marshalled copy emits only the
        // attributes that were actually given or set.
        @XmlAttribute(name = "keyName")
        protected String keyName;
        @XmlAttribute(name = "keyPassword")
        protected String keyPassword;
        @XmlAttribute(name = "reason")
        protected String reason;
        @XmlAttribute(name = "location")
        protected String location;
        @XmlAttribute(name = "contact")
        protected String contact;
        @XmlAttribute(name = "fieldName")
        protected String fieldName;
        @XmlAttribute(name = "appendSignature")
        protected Boolean appendSignature;
        @XmlAttribute(name = "certificationLevel")
        protected CertificationLevelType certificationLevel;

        /**
         * Gets the value of the appearance property.
         *
         * @return
         *     possible object is
         *     {@link SignatureType.Add.Appearance }
         *
         */
        public SignatureType.Add.Appearance getAppearance() {
            return appearance;
        }

        /**
         * Sets the value of the appearance property.
         *
         * @param value
         *     allowed object is
         *     {@link SignatureType.Add.Appearance }
         *
         */
        public void setAppearance(SignatureType.Add.Appearance value) {
            this.appearance = value;
        }

        public boolean isSetAppearance() {
            return (this.appearance!= null);
        }

        /**
         * Gets the value of the keyName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getKeyName() {
            // A missing keyName reads as the empty string, the same as an explicit keyName="".
            // isSetKeyName() is the only way to tell the two apart.
            if (keyName == null) {
                return "";
            } else {
                return keyName;
            }
        }

        /**
         * Sets the value of the keyName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setKeyName(String value) {
            this.keyName = value;
        }

        public boolean isSetKeyName() {
            return (this.keyName!= null);
        }

        /**
         * Gets the value of the keyPassword property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getKeyPassword() {
            // An absent keyPassword reads as "", so this getter never returns null, even when no
            // password was supplied.
            if (keyPassword == null) {
                return "";
            } else {
                return keyPassword;
            }
        }

        /**
         * Sets the value of the keyPassword property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setKeyPassword(String value) {
            this.keyPassword = value;
        }

        public boolean isSetKeyPassword() {
            return (this.keyPassword!= null);
        }

        /**
         * Gets the value of the reason property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getReason() {
            // Absent reason, location and contact each read as "", following the same rule as
            // keyName. None of their getters returns null.
            if (reason == null) {
                return "";
            } else {
                return reason;
            }
        }

        /**
         * Sets the value of the reason property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setReason(String value) {
            this.reason = value;
        }

        public boolean isSetReason() {
            return (this.reason!= null);
        }

        /**
         * Gets the value of the location property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getLocation() {
            if (location == null) {
                return "";
            } else {
                return location;
            }
        }

        /**
         * Sets the value of the location property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setLocation(String value) {
            this.location = value;
        }

        public boolean isSetLocation() {
            return (this.location!= null);
        }

        /**
         * Gets the value of the contact property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getContact() {
            if (contact == null) {
                return "";
            } else {
                return contact;
            }
        }

        /**
         * Sets the value of the contact property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setContact(String value) {
            this.contact = value;
        }

        public boolean isSetContact() {
            return (this.contact!= null);
        }

        /**
         * Gets the value of the fieldName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFieldName() {
            // fieldName is the only string attribute here with a non-empty default: when absent,
            // it reads as "Signature1". An explicit fieldName="" is kept and returned as "", not
            // replaced by the default.
            if (fieldName == null) {
                return "Signature1";
            } else {
                return fieldName;
            }
        }

        /**
         * Sets the value of the fieldName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFieldName(String value) {
            this.fieldName = value;
        }

        public boolean isSetFieldName() {
            return (this.fieldName!= null);
        }

        /**
         * Gets the value of the appendSignature property.
         *
         * @return
         *     possible object is
         *     {@link Boolean }
         *
         */
        public boolean isAppendSignature() {
            // An absent appendSignature reads as true, so only an explicit false turns it off.
            if (appendSignature == null) {
                return true;
            } else {
                return appendSignature;
            }
        }

        /**
         * Sets the value of the appendSignature property.
         *
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *
         */
        public void setAppendSignature(boolean value) {
            this.appendSignature = value;
        }

        public boolean isSetAppendSignature() {
            return (this.appendSignature!= null);
        }

        // setAppendSignature takes a primitive and cannot clear the field. This method is the only
        // way back to the absent state, where isAppendSignature() yields true again.
        public void unsetAppendSignature() {
            this.appendSignature = null;
        }

        /**
         * Gets the value of the certificationLevel property.
         *
         * @return
         *     possible object is
         *     {@link CertificationLevelType }
         *
         */
        public CertificationLevelType getCertificationLevel() {
            // An absent certificationLevel reads as NO_CHANGES. There is no unset method;
            // setCertificationLevel(null) clears the field instead.
            if (certificationLevel == null) {
                return CertificationLevelType.NO_CHANGES;
            } else {
                return certificationLevel;
            }
        }

        /**
         * Sets the value of the certificationLevel property.
         *
         * @param value
         *     allowed object is
         *     {@link CertificationLevelType }
         *
         */
        public void setCertificationLevel(CertificationLevelType value) {
            this.certificationLevel = value;
        }

        public boolean isSetCertificationLevel() {
            return (this.certificationLevel!= null);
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
         *       &lt;sequence&gt;
         *         &lt;element name="identifierElements" type="{http://schema.mimefen.de/1.0/operation}SignatureIdentifierType" minOccurs="0"/&gt;
         *         &lt;element name="position" type="{http://schema.mimefen.de/1.0/operation}SignaturePositionType" minOccurs="0"/&gt;
         *         &lt;element name="image" type="{http://schema.mimefen.de/1.0/operation}SignatureImageType" minOccurs="0"/&gt;
         *       &lt;/sequence&gt;
         *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
         *       &lt;attribute name="identifier" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
         *       &lt;attribute name="page" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "identifierElements",
            "position",
            "image"
        })
        public static class Appearance {

            // The three child elements are marshalled in propOrder sequence: identifierElements,
            // then position, then image. Reordering these fields does not change that order;
            // editing propOrder does.
            protected SignatureIdentifierType identifierElements;
            // position and image have no default instance, so their getters return null when the
            // element is absent. The defaults inside SignaturePositionType and SignatureImageType
            // apply only once an object exists.
            protected SignaturePositionType position;
            protected SignatureImageType image;
            // name and identifier default to "" and page defaults to 1. These defaults are applied
            // only on read, never stored.
            @XmlAttribute(name = "name")
            protected String name;
            @XmlAttribute(name = "identifier")
            protected String identifier;
            @XmlAttribute(name = "page")
            protected Integer page;

            /**
             * Gets the value of the identifierElements property.
             *
             * @return
             *     possible object is
             *     {@link SignatureIdentifierType }
             *
             */
            public SignatureIdentifierType getIdentifierElements() {
                return identifierElements;
            }

            /**
             * Sets the value of the identifierElements property.
             *
             * @param value
             *     allowed object is
             *     {@link SignatureIdentifierType }
             *
             */
            public void setIdentifierElements(SignatureIdentifierType value) {
                this.identifierElements = value;
            }

            public boolean isSetIdentifierElements() {
                return (this.identifierElements!= null);
            }

            /**
             * Gets the value of the position property.
             *
             * @return
             *     possible object is
             *     {@link SignaturePositionType }
             *
             */
            public SignaturePositionType getPosition() {
                return position;
            }

            /**
             * Sets the value of the position property.
             *
             * @param value
             *     allowed object is
             *     {@link SignaturePositionType }
             *
             */
            public void setPosition(SignaturePositionType value) {
                this.position = value;
            }

            public boolean isSetPosition() {
                return (this.position!= null);
            }

            /**
             * Gets the value of the image property.
             *
             * @return
             *     possible object is
             *     {@link SignatureImageType }
             *
             */
            public SignatureImageType getImage() {
                return image;
            }

            /**
             * Sets the value of the image property.
             *
             * @param value
             *     allowed object is
             *     {@link SignatureImageType }
             *
             */
            public void setImage(SignatureImageType value) {
                this.image = value;
            }

            public boolean isSetImage() {
                return (this.image!= null);
            }

            /**
             * Gets the value of the name property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getName() {
                if (name == null) {
                    return "";
                } else {
                    return name;
                }
            }

            /**
             * Sets the value of the name property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setName(String value) {
                this.name = value;
            }

            public boolean isSetName() {
                return (this.name!= null);
            }

            /**
             * Gets the value of the identifier property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getIdentifier() {
                if (identifier == null) {
                    return "";
                } else {
                    return identifier;
                }
            }

            /**
             * Sets the value of the identifier property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setIdentifier(String value) {
                this.identifier = value;
            }

            public boolean isSetIdentifier() {
                return (this.identifier!= null);
            }

            /**
             * Gets the value of the page property.
             *
             * @return
             *     possible object is
             *     {@link Integer }
             *
             */
            public int getPage() {
                // An absent page reads as 1, so pages count from 1 here. A zero or negative page
                // that was set explicitly is returned unchanged; nothing here checks it against a
                // page count.
                if (page == null) {
                    return  1;
                } else {
                    return page;
                }
            }

            /**
             * Sets the value of the page property.
             *
             * @param value
             *     allowed object is
             *     {@link Integer }
             *
             */
            public void setPage(int value) {
                this.page = value;
            }

            public boolean isSetPage() {
                return (this.page!= null);
            }

            // setPage takes a primitive and cannot clear the field. This method returns it to the
            // absent state, where getPage() yields 1 and isSetPage() is false.
            public void unsetPage() {
                this.page = null;
            }

        }

    }

}
