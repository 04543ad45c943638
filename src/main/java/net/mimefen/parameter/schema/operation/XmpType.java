package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XmpType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="XmpType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="namespace" type="{http://schema.mimefen.de/1.0/operation}XmpNamespaceType"/&gt;
 *         &lt;element name="data" type="{http://schema.mimefen.de/1.0/operation}XmpFileDataType"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="dataFormat" type="{http://schema.mimefen.de/1.0/operation}XmpDataFormatType" default="json" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmpType", propOrder = {
    "namespace",
    "data"
})
public class XmpType
    extends BaseToolboxType {

    // The schema requires both namespace and data, in that order, per propOrder. Nothing in this
    // class stops either from being null.
    @XmlElement(required = true)
    protected XmpNamespaceType namespace;
    @XmlElement(required = true)
    protected XmpFileDataType data;
    // An absent dataFormat is stored as null and reads as JSON through the getter.
    @XmlAttribute(name = "dataFormat")
    protected XmpDataFormatType dataFormat;

    /**
     * Gets the value of the namespace property.
     *
     * @return
     *     possible object is
     *     {@link XmpNamespaceType }
     *
     */
    public XmpNamespaceType getNamespace() {
        // This can be null when the element was not supplied. Check isSetNamespace before use.
        return namespace;
    }

    /**
     * Sets the value of the namespace property.
     *
     * @param value
     *     allowed object is
     *     {@link XmpNamespaceType }
     *
     */
    public void setNamespace(XmpNamespaceType value) {
        this.namespace = value;
    }

    public boolean isSetNamespace() {
        return (this.namespace!= null);
    }

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link XmpFileDataType }
     *
     */
    public XmpFileDataType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link XmpFileDataType }
     *
     */
    public void setData(XmpFileDataType value) {
        this.data = value;
    }

    public boolean isSetData() {
        return (this.data!= null);
    }

    /**
     * Gets the value of the dataFormat property.
     *
     * @return
     *     possible object is
     *     {@link XmpDataFormatType }
     *
     */
    public XmpDataFormatType getDataFormat() {
        // With JSON as the only constant, an absent attribute and an explicit "json" read the
        // same. Only isSetDataFormat separates them.
        if (dataFormat == null) {
            return XmpDataFormatType.JSON;
        } else {
            return dataFormat;
        }
    }

    /**
     * Sets the value of the dataFormat property.
     *
     * @param value
     *     allowed object is
     *     {@link XmpDataFormatType }
     *
     */
    public void setDataFormat(XmpDataFormatType value) {
        // Passing null restores the absent state and the JSON default.
        this.dataFormat = value;
    }

    public boolean isSetDataFormat() {
        return (this.dataFormat!= null);
    }

}
