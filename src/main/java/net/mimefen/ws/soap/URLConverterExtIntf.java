/*
 * Declares the SOAP 1.2 MTOM contract for the URL converter service: a single execute operation
 * that takes a required operation element from a separate operation namespace, returns bytes and
 * fails with WebserviceException. URLConverterExt names this interface as its endpoint interface,
 * so these annotations shape the published service.
 */
package net.mimefen.ws.soap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.BindingType;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import net.mimefen.ws.operation.UrlConverterOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * mimeFen URLConverter SOAP Webservice
 *
 */
@WebService(serviceName = "URLConverterService",
        portName = "URLConverterPort", name = "URLConverter",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/urlconverter")
@SOAPBinding()
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public interface URLConverterExtIntf {

    /**
     * The operation name and wrapper class names fix the generated request and response beans, so
     * changing them changes the wire contract that clients see.
     */
    @WebMethod(operationName = "execute")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.ws.soap.jaxws.urlconverter.Execute")
    @ResponseWrapper(className = "net.mimefen.ws.soap.jaxws.urlconverter.ExecuteResponse")
    public byte[] execute(
            @WebParam(name = "operation", targetNamespace = "http://schema.mimefen.de/1.0/operation")
            @XmlElement(required = true)
                    UrlConverterOperation op)
            throws WebserviceException;
}
