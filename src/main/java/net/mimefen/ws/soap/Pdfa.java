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
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.result.Result;
import net.mimefen.server.ServerException;
import net.mimefen.ws.WebServiceAuth;
import net.mimefen.ws.WebServiceContent;
import net.mimefen.ws.options.PdfaOptions;
import net.mimefen.ws.soap.exception11.PdfaException;

/**
 * Representation of the pdfa webservice
 *
 */
@WebService(name = "Pdfa",
        serviceName = "PdfaService",
        portName = "PdfaPort",
        targetNamespace = "http://pdfa.mimefen.net/",
        endpointInterface = "")
@SOAPBinding
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public class Pdfa {

    /**
     * Injected per request by the JAX-WS runtime; the authentication call reads the caller's
     * credentials from it, so it must stay an injected field rather than be created here.
     */
    @Resource
    WebServiceContext webServiceContext;

    /**
     * processes a pdfa job with simple parameter string
     *
     * @param simpleOptions options to be used in job
     * @param fileContent   document to be processed
     * @return the processed document
     * @throws PdfaException in case of exception during processing
     */
    @WebMethod(operationName = "convertDocumentSimple")
    @WebResult(name = "return")
    @RequestWrapper(localName = "convertDocumentSimple", targetNamespace = "http://pdfa.mimefen.net/", className = "net.mimefen.pdfa.jaxws.convertDocumentSimple")
    @ResponseWrapper(localName = "convertDocumentSimpleResponse", targetNamespace = "http://pdfa.mimefen.net/", className = "net.mimefen.pdfa.jaxws.convertDocumentSimpleResponse")
    public byte[] convertDocumentSimple(@WebParam(name = "options") String simpleOptions, @WebParam(name = "fileContent") DataHandler fileContent) throws PdfaException {
        // The server check comes first so that a disabled service answers with WEBSERVICE_DISABLED
        // before any authentication is attempted; the getter is called again later rather than
        // cached.
        if (ApplicationControl.getPdfaServer() == null) {
            throw new PdfaException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        // Every operation authenticates against the current configuration on each call; no result
        // is cached between requests.
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        // An error result is passed to the client unchanged inside the fault, so the caller sees
        // the authentication failure code itself.
        if (authResult.isError()) {
            throw new PdfaException(authResult);
        }
        try {
            // The simple variant parses a flat option string into a parameter list before
            // conversion; the POJO variants skip this and convert the options object directly.
            ParameterSetList convertedList = new ParameterSetList(simpleOptions);
            // Only the data bytes of the server result are returned; any other information in that
            // result is dropped on success.
            return ApplicationControl.getPdfaServer().process(convertedList.convert(), new WebServiceContent(fileContent)).getData();
        } catch (ServerException ex) {
            throw new PdfaException(ex.getResult());
        }
    }

    /**
     * processes a pdfa job with complex option interface using the POJO Design Pattern
     *
     * @param options     options to be used in job
     * @param fileContent document to be processed
     * @return the processed document
     * @throws PdfaException in case of exception during processing
     */
    @WebMethod(operationName = "convertDocument")
    @WebResult(name = "return")
    @RequestWrapper(localName = "convertDocument", targetNamespace = "http://pdfa.mimefen.net/", className = "net.mimefen.pdfa.jaxws.convertDocument")
    @ResponseWrapper(localName = "convertDocumentResponse", targetNamespace = "http://pdfa.mimefen.net/", className = "net.mimefen.pdfa.jaxws.convertDocumentResponse")
    public byte[] convertDocument(@WebParam(name = "options") PdfaOptions options, @WebParam(name = "fileContent") DataHandler fileContent) throws PdfaException {
        // Same order as the simple variant: availability, then authentication, then processing.
        if (ApplicationControl.getPdfaServer() == null) {
            throw new PdfaException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authResult.isError()) {
            throw new PdfaException(authResult);
        }
        try {
            // Options go through ParameterSetHelper here, unlike the Signature service, which
            // turns its options into a string first.
            return ApplicationControl.getPdfaServer().process(ParameterSetHelper.convert(options), new WebServiceContent(fileContent)).getData();
        } catch (ServerException ex) {
            throw new PdfaException(ex.getResult());
        }
    }

    /**
     * processes a pdfa job with complex option interface using the POJO Design Pattern with URL
     *
     * @param options     options to be used in job
     * @param fileURL url of the document to be processed
     * @return the processed document
     * @throws PdfaException in case of exception during processing
     */
    @WebMethod(operationName = "convertDocumentURL")
    @WebResult(name = "return")
    @RequestWrapper(localName = "convertDocumentURL", targetNamespace = "http://pdfa.mimefen.net/", className = "net.mimefen.pdfa.jaxws.convertDocumentURL")
    @ResponseWrapper(localName = "convertDocumentURLResponse", targetNamespace = "http://pdfa.mimefen.net/", className = "net.mimefen.pdfa.jaxws.convertDocumentURLResponse")
    public byte[] convertDocumentURL(@WebParam(name = "options") PdfaOptions options, @WebParam(name = "fileURL") URL fileURL) throws PdfaException {
        if (ApplicationControl.getPdfaServer() == null) {
            throw new PdfaException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authResult.isError()) {
            throw new PdfaException(authResult);
        }
        // The URL is checked only after authentication, so an unauthenticated caller gets the
        // authentication error even when the URL is missing.
        if (fileURL == null) {
            throw new PdfaException(Result.build(net.mimefen.result.Error.INVALID_URL_FOR_WEBSERVICE));
        }
        try {
            return ApplicationControl.getPdfaServer().process(ParameterSetHelper.convert(options), new WebServiceContent(fileURL)).getData();
        } catch (ServerException ex) {
            throw new PdfaException(ex.getResult());
        }
    }

}
