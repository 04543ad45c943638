package net.mimefen.parameter.schema.forms.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory for the classes of the XML form data format.
 */
//CHECKSTYLE:OFF
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Each call returns a new instance. Nothing is cached or shared between calls.
     */
    public XmlDocumentType createXmlDocumentType() {
        return new XmlDocumentType();
    }

    public XmlDatasetsType createXmlDatasetsType() {
        return new XmlDatasetsType();
    }

    public XmlDataType createXmlDataType() {
        return new XmlDataType();
    }

}
