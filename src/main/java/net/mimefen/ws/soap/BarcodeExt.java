/*
 * Exposes barcode processing as a SOAP endpoint. Its single execute call passes the barcode
 * operation and the input file or URL to the callWebService method it inherits from BaseExt, with
 * the server type fixed to barcode.
 */
package net.mimefen.ws.soap;

import java.net.URL;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.BindingType;

import net.mimefen.application.ServerType;
import net.mimefen.ws.operation.BarcodeOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * BarcodeExtIntf is named as the endpoint interface, so the published contract comes from that
 * interface. The binding value selects SOAP 1.2 over HTTP with MTOM enabled.
 */
@WebService(name = "Barcode",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/barcode",
        serviceName = "BarcodeService",
        portName = "BarcodePort",
        endpointInterface = "net.mimefen.ws.soap.BarcodeExtIntf")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public class BarcodeExt extends BaseExt implements BarcodeExtIntf {

    @Override
    @WebMethod
    public byte[] execute(@WebParam(name = "operation",
            targetNamespace = "http://schema.mimefen.de/1.0/operation")
                          @XmlElement(required = true)
                          final BarcodeOperation barcodeOperation,
                          @WebParam(name = "fileContent") final DataHandler fileContent,
                          @WebParam(name = "fileURL") final URL fileURL)
            throws WebserviceException {
        // With ServerType.BARCODE, callWebService only accepts a BarcodeOperation. When both an
        // attachment and a URL are sent, the attachment is used.
        return callWebService(ServerType.BARCODE, barcodeOperation, fileContent, fileURL);
    }

}
