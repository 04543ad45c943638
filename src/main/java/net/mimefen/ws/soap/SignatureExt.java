/*
 * Exposes the signature processing as one SOAP 1.2 operation with MTOM attachments. Its WSDL
 * contract comes from SignatureExtIntf through endpointInterface. Unlike Signature, which has
 * three methods that each take a docType, check the server and authenticate on their own, execute
 * takes an operation object and hands it, with the file content or URL, to the inherited
 * callWebService.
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
import net.mimefen.ws.operation.SignatureOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * SignatureExt is a SOAP webservice.
 *
 */
@WebService(name = "Signature",
        serviceName = "SignatureService",
        portName = "SignaturePort",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/signature",
        endpointInterface = "net.mimefen.ws.soap.SignatureExtIntf")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public class SignatureExt extends BaseExt implements SignatureExtIntf {

    /** {@inheritDoc} */
    @WebMethod()
    @Override
    public byte[] execute(
            @XmlElement(required = true)
            @WebParam(
                    name = "operation",
                    targetNamespace = "http://schema.mimefen.de/1.0/operation"
            )
            final SignatureOperation signatureOperation,

            @WebParam(name = "fileContent") final DataHandler fileContent, @WebParam(name = "fileURL") final URL fileURL)
            throws WebserviceException {
        // Only ServerType.SIGNATURE and the operation type set this call apart from the PdfaExt
        // and ToolboxExt versions. fileContent and fileURL are forwarded unchecked, even when
        // null.
        return callWebService(ServerType.SIGNATURE, signatureOperation, fileContent, fileURL);
    }
     
}
