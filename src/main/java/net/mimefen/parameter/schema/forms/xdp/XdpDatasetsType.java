package net.mimefen.parameter.schema.forms.xdp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the datasets packet of an XFA form.
 *
 * <p>The data element holds the form data; other children (e.g. data descriptions) are kept as
 * DOM elements in {@link #getAny()}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XdpDatasetsType", propOrder = {
        "data",
        "any"
})
public class XdpDatasetsType {

    /**
     * Namespace of the XFA datasets and data elements.
     */
    public static final String XFA_DATA_NAMESPACE = "http://www.xfa.org/schema/xfa-data/1.0/";

    // Matched only in the XFA data namespace. A data element in any other namespace falls into any
    // instead.
    @XmlElement(namespace = XFA_DATA_NAMESPACE)
    protected XdpDataType data;
    // Catches every child not bound to data. It is written after data, per the propOrder.
    @XmlAnyElement
    protected List<org.w3c.dom.Element> any;

    /**
     * Gets the value of the data property.
     *
     * @return possible object is {@link XdpDataType }
     */
    public XdpDataType getData() {
        // Null when the datasets have no data element in that namespace.
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value allowed object is {@link XdpDataType }
     */
    public void setData(XdpDataType value) {
        this.data = value;
    }

    /**
     * Checks whether the data property is set.
     */
    public boolean isSetData() {
        return (this.data != null);
    }

    /**
     * Gets the other children of the datasets, as a live list.
     */
    public List<org.w3c.dom.Element> getAny() {
        // There is no isSetAny here. Check getAny().isEmpty() instead, which creates the list if
        // needed.
        if (any == null) {
            any = new ArrayList<org.w3c.dom.Element>();
        }
        return this.any;
    }

}
