package net.mimefen.parameter.schema.forms.xdp;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the classes of the XDP wrapper of XFA forms.
 */
//CHECKSTYLE:OFF
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * XdpType is the only root element. The datasets and data types are nested inside it.
     */
    public XdpType createXdpType() {
        return new XdpType();
    }

    public XdpDatasetsType createXdpDatasetsType() {
        return new XdpDatasetsType();
    }

    public XdpDataType createXdpDataType() {
        return new XdpDataType();
    }

}
