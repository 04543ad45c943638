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
import net.mimefen.ws.options.OCROptions;
import net.mimefen.ws.soap.exception11.OCRException;

/**
 * This class implements the OCR webservice.
 */
@WebService(name = "OCR",
        targetNamespace = "http://ocr.mimefen.net/",
        serviceName = "OCRService",
        portName = "OCRPort")
@SOAPBinding
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public class OCR {

    /**
     * Injected per request by the JAX-WS runtime and used for authentication.
     */
    @Resource
    WebServiceContext webServiceContext;

    /**
     * Processes an input file of given options in a simplified manner.
     *
     * @param options     The OCR options.
     * @param fileContent The input file.
     * @return The processed file.
     * @throws OCRException Will be thrown on an unexpected error.
     */
    @WebMethod(operationName = "processDocumentSimple")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.ocr.jaxws.processDocumentSimple")
    @ResponseWrapper(className = "net.mimefen.ocr.jaxws.processDocumentSimpleResponse")
    public byte[] processDocumentSimple(@WebParam(name = "options") final String options,
                                        @WebParam(name = "fileContent") final DataHandler fileContent) throws OCRException {

        // The disabled-service check comes before authentication, as in the converter endpoints.
        if (ApplicationControl.getOcrServer() == null) {
            throw new OCRException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }

        Result result = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (result.isError()) throw new OCRException(result);

        try {
            // Unlike the converter, OCR options are parsed without a source extension. A
            // ServerException's Result is rethrown as OCRException.
            return ApplicationControl.getOcrServer().process(new ParameterSetList(options).convert(),
                    new WebServiceContent(fileContent)).getData();
        } catch (ServerException ex) {
            throw new OCRException(ex.getResult());
        }
    }

    /**
     * Processes an input file of given options.
     *
     * @param options     The OCR options.
     * @param fileContent The input file.
     * @return The processed file.
     * @throws OCRException Will be thrown on an unexpected error.
     */
    @WebMethod(operationName = "processDocument")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.ocr.jaxws.processDocument")
    @ResponseWrapper(className = "net.mimefen.ocr.jaxws.processDocumentResponse")
    public byte[] processDocument(@WebParam(name = "options") final OCROptions options,
                                  @WebParam(name = "fileContent") final DataHandler fileContent) throws OCRException {

        if (ApplicationControl.getOcrServer() == null) {
            throw new OCRException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }

        Result result = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (result.isError()) throw new OCRException(result);

        try {
            // Structured options go through the same string parser as processDocumentSimple.
            return ApplicationControl.getOcrServer().process(new ParameterSetList(options.getAsString()).convert(),
                    new WebServiceContent(fileContent)).getData();
        } catch (ServerException ex) {
            throw new OCRException(ex.getResult());
        }
    }

    /**
     * Processes an input file of given options. The input file must be reachable via URL.
     *
     * @param options The OCR options.
     * @param fileURL The input file URL.
     * @return The processed file.
     * @throws OCRException Will be thrown on an unexpected error.
     */
    @WebMethod(operationName = "processDocumentURL")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.ocr.jaxws.processDocumentURL")
    @ResponseWrapper(className = "net.mimefen.ocr.jaxws.processDocumentURLResponse")
    public byte[] processDocumentURL(@WebParam(name = "options") final OCROptions options,
                                     @WebParam(name = "fileURL") final URL fileURL) throws OCRException {

        if (ApplicationControl.getOcrServer() == null) {
            throw new OCRException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }

        Result result = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (result.isError()) throw new OCRException(result);

        // This check comes after authentication, so a request that fails authentication gets that
        // error first.
        if (fileURL == null) {
            throw new OCRException(Result.build(net.mimefen.result.Error.INVALID_URL_FOR_WEBSERVICE));
        }

        try {
            // This variant hands the options object to ParameterSetHelper directly instead of
            // parsing its string form.
            return ApplicationControl.getOcrServer().process(ParameterSetHelper.convert(options),
                    new WebServiceContent(fileURL)).getData();
        } catch (ServerException ex) {
            throw new OCRException(ex.getResult());
        }
    }

}
