/*
 * Declares the barcode SOAP contract: one execute operation taking a required operation element in
 * the shared operation namespace, an optional file attachment and an optional file URL, and
 * returning the result bytes. BarcodeExt implements it.
 */
package net.mimefen.ws.soap;

import java.net.URL;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.BindingType;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import net.mimefen.ws.operation.BarcodeOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * Defines the Barcode webservice interface providing barcode related operations.
 */
@WebService(name = "Barcode",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/barcode",
        serviceName = "BarcodeService",
        portName = "BarcodePort")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public interface BarcodeExtIntf {

    /**
     * The request and response wrapper beans come from a barcode-specific jaxws package, so this
     * execute has its own Execute and ExecuteResponse classes. The operation element is required
     * by the schema, and callWebService also rejects a null operation. Neither file parameter is
     * required on its own, but at least one of them must be sent.
     */
    @WebMethod(operationName = "execute")
    @WebResult(name = "return")
    @RequestWrapper(
            className = "net.mimefen.ws.soap.jaxws.barcode.Execute")
    @ResponseWrapper(
            className = "net.mimefen.ws.soap.jaxws.barcode.ExecuteResponse")
    byte[] execute(@WebParam(name = "operation",
            targetNamespace = "http://schema.mimefen.de/1.0/operation")
                   @XmlElement(required = true)
                   final BarcodeOperation barcodeOperation,
                   @WebParam(name = "fileContent") final DataHandler fileContent,
                   @WebParam(name = "fileURL") final URL fileURL)
            throws WebserviceException;

}
