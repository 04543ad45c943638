package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SignatureType complex type.
 * <p>
 *
 * <pre>
 *
 * &lt;complexType name="SignatureType">
 *   &lt;complexContent>
 *     &lt;restriction base="&#123;http://www.w3.org/2001/XMLSchema&#125;anyType">
 *       &lt;attribute name="objectKey" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="name" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="reason" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="contact" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="location" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="date" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="filter" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *       &lt;attribute name="subFilter" type="&#123;http://www.w3.org/2001/XMLSchema&#125;string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureType")
public class SignatureType
{

    /**
     * All fields are strings, so date is kept as the raw attribute text and is neither parsed nor
     * checked here.
     */
    @XmlAttribute(name = "objectKey")
    protected String objectKey;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "reason")
    protected String reason;
    @XmlAttribute(name = "contact")
    protected String contact;
    @XmlAttribute(name = "location")
    protected String location;
    @XmlAttribute(name = "date")
    protected String date;
    @XmlAttribute(name = "filter")
    protected String filter;
    @XmlAttribute(name = "subFilter")
    protected String subFilter;

    /**
     * Gets the value of the objectKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getObjectKey() {
        // An absent objectKey reads as "", the same as an empty attribute. Use isSetObjectKey to
        // tell them apart.
        if (objectKey == null) {
            return "";
        } else {
            return objectKey;
        }
    }

    /**
     * Sets the value of the objectKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setObjectKey(String value) {
        // Null clears the attribute. None of these string properties has an unset method.
        this.objectKey = value;
    }

    /**
     * Returns whether an object of the objectKey property is defined.
     *
     */
    public boolean isSetObjectKey() {
        return (this.objectKey!= null);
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
        // An absent name reads as "". Check isSetName before treating "" as an actual name.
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

    /**
     * Returns whether an object of the name property is defined.
     *
     */
    public boolean isSetName() {
        return (this.name!= null);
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
        // An absent reason reads as "".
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

    /**
     * Returns whether an object of the reason property is defined.
     *
     */
    public boolean isSetReason() {
        return (this.reason!= null);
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
        // An absent contact reads as "".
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

    /**
     * Returns whether an object of the contact property is defined.
     *
     */
    public boolean isSetContact() {
        return (this.contact!= null);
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
        // An absent location reads as "".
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

    /**
     * Returns whether an object of the location property is defined.
     *
     */
    public boolean isSetLocation() {
        return (this.location!= null);
    }

    /**
     * Gets the value of the date property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDate() {
        // The date text is returned exactly as received. An absent date reads as "", not as any
        // parsed time.
        if (date == null) {
            return "";
        } else {
            return date;
        }
    }

    /**
     * Sets the value of the date property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDate(String value) {
        this.date = value;
    }

    /**
     * Returns whether an object of the date property is defined.
     *
     */
    public boolean isSetDate() {
        return (this.date!= null);
    }

    /**
     * Gets the value of the filter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFilter() {
        // filter is passed through as text. An absent attribute reads as "".
        if (filter == null) {
            return "";
        } else {
            return filter;
        }
    }

    /**
     * Sets the value of the filter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFilter(String value) {
        this.filter = value;
    }

    /**
     * Returns whether an object of the filter property is defined.
     *
     */
    public boolean isSetFilter() {
        return (this.filter!= null);
    }

    /**
     * Gets the value of the subFilter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSubFilter() {
        // subFilter is handled independently of filter. Either can be set while the other is
        // absent.
        if (subFilter == null) {
            return "";
        } else {
            return subFilter;
        }
    }

    /**
     * Sets the value of the subFilter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSubFilter(String value) {
        this.subFilter = value;
    }

    /**
     * Returns whether an object of the subFilter property is defined.
     *
     */
    public boolean isSetSubFilter() {
        return (this.subFilter!= null);
    }

}
