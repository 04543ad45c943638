package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XmpNamespaceType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="XmpNamespaceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="namespaceName" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="namespacePrefix" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *       &lt;attribute name="namespaceURI" type="{http://www.w3.org/2001/XMLSchema}string" default="" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmpNamespaceType")
public class XmpNamespaceType {

    /**
     * All three attributes default to an empty string when absent. No rule ties the prefix and URI
     * to each other or to the name.
     */
    @XmlAttribute(name = "namespaceName")
    protected String namespaceName;
    @XmlAttribute(name = "namespacePrefix")
    protected String namespacePrefix;
    @XmlAttribute(name = "namespaceURI")
    protected String namespaceURI;

    /**
     * Gets the value of the namespaceName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNamespaceName() {
        // An absent name returns an empty string rather than null. isSetNamespaceName separates
        // absence from an explicitly empty value.
        if (namespaceName == null) {
            return "";
        } else {
            return namespaceName;
        }
    }

    /**
     * Sets the value of the namespaceName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNamespaceName(String value) {
        // Passing null resets the attribute to absent, and the getter then returns the empty
        // default again.
        this.namespaceName = value;
    }

    public boolean isSetNamespaceName() {
        return (this.namespaceName!= null);
    }

    /**
     * Gets the value of the namespacePrefix property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNamespacePrefix() {
        // The prefix follows the same rule: an empty string when absent, with isSetNamespacePrefix
        // to tell the cases apart.
        if (namespacePrefix == null) {
            return "";
        } else {
            return namespacePrefix;
        }
    }

    /**
     * Sets the value of the namespacePrefix property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNamespacePrefix(String value) {
        this.namespacePrefix = value;
    }

    public boolean isSetNamespacePrefix() {
        return (this.namespacePrefix!= null);
    }

    /**
     * Gets the value of the namespaceURI property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNamespaceURI() {
        // The URI also falls back to an empty string. No URI syntax is checked here.
        if (namespaceURI == null) {
            return "";
        } else {
            return namespaceURI;
        }
    }

    /**
     * Sets the value of the namespaceURI property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNamespaceURI(String value) {
        this.namespaceURI = value;
    }

    public boolean isSetNamespaceURI() {
        return (this.namespaceURI!= null);
    }

}
