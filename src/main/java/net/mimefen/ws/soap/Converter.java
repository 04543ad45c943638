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
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.result.Result;
import net.mimefen.server.ServerException;
import net.mimefen.ws.WebServiceAuth;
import net.mimefen.ws.WebServiceContent;
import net.mimefen.ws.options.ConverterOptions;
import net.mimefen.ws.soap.exception11.ConverterException;

/**
 * This class implements the Converter webservice.
 */
@WebService(name = "Converter",
        targetNamespace = "http://converter.mimefen.net/",
        serviceName = "ConverterService",
        portName = "ConverterPort")
@SOAPBinding
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public class Converter {

    /**
     * Injected per request by the JAX-WS runtime and passed to authentication.
     */
    @Resource
    WebServiceContext webServiceContext;


    /**
     * Converts an input file of given source extension and options in a simplified manner.
     *
     * @param sourceExtension The extension of the input file.
     * @param targetExtension The extension of the output file.
     * @param options         The conversion options.
     * @param fileContent     The input file.
     * @return The converted file.
     * @throws ConverterException Will be thrown on an unexpected error.
     */
    @WebMethod(operationName = "convertDocumentSimple")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.converter.jaxws.convertDocumentSimple")
    @ResponseWrapper(className = "net.mimefen.converter.jaxws.convertDocumentSimpleResponse")
    public byte[] convertDocumentSimple(@WebParam(name = "sourceExtension") final String sourceExtension,
                                        @WebParam(name = "targetExtension") final String targetExtension,
                                        @WebParam(name = "options") final String options,
                                        @WebParam(name = "fileContent") final DataHandler fileContent) throws ConverterException {
        // A missing converter server is reported as the service being disabled, before the caller
        // is authenticated.
        if (ApplicationControl.getConverterServer() == null) {
            throw new ConverterException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }

        Result result = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (result.isError()) throw new ConverterException(result);

        // The option string and the source extension are combined into one ParameterSet by
        // ParameterSetList.
        ParameterSet parameterSet = new ParameterSetList(options, sourceExtension).convert();
        WebServiceContent webServiceContent = new WebServiceContent(fileContent);
        try {
            // The server's error Result is passed through unchanged, wrapped in
            // ConverterException.
            return ApplicationControl.getConverterServer().process(parameterSet, webServiceContent).getData();
        } catch (ServerException ex) {
            throw new ConverterException(ex.getResult());
        }
    }


    /**
     * Converts an input file of given source extension and options.
     *
     * @param options     The conversion options.
     * @param fileContent The input file.
     * @return The converted file.
     * @throws ConverterException Will be thrown on an unexpected error.
     */
    @WebMethod(operationName = "convertDocument")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.converter.jaxws.convertDocument")
    @ResponseWrapper(className = "net.mimefen.converter.jaxws.convertDocumentResponse")
    public byte[] convertDocument(@WebParam(name = "options") final ConverterOptions options,
                                  @WebParam(name = "fileContent") final DataHandler fileContent) throws ConverterException {
        if (ApplicationControl.getConverterServer() == null) {
            throw new ConverterException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }

        Result result = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (result.isError()) throw new ConverterException(result);

        // Structured options are turned into the same string form the simple variant accepts, so
        // both share one parsing path.
        ParameterSet parameterSet = new ParameterSetList(options.getAsString(), options.getSourceExtension()).convert();
        WebServiceContent webServiceContent = new WebServiceContent(fileContent);
        try {
            return ApplicationControl.getConverterServer().process(parameterSet, webServiceContent).getData();
        } catch (ServerException ex) {
            throw new ConverterException(ex.getResult());
        }
    }


    /**
     * Converts a file of given source extension and options. The input file must be reachable via URL.
     *
     * @param options The conversion options.
     * @param fileURL The input file URL.
     * @return The converted file.
     * @throws ConverterException Will be thrown on an unexpected error.
     */
    @WebMethod(operationName = "convertDocumentURL")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.converter.jaxws.convertDocumentURL")
    @ResponseWrapper(className = "net.mimefen.converter.jaxws.convertDocumentURLResponse")
    public byte[] convertDocumentURL(@WebParam(name = "options") final ConverterOptions options,
                                     @WebParam(name = "fileURL") final URL fileURL) throws ConverterException {
        if (ApplicationControl.getConverterServer() == null) {
            throw new ConverterException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }

        Result result = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (result.isError()) throw new ConverterException(result);

        // This check comes after authentication, so a caller who fails authentication gets that
        // error even with no URL.
        if (fileURL == null) {
            throw new ConverterException(Result.build(net.mimefen.result.Error.INVALID_URL_FOR_WEBSERVICE));
        }

        ParameterSet parameterSet = new ParameterSetList(options.getAsString(), options.getSourceExtension()).convert();
        WebServiceContent webServiceContent = new WebServiceContent(fileURL);
        try {
            // Content is fetched from the URL by WebServiceContent rather than taken from an
            // attachment.
            return ApplicationControl.getConverterServer().process(parameterSet, webServiceContent).getData();
        } catch (ServerException ex) {
            throw new ConverterException(ex.getResult());
        }
    }

}
