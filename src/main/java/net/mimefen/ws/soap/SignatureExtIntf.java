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

import net.mimefen.ws.operation.SignatureOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

/**
 * SignatureExtIntf is a SOAP webservice interface.
 *
 */
@WebService(name = "Signature",
        serviceName = "SignatureService",
        portName = "SignaturePort",
        targetNamespace = "http://schema.mimefen.de/1.0/soap/signature")
@SOAPBinding
@BindingType(value = "http://www.w3.org/2003/05/soap/bindings/HTTP/?mtom=true")
public interface SignatureExtIntf {
     /**
      * Executes a SignatureOperation
      *
      * @param signatureOperation  SignatureOperation to execute
      * @param fileContent    Raw fileContent to apply the service to
      * @param fileURL        Instead of fileContent the fileURL should contain the URL for the file
      *                       that should be processed by the webservice.
      * @return byte[]        the raw data of the resulting file
      *
      * @throws net.mimefen.ws.soap.exception.WebserviceException in case of exception during processing
      */
     @WebMethod(operationName = "execute")
     @WebResult(name = "return")
    @RequestWrapper(localName = "execute", className = "net.mimefen.ws.soap.jaxws.signature.Execute")
    @ResponseWrapper(localName = "executeResponse", className = "net.mimefen.ws.soap.jaxws.signature.ExecuteResponse")
     public byte[] execute(@XmlElement(required = true) @WebParam(name = "operation", targetNamespace = "http://schema.mimefen.de/1.0/operation") final SignatureOperation signatureOperation, @WebParam(name = "fileContent") final DataHandler fileContent, @WebParam(name = "fileURL") final URL fileURL) throws WebserviceException;
}
