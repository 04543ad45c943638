/*
 * Exposes OCR processing as a SOAP endpoint. execute passes the OCR operation and the input file
 * or URL to the inherited BaseExt.callWebService with the OCR server type, which authenticates the
 * caller, validates the operation and runs the OCR server.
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
import net.mimefen.ws.operation.OcrOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * The service and port names repeat those of OCRExtIntf, which is named as the endpoint interface
 * and supplies the operation's wrappers and parameter mapping.
 */
@WebService(name = "OCR",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/ocr",
        serviceName = "OCRService",
        portName = "OCRPort",
        endpointInterface = "net.mimefen.ws.soap.OCRExtIntf")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public class OCRExt extends BaseExt implements OCRExtIntf {

    @Override
    @WebMethod
    public byte[] execute(@WebParam(name = "operation",
            targetNamespace = "http://schema.mimefen.de/1.0/operation")
                          @XmlElement(required = true)
                          final OcrOperation ocrOperation,
                          @WebParam(name = "fileContent") final DataHandler fileContent,
                          @WebParam(name = "fileURL") final URL fileURL)
            throws WebserviceException {
        // callWebService prefers the attachment over the URL. When both are missing it raises
        // PARAMETER_HAS_NO_VALUE naming "file content".
        return callWebService(ServerType.OCR, ocrOperation, fileContent, fileURL);
    }

}
