package net.mimefen.parameter.schema.forms.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the root element of the XML form data format.
 *
 * <p>It mirrors the XFA layout: a datasets element holding one data element, whose children are
 * the form fields. A document without fields has no datasets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XmlDocumentType", propOrder = {
        "datasets"
})
@XmlRootElement(name = "document")
public class XmlDocumentType {

    // This element is optional, so null means the datasets element is left out. That is the
    // expected state for a document without fields.
    protected XmlDatasetsType datasets;

    /**
     * Gets the value of the datasets property.
     *
     * @return possible object is {@link XmlDatasetsType }
     */
    public XmlDatasetsType getDatasets() {
        return datasets;
    }

    /**
     * Sets the value of the datasets property.
     *
     * @param value allowed object is {@link XmlDatasetsType }
     */
    public void setDatasets(XmlDatasetsType value) {
        this.datasets = value;
    }

    /**
     * Checks whether the datasets property is set.
     */
    public boolean isSetDatasets() {
        return (this.datasets != null);
    }

}
