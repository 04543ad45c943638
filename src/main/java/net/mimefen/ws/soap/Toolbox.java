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
import net.mimefen.ws.options.ToolboxOptions;
import net.mimefen.ws.soap.exception11.ToolboxException;

/**
 * Representation of the toolbox webservice
 *
 */
@WebService(name = "Toolbox",
        serviceName = "ToolboxService",
        portName = "ToolboxPort",
        targetNamespace = "http://toolbox.mimefen.net/",
        endpointInterface = "")
@SOAPBinding
@BindingType("http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public class Toolbox {

    /**
     * Injected per request by the JAX-WS runtime; authentication relies on it being present.
     */
    @Resource
    WebServiceContext webServiceContext;

    /**
     * processes a toolbox job with simple parameter string
     *
     * @param simpleOptions options to be used in job
     * @param fileContent   document to be processed
     * @return the processed document
     * @throws ToolboxException     in case of exception during processing
     */
    @WebMethod(operationName = "processDocumentSimple")
    @WebResult(name = "return")
    @RequestWrapper(localName = "processDocumentSimple", targetNamespace = "http://toolbox.mimefen.net/", className = "net.mimefen.toolbox.jaxws.processDocumentSimple")
    @ResponseWrapper(localName = "processDocumentSimpleResponse", targetNamespace = "http://toolbox.mimefen.net/", className = "net.mimefen.toolbox.jaxws.processDocumentSimpleResponse")
    public byte[] processDocumentSimple(@WebParam(name = "options") String simpleOptions, @WebParam(name = "fileContent") DataHandler fileContent) throws ToolboxException {
        // Availability is checked before authentication so a disabled toolbox never evaluates
        // credentials.
        if (ApplicationControl.getToolboxServer() == null) {
            throw new ToolboxException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        // Authentication runs on each call against the current configuration.
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authResult.isError()) {
            throw new ToolboxException(authResult);
        }
        try {
            // The simple variant parses the flat option string; a parse failure outside
            // ServerException is not turned into a ToolboxException here.
            ParameterSetList convertedList = new ParameterSetList(simpleOptions);
            return ApplicationControl.getToolboxServer().process(convertedList.convert(), new WebServiceContent(fileContent)).getData();
        } catch (ServerException ex) {
            // Server failures reach the client as a ToolboxException carrying the server's Result.
            throw new ToolboxException(ex.getResult());
        }
    }

    /**
     * processes a toolbox job with complex option interface using the POJO Design Pattern
     *
     * @param options     options to be used in job
     * @param fileContent document to be processed
     * @return the processed document
     * @throws ToolboxException     in case of exception during processing
     */
    @WebMethod(operationName = "processDocument")
    @WebResult(name = "return")
    @RequestWrapper(localName = "processDocument", targetNamespace = "http://toolbox.mimefen.net/", className = "net.mimefen.toolbox.jaxws.processDocument")
    @ResponseWrapper(localName = "processDocumentResponse", targetNamespace = "http://toolbox.mimefen.net/", className = "net.mimefen.toolbox.jaxws.processDocumentResponse")
    public byte[] processDocument(@WebParam(name = "options") ToolboxOptions options, @WebParam(name = "fileContent") DataHandler fileContent) throws ToolboxException {
        // Same order of checks as the other operations: availability, then authentication, then
        // processing.
        if (ApplicationControl.getToolboxServer() == null) {
            throw new ToolboxException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authResult.isError()) {
            throw new ToolboxException(authResult);
        }
        try {
            // POJO options are converted directly by ParameterSetHelper without an intermediate
            // string.
            return ApplicationControl.getToolboxServer().process(ParameterSetHelper.convert(options), new WebServiceContent(fileContent)).getData();
        } catch (ServerException ex) {
            throw new ToolboxException(ex.getResult());
        }
    }

    /**
     * processes a toolbox job with complex option interface using the POJO Design Pattern with URL
     *
     * @param options     options to be used in job
     * @param fileURL url of the document to be processed
     * @return the processed document
     * @throws ToolboxException     in case of exception during processing
     */
    @WebMethod(operationName = "processDocumentURL")
    @WebResult(name = "return")
    @RequestWrapper(localName = "processDocumentURL", targetNamespace = "http://toolbox.mimefen.net/", className = "net.mimefen.toolbox.jaxws.processDocumentURL")
    @ResponseWrapper(localName = "processDocumentURLResponse", targetNamespace = "http://toolbox.mimefen.net/", className = "net.mimefen.toolbox.jaxws.processDocumentURLResponse")
    public byte[] processDocumentURL(@WebParam(name = "options") ToolboxOptions options, @WebParam(name = "fileURL") URL fileURL) throws ToolboxException {
        if (ApplicationControl.getToolboxServer() == null) {
            throw new ToolboxException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        Result authResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authResult.isError()) {
            throw new ToolboxException(authResult);
        }
        // A null URL is rejected before processing, so the server is never called without a
        // source.
        if (fileURL == null) {
            throw new ToolboxException(Result.build(net.mimefen.result.Error.INVALID_URL_FOR_WEBSERVICE));
        }
        try {
            // The URL is wrapped as content in place of a DataHandler; only the result's data
            // bytes are returned.
            return ApplicationControl.getToolboxServer().process(ParameterSetHelper.convert(options), new WebServiceContent(fileURL)).getData();
        } catch (ServerException ex) {
            throw new ToolboxException(ex.getResult());
        }
    }

}
