package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BillingType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="BillingType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="customerCode" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="userName" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="applicationName" type="{http://www.w3.org/2001/XMLSchema}string" default="external" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BillingType")
public class BillingType implements ParameterInterface {

    /**
     * Fields are null when the attribute is absent; the getters return the schema defaults
     * instead, and field access means those defaults are not written when marshalling.
     */
    @XmlAttribute(name = "customerCode")
    protected String customerCode;
    @XmlAttribute(name = "userName")
    protected String userName;
    @XmlAttribute(name = "applicationName")
    protected String applicationName;

    /**
     * Gets the value of the customerCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCustomerCode() {
        if (customerCode == null) {
            // The default is the empty string, so an absent code and an explicit empty one return
            // the same; only isSetCustomerCode distinguishes them.
            return "";
        } else {
            return customerCode;
        }
    }

    /**
     * Sets the value of the customerCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCustomerCode(String value) {
        this.customerCode = value;
    }

    /**
     * String setters accept null, so no unset method is needed: setCustomerCode(null) makes this
     * false again.
     */
    public boolean isSetCustomerCode() {
        return (this.customerCode!= null);
    }

    /**
     * Gets the value of the userName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserName() {
        if (userName == null) {
            // As with customerCode, absent and empty both yield "", so check isSetUserName when
            // the difference matters.
            return "";
        } else {
            return userName;
        }
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    public boolean isSetUserName() {
        return (this.userName!= null);
    }

    /**
     * Gets the value of the applicationName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getApplicationName() {
        if (applicationName == null) {
            // An absent attribute yields "external"; passing null to setApplicationName restores
            // that default.
            return "external";
        } else {
            return applicationName;
        }
    }

    /**
     * Sets the value of the applicationName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setApplicationName(String value) {
        this.applicationName = value;
    }

    public boolean isSetApplicationName() {
        return (this.applicationName!= null);
    }

}
