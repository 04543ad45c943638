/*
 * Exposes two SOAP operations that fetch the document at a caller-supplied URL, convert it, and
 * return the converted bytes. Both run the same guards in order: the URL converter server must
 * exist, the caller must authenticate against the application configuration using the injected
 * request context, and the URL must be non-null. Only then does the request reach the server's
 * process method, with the options turned into parameter sets and the URL wrapped as content.
 * Every failure, including server errors, is rethrown as URLConverterException carrying a Result.
 */
package net.mimefen.ws.soap;

import java.net.MalformedURLException;
import java.net.URL;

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
import net.mimefen.ws.options.URLConverterOptions;
import net.mimefen.ws.soap.exception11.URLConverterException;

/**
 * mimeFen URLConverter SOAP Webservice
 *
 */
@WebService(serviceName = "URLConverterService",
        portName = "URLConverterPort", name = "URLConverter",
        targetNamespace = "http://urlconverter.mimefen.net/")
@SOAPBinding()
@BindingType(value = "http://schemas.xmlsoap.org/wsdl/soap/http?mtom=true")
public class URLConverter {

    /**
     * Filled in by the JAX-WS container with the current request's context, and the authentication
     * check reads the caller's credentials from it.
     */
    @Resource
    WebServiceContext webServiceContext;

    /**
     * Converts the document at the given URL using options passed as a string
     *
     * @param options converter options as a string
     * @param url address of the document to convert
     * @return the converted document
     */
    @WebMethod(operationName = "convertURLSimple")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.urlconverter.jaxws.convertURLSimple")
    @ResponseWrapper(className = "net.mimefen.urlconverter.jaxws.convertURLSimpleResponse")
    public byte[] convertURLSimple(@WebParam(name = "options") String options, @WebParam(name = "url") String url)
            throws URLConverterException {
        // A null server is reported as a disabled web service, and the request stops before any
        // authentication is attempted.
        if (ApplicationControl.getUrlConverterServer() == null) {
            throw new URLConverterException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        // Authentication runs before the URL is checked, so an unauthenticated caller gets the
        // authentication error even when the URL is also bad.
        Result authenticationResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authenticationResult.isError()) {
            throw new URLConverterException(authenticationResult);
        }
        // A null URL gets the same error code as a malformed one.
        if (url == null) {
            throw new URLConverterException(Result.build(net.mimefen.result.Error.INVALID_URL_FOR_WEBSERVICE));
        }
        URL requestedURL;
        try {
            // Only the syntax is checked here, and no connection is opened.
            requestedURL = new URL(url);
        } catch (MalformedURLException e) {
            // The parse exception is attached so the Result keeps the cause.
            throw new URLConverterException(Result.build(net.mimefen.result.Error.INVALID_URL_FOR_WEBSERVICE, e));
        }
        try {
            // The options string is parsed into parameter sets before the content is built, and
            // only the data of the server's result is returned.
            return ApplicationControl.getUrlConverterServer().process(new ParameterSetList(options).convert(), new WebServiceContent(requestedURL)).getData();
        } catch (ServerException ex) {
            // The server's Result is passed on unchanged, so its error code reaches the SOAP fault
            // as is.
            throw new URLConverterException(ex.getResult());
        }
    }
    
    /**
     * Converts the document at the given URL using structured options
     *
     * @param options converter options
     * @param url address of the document to convert
     * @return the converted document
     */
    @WebMethod(operationName = "convertURL")
    @WebResult(name = "return")
    @RequestWrapper(className = "net.mimefen.urlconverter.jaxws.convertURL")
    @ResponseWrapper(className = "net.mimefen.urlconverter.jaxws.convertURLResponse")
    public byte[] convertURL(@WebParam(name = "options") URLConverterOptions options, @WebParam(name = "url") URL url)
            throws URLConverterException {
        if (ApplicationControl.getUrlConverterServer() == null) {
            throw new URLConverterException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }
        Result authenticationResult = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (authenticationResult.isError()) {
            throw new URLConverterException(authenticationResult);
        }
        // The binding already delivers a URL object, so there is no parse step and only null has
        // to be rejected.
        if (url == null) {
            throw new URLConverterException(Result.build(net.mimefen.result.Error.INVALID_URL_FOR_WEBSERVICE));
        }
        try {
            // Structured options go through ParameterSetHelper rather than being parsed from a
            // string; otherwise this matches convertURLSimple.
            return ApplicationControl.getUrlConverterServer().process(ParameterSetHelper.convert(options), new WebServiceContent(url)).getData();
        } catch (ServerException ex) {
            throw new URLConverterException(ex.getResult());
        }
    }

}
