/*
 * Exposes the pdfa processing as one SOAP 1.2 operation with MTOM attachments. Its WSDL contract,
 * with the request and response wrappers and the return name, comes from PdfaExtIntf through
 * endpointInterface. Unlike Pdfa, which checks the server, authenticates and wraps errors itself
 * in each method, the single execute method passes everything to the inherited callWebService.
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
import net.mimefen.ws.operation.PdfaOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * PdfaExt is a SOAP webservice.
 *
 */
@WebService(name = "Pdfa",
        serviceName = "PdfaService",
        portName = "PdfaPort",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/pdfa",
        endpointInterface = "net.mimefen.ws.soap.PdfaExtIntf")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public class PdfaExt extends BaseExt implements PdfaExtIntf {

    /** {@inheritDoc} */
    @WebMethod()
    @Override
    public byte[] execute(
            @XmlElement(required = true)
            @WebParam(
                    name = "operation",
                    targetNamespace = "http://schema.mimefen.de/1.0/operation"
            )
            final PdfaOperation pdfaOperation,

            @WebParam(name = "fileContent") final DataHandler fileContent, @WebParam(name = "fileURL") final URL fileURL)
            throws WebserviceException {
        // ServerType.PDFA is the only argument that differs from the matching calls in
        // SignatureExt and ToolboxExt. Both inputs reach callWebService unchecked, even when null.
        return callWebService(ServerType.PDFA, pdfaOperation, fileContent, fileURL);
    }
}
