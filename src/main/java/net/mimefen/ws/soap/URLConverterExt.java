/*
 * Publishes the URL converter as a SOAP 1.2 endpoint with MTOM, using URLConverterExtIntf as its
 * contract, and sends its single operation to the shared logic inherited from BaseExt.
 */
package net.mimefen.ws.soap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.BindingType;

import net.mimefen.application.ServerType;
import net.mimefen.ws.operation.UrlConverterOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * mimeFen URLConverter SOAP Webservice
 *
 */
@WebService(serviceName = "URLConverterService",
        portName = "URLConverterPort", name = "URLConverter",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/urlconverter",
        endpointInterface = "net.mimefen.ws.soap.URLConverterExtIntf")
@SOAPBinding()
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public class URLConverterExt extends BaseExt implements URLConverterExtIntf {

    @WebMethod()
    @Override
    public byte[] execute(
            @WebParam(name = "operation", targetNamespace = "http://schema.mimefen.de/1.0/operation")
            @XmlElement(required = true)
                    UrlConverterOperation op
    )
            throws WebserviceException {
        // Only the server type and the operation are set for this service, and the other two
        // arguments are left null.
        return callWebService(ServerType.URL_CONVERTER, op, null, null);
    }
}
