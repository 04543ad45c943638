package net.mimefen.parameter.schema.forms.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XmlDatasetsType complex type: holds the data element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmlDatasetsType", propOrder = {
        "data"
})
public class XmlDatasetsType {

    // The schema requires a data element, but JAXB checks this only when a schema is set on the
    // unmarshaller. Without one, getData can still return null.
    @XmlElement(required = true)
    protected XmlDataType data;

    /**
     * Gets the value of the data property.
     *
     * @return possible object is {@link XmlDataType }
     */
    public XmlDataType getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value allowed object is {@link XmlDataType }
     */
    public void setData(XmlDataType value) {
        this.data = value;
    }

    /**
     * Checks whether the data property is set.
     */
    public boolean isSetData() {
        // False both when the data element was absent on input and when it was never set.
        return (this.data != null);
    }

}
