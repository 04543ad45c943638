package net.mimefen.parameter.schema.forms.xdp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the xdp root element of an XFA form.
 *
 * <p>Only the datasets are bound; every other packet (template, config, locale set, ...) is kept
 * as DOM element in {@link #getAny()}, so a document read and written again keeps its packets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XdpType", propOrder = {
        "datasets",
        "any"
})
@XmlRootElement(name = "xdp")
public class XdpType {

    // Datasets bind here only in the XFA data namespace, not in the XDP namespace of the package.
    // Otherwise the packet lands in any and getDatasets returns null.
    @XmlElement(namespace = XdpDatasetsType.XFA_DATA_NAMESPACE)
    protected XdpDatasetsType datasets;
    // Holds every other packet as DOM. Because it is written after datasets, packet order in the
    // output can differ from the input.
    @XmlAnyElement
    protected List<org.w3c.dom.Element> any;

    /**
     * Gets the value of the datasets property.
     *
     * @return possible object is {@link XdpDatasetsType }
     */
    public XdpDatasetsType getDatasets() {
        return datasets;
    }

    /**
     * Sets the value of the datasets property.
     *
     * @param value allowed object is {@link XdpDatasetsType }
     */
    public void setDatasets(XdpDatasetsType value) {
        this.datasets = value;
    }

    /**
     * Checks whether the datasets property is set.
     */
    public boolean isSetDatasets() {
        return (this.datasets != null);
    }

    /**
     * Gets the other packets of the document, as a live list.
     */
    public List<org.w3c.dom.Element> getAny() {
        if (any == null) {
            any = new ArrayList<org.w3c.dom.Element>();
        }
        return this.any;
    }

}
