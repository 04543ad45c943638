package net.mimefen.ws.soap;

import java.net.URL;

import javax.activation.DataHandler;
import javax.annotation.Resource;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.BindingType;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;
import javax.xml.ws.WebServiceContext;

import net.mimefen.application.ApplicationControl;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.result.Result;
import net.mimefen.server.ServerException;
import net.mimefen.ws.WebServiceAuth;
import net.mimefen.ws.WebServiceContent;
import net.mimefen.ws.options.SignatureOptions;
import net.mimefen.ws.soap.exception11.SignatureException;

/**
 * Representation of the signature webservice
 *
 */
@WebService(name = "Signature",
        serviceName = "SignatureService",
        portName = "SignaturePort",
        targetNamespace = "http://signature.mimefen.net/",
        endpointInterface = "")
@SOAPBinding
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public class Signature {

    /**
     * Injected per request by the JAX-WS runtime and read by the authentication call; it is not
     * set anywhere in this class.
     */
    @Resource
    WebServiceContext webServiceContext;

    /**
     * processes a signature job with simple parameter string
     *
     * @param docType type of document to be signed
     * @param simpleOptions options to be used in job
     * @param fileContent   document to be processed
     * @return the processed document
     * @throws SignatureException in case of exception during processing
     */
    @WebMethod(operationName = "signDocumentSimple")
    @WebResult(name = "return")
    @RequestWrapper(localName = "signDocumentSimple", targetNamespace = "http://signature.mimefen.net/", className = "net.mimefen.signature.jaxws.signDocumentSimple")
    @ResponseWrapper(localName = "signDocumentSimpleResponse", targetNamespace = "http://signature.mimefen.net/", className = "net.mimefen.signature.jaxws.signDocumentSimpleResponse")
    public byte[] signDocumentSimple(@WebParam (name = "docType") int docType, @WebParam(name = "options") String simpleOptions, @WebParam(name = "fileContent") DataHandler fileContent) throws SignatureException {
        // The disabled-service check runs before authentication, so a switched-off signature
        // server answers WEBSERVICE_DISABLED to any caller.
        if (ApplicationControl.getSignatureServer() == null) {
            throw new SignatureException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        // Credentials are checked against the current configuration on every request.
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authResult.isError()) {
            throw new SignatureException(authResult);
        }
        try {
            // The docType parameter is accepted but not passed on; only the option string and the
            // content reach the server.
            ParameterSetList convertedList = new ParameterSetList(simpleOptions);
            return ApplicationControl.getSignatureServer().process(convertedList.convert(), new WebServiceContent(fileContent)).getData();
        } catch (ServerException ex) {
            // A ServerException's Result is wrapped into the service-specific fault; other
            // exceptions are not caught here.
            throw new SignatureException(ex.getResult());
        }
    }

    /**
     * processes a signature job with complex option interface using the POJO Design Pattern
     *
     * @param docType     type of document to be signed
     * @param options     options to be used in job
     * @param fileContent document to be processed
     * @return the processed document
     * @throws SignatureException in case of exception during processing
     */
    @WebMethod(operationName = "signDocument")
    @WebResult(name = "return")
    @RequestWrapper(localName = "signDocument", targetNamespace = "http://signature.mimefen.net/", className = "net.mimefen.signature.jaxws.signDocument")
    @ResponseWrapper(localName = "signDocumentResponse", targetNamespace = "http://signature.mimefen.net/", className = "net.mimefen.signature.jaxws.signDocumentResponse")
    public byte[] signDocument(@WebParam (name = "docType") int docType, @WebParam(name = "options") SignatureOptions options, @WebParam(name = "fileContent") DataHandler fileContent) throws SignatureException {
        // Same order of checks as the simple variant: availability, then authentication.
        if (ApplicationControl.getSignatureServer() == null) {
            throw new SignatureException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authResult.isError()) {
            throw new SignatureException(authResult);
        }
        try {
            // Unlike Pdfa and Toolbox, the options object is turned back into a string and parsed
            // like the simple variant, so both paths share the same string parsing.
            return ApplicationControl.getSignatureServer().process(new ParameterSetList(options.getAsString()).convert(), new WebServiceContent(fileContent)).getData();
        } catch (ServerException ex) {
            throw new SignatureException(ex.getResult());
        }
    }

    /**
     * processes a signature job with complex option interface using the POJO Design Pattern with URL
     *
     * @param docType     type of document to be signed
     * @param options     options to be used in job
     * @param fileURL url of the document to be processed
     * @return the processed document
     * @throws SignatureException in case of exception during processing
     */
    @WebMethod(operationName = "signDocumentURL")
    @WebResult(name = "return")
    @RequestWrapper(localName = "signDocumentURL", targetNamespace = "http://signature.mimefen.net/", className = "net.mimefen.signature.jaxws.signDocumentURL")
    @ResponseWrapper(localName = "signDocumentURLResponse", targetNamespace = "http://signature.mimefen.net/", className = "net.mimefen.signature.jaxws.signDocumentURLResponse")
    public byte[] signDocumentURL(@WebParam (name = "docType") int docType, @WebParam(name = "options") SignatureOptions options, @WebParam(name = "fileURL") URL fileURL) throws SignatureException {
        if (ApplicationControl.getSignatureServer() == null) {
            throw new SignatureException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authResult.isError()) {
            throw new SignatureException(authResult);
        }
        // A missing URL is rejected with INVALID_URL_FOR_WEBSERVICE only after authentication
        // succeeds.
        if (fileURL == null) {
            throw new SignatureException(Result.build(net.mimefen.result.Error.INVALID_URL_FOR_WEBSERVICE));
        }
        try {
            // docType is again unused; the URL is wrapped as content in place of a DataHandler.
            return ApplicationControl.getSignatureServer().process(new ParameterSetList(options.getAsString()).convert(), new WebServiceContent(fileURL)).getData();
        } catch (ServerException ex) {
            throw new SignatureException(ex.getResult());
        }
    }

}
