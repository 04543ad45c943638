/*
 * Creates the JAXB objects for the converter web service messages: the request, response and fault
 * types, plus JAXBElement wrappers that bind a value to its element name. Each wrapper method
 * pairs one of the qualified names below with the value's Java type and carries an @XmlElementDecl
 * naming the same element. A null scope in every wrapper makes each element a global one.
 */
package net.mimefen.server.worker.converter.bridges.sharepoint.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * in the net.mimefen.server.worker.converter.bridges.sharepoint.stubs package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All six qualified names live in this one namespace, so changing it renames every element at
     * once.
     */
    private final static String NAMESPACE = "http://sharepoint.bridge.mimefen.de/";
    private final static QName _FileName_QNAME = new QName(NAMESPACE, "FileName");
    private final static QName _Parameter_QNAME = new QName(NAMESPACE, "Parameter");
    private final static QName _Successful_QNAME = new QName(NAMESPACE, "Successful");
    private final static QName _FileConverterFault_QNAME = new QName(NAMESPACE, "FileConverterFault");
    private final static QName _Message_QNAME = new QName(NAMESPACE, "Message");
    private final static QName _StackTrace_QNAME = new QName(NAMESPACE, "StackTrace");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: net.mimefen.server.worker.converter.bridges.sharepoint.stubs
     */
    public ObjectFactory() {
    }

    /**
     * The three type factories use plain constructors; JAXB reaches these types through this
     * registry class.
     */
    public FileConverterRequest createFileConverterRequest() {
        return new FileConverterRequest();
    }

    public FileConverterResponse createFileConverterResponse() {
        return new FileConverterResponse();
    }

    public FileConverterFault createFileConverterFault() {
        return new FileConverterFault();
    }

    /**
     * The annotation's name and namespace must equal the QName the method wraps with, or declared
     * and marshalled element names diverge.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FileName")
    public JAXBElement<String> createFileName(String value) {
        return new JAXBElement<>(_FileName_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Parameter")
    public JAXBElement<String> createParameter(String value) {
        return new JAXBElement<>(_Parameter_QNAME, String.class, null, value);
    }

    /**
     * The Boolean is boxed, so a null value can be wrapped as well.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Successful")
    public JAXBElement<Boolean> createSuccessful(Boolean value) {
        return new JAXBElement<>(_Successful_QNAME, Boolean.class, null, value);
    }

    /**
     * Unlike the no-argument createFileConverterFault, this overload wraps an existing fault
     * object as a FileConverterFault element.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FileConverterFault")
    public JAXBElement<FileConverterFault> createFileConverterFault(FileConverterFault value) {
        return new JAXBElement<>(_FileConverterFault_QNAME, FileConverterFault.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Message")
    public JAXBElement<String> createMessage(String value) {
        return new JAXBElement<>(_Message_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "StackTrace")
    public JAXBElement<String> createStackTrace(String value) {
        return new JAXBElement<>(_StackTrace_QNAME, String.class, null, value);
    }

}
