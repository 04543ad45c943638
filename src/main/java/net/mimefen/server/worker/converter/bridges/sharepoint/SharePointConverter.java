/*
 * Converts one source file to PDF by sending it to a SharePoint bridge SOAP service and writing
 * the returned bytes to the target file. process builds the JAX-WS client from the service WSDL,
 * reads the whole source into memory, sends it with the embed-fonts setting, and turns the
 * failures it catches into Result errors instead of throwing. Faults from the bridge are split by
 * their code: positive codes come from the conversion, zero and negative ones from the service
 * itself. parseException handles a WebServiceException raised while the WSDL is loaded.
 * httpStatusCode is overwritten by parseException, by the fault path and on success.
 */
package net.mimefen.server.worker.converter.bridges.sharepoint;

import com.sun.xml.ws.client.ClientTransportException;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.MTOMFeature;
import javax.xml.ws.soap.SOAPFaultException;

import net.mimefen.parameter.BooleanParameterValue;
import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverter;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverterFault;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverterProcessDocumentFileConverterFaultFaultMessage;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverterRequest;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverterResponse;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverter_Service;

import org.apache.commons.io.FileUtils;

/**
 * Class to convert arbitrary document to PDF using Microsoft Sharepoint
 */
public class SharePointConverter {

    /**
     * Negative fault codes the bridge service reports for its own failures; process maps each of
     * these five values to the same web service error.
     */
    private final static int SP_BRIDGE_ERROR_CONSTRUCTOR_EXCEPTION = -1;
    private final static int SP_BRIDGE_ERROR_CONSTRUCTOR_TEMP_FOLDER = -2;
    private final static int SP_BRIDGE_ERROR_PARAMETER_EXCEPTION = -3;
    private final static int SP_BRIDGE_ERROR_CONVERTER_EXCEPTION = -4;
    private final static int SP_BRIDGE_ERROR_PROCESS_EXCEPTION = -5;

    /**
     * Base address of the bridge service; the WSDL address is derived from it again on every
     * process call.
     */
    private URL serviceURL;

    /**
     * Passed to every port this instance creates, so each request is sent with MTOM enabled and
     * the file bytes can travel as a binary attachment rather than inline base64.
     */
    private MTOMFeature feature = new MTOMFeature();

    /**
     * Last HTTP status noted: 400 after a WebServiceException, the response code (or 0) after a
     * fault, and 200 after the target is written. It is not reset when a new call starts.
     */
    private int httpStatusCode = 0;

    /**
     * Create an instance of SharePointConverter with the URL of the SharePoint Bridge web service.
     *
     * @param serviceURL URL of the service.
     */
    public SharePointConverter(URL serviceURL) {
        // Only stores the URL; nothing is contacted until process is called.
        this.serviceURL = serviceURL;
    }

    /**
     * Detects and parses errors in WebServiceException.
     *
     * @param wse WebServiceException.
     * @return Result containing the error code
     */
    private Result parseException(WebServiceException wse) {

        // Set before the exception is inspected, so even the unknown-exception result leaves 400
        // recorded.
        httpStatusCode = 400;

        // A cause with a message is required; otherwise the result is UNKNOWN_EXCEPTION with a
        // fixed text. The message attached below is the outer exception's, not the cause's.
        if (wse != null && wse.getCause() != null && wse.getCause().getMessage() != null) {

            String exceptionMessage = wse.getMessage();

            // Causes are tested in this order and the first matching type wins; any other cause
            // type falls through to WSDL_UNABLE_TO_GET.
            if (wse.getCause() instanceof IOException) {
                return Result.build(
                        Error.CONVERTER_SHAREPOINT_WSDL_ENDPOINT_ADDRESS,
                        wse
                ).addMessage(exceptionMessage);
            } else if (wse.getCause() instanceof ProtocolException) {
                return Result.build(
                        Error.CONVERTER_SHAREPOINT_WSDL_USER_AUTHENTICATION,
                        wse
                ).addMessage(exceptionMessage);
            } else if (wse.getCause() instanceof XMLStreamException) {
                return Result.build(
                        Error.CONVERTER_SHAREPOINT_WSDL_NO_XML,
                        wse
                ).addMessage(exceptionMessage);
            }
            return Result.build(
                    Error.CONVERTER_SHAREPOINT_WSDL_UNABLE_TO_GET,
                    wse
            ).addMessage(exceptionMessage);
        }

        return Result.build(
                Error.UNKNOWN_EXCEPTION
        ).addMessage("Invalid exception data", false);
    }

    /**
     * Starts the conversion process:
     * <ul>
     * <li>initialize the web service</li>
     * <li>copy the content of the source file into a byte array</li>
     * </ul>
     *
     * @param parameters conversion parameters.
     * @param sourceFile file to convert.
     * @param targetFile converted PDF file.
     * @return Result containing the error code.
     */
    public Result process(ParameterSet parameters, File sourceFile, File targetFile) {
        //
        // Initialize the web service (FileConverter & FileConverterPortMtom)...
        //
        FileConverter_Service fileConverterService;
        try {
            // The WSDL is read from the service URL with the singlewsdl query appended to its
            // string form. Building the service below fetches and parses it, so an unreachable or
            // non-XML endpoint fails here as a WebServiceException.
            URL wsdlURL = new URL(serviceURL + "?singlewsdl");
            QName serviceQName = new QName(
                    "http://sharepoint.bridge.mimefen.de/", "FileConverter"
            );
            fileConverterService = new FileConverter_Service(
                    wsdlURL, serviceQName
            );
        } catch (MalformedURLException ex) {
            return Result.build(
                    Error.CONVERTER_SHAREPOINT_INVALID_URL,
                    ex
            );
        } catch (WebServiceException wse) {
            return parseException(wse);
        }
        // The port can only be created once the service exists; casting it to BindingProvider
        // gives access to the request context used for transport settings.
        FileConverter port = fileConverterService.getFileConverterPortMtom(feature);
        BindingProvider bp = (BindingProvider) port;
        Map<String, Object> context = bp.getRequestContext();
        /*
            Set the chunk size used for HTTP streaming.
         */
        int chunkSize = 8192;
        // Chunk size in bytes for streaming the HTTP request body. It is set on the request
        // context before the call so that it applies to processDocument.
        context.put(
                "com.sun.xml.ws.transport.http.client.streaming.chunk.size",
                chunkSize
        );

        //
        // Copy the content of the source file into a byte array...
        //
        Path sourcePathTarget = Paths.get(sourceFile.toPath() + "");
        byte[] fileContent = null;
        try {
            // The whole file is loaded into memory, since the request carries it as one byte
            // array.
            fileContent = Files.readAllBytes(sourcePathTarget);
        } catch (IOException ex) {
            return Result.build(
                    Error.CONVERTER_SHAREPOINT_UNABLE_TO_READ_SOURCE_FILE,
                    ex
            );
        }

        // Holders carry values in and out of the SOAP call: the file name goes out, and the
        // service may write back both it and the success flag.
        Holder<Boolean> successful = new Holder<>(Boolean.FALSE);
        Holder<String> fileName = new Holder<>(sourceFile.getName());
        ParameterSetList parameterList = new ParameterSetList();
        // Only the embed-fonts choice from the caller's parameters is forwarded; it is serialized
        // into an XML string sent beside the file.
        BooleanParameterValue embedFontValue = new BooleanParameterValue(parameters.getConverter().isEmbedFonts());
        parameterList.setParameter(Parameter.CONVERTER_EMBED_FONTS, embedFontValue);
        String parametersXML = parameterList.getParameters();

        //
        // Process the request and send it to the SharePoint web service...
        //
        FileConverterResponse res;
        try {
            FileConverterRequest request = new FileConverterRequest();
            request.setStream(fileContent);
            // Bridge faults, transport errors and SOAP faults are caught below; any other runtime
            // exception from this call propagates to the caller.
            res = port.processDocument(
                    request, fileName, parametersXML, successful
            );
        } catch (FileConverterProcessDocumentFileConverterFaultFaultMessage |
                 ClientTransportException | SOAPFaultException ex) {

            //
            // HTTP status code if available (debugging purpose)...
            //
            String httpStatusMessage = "";
            // The response context is read only after the call fails, to pick up the status the
            // server returned.
            context = bp.getResponseContext();
            if (context != null) {
                // A missing response code entry is treated as status 0, so no HTTP status is
                // attached.
                Integer responseCode = (Integer) context.get("javax.xml.ws.http.response.code");
                httpStatusCode = (responseCode != null) ? responseCode : 0;
                // With a status of 500 the suffix becomes " [HTTP:500]"; with 0 it stays empty.
                httpStatusMessage = (
                        (httpStatusCode != 0) ? " [HTTP:" + httpStatusCode + "]" : ""
                );
            }

            //
            // SharePoint exception (expected)...
            //
            if (ex instanceof FileConverterProcessDocumentFileConverterFaultFaultMessage) {
                // The fault detail carries the bridge's code, message and stack trace. Message and
                // stack trace are JAXB elements, so their text is read through getValue.
                FileConverterFault ff = ((FileConverterProcessDocumentFileConverterFaultFaultMessage) ex).getFaultInfo();
                String exceptionStackTrace = ff.getStackTrace().getValue();
                // Codes above zero come from the conversion itself. Three specific values get
                // their own errors, and any other positive value falls to WAS_OTHER. Each result
                // keeps the code and adds the bridge message, the stack trace and the status
                // suffix.
                if (ff.getCode() > 0) {
                    // Converter exception
                    switch (ff.getCode()) {
                        case 131174:
                            return Result.build(
                                    Error.CONVERTER_SHAREPOINT_WAS_UNABLE_TO_CONVERT,
                                    ff.getCode()
                            ).addMessage(ff.getMessage().getValue()).addMessage(exceptionStackTrace
                            ).addMessage(httpStatusMessage);

                        case 131181:
                            return Result.build(
                                    Error.CONVERTER_SHAREPOINT_WAS_FORMAT_NOT_ALLOWED,
                                    ff.getCode()
                            ).addMessage(ff.getMessage().getValue()).addMessage(exceptionStackTrace
                            ).addMessage(httpStatusMessage);

                        case 131182:
                            return Result.build(
                                    Error.CONVERTER_SHAREPOINT_WAS_FORMAT_NOT_SUPPORTED,
                                    ff.getCode()
                            ).addMessage(ff.getMessage().getValue()).addMessage(exceptionStackTrace
                            ).addMessage(httpStatusMessage);

                        default:
                            return Result.build(
                                    Error.CONVERTER_SHAREPOINT_WAS_OTHER,
                                    ff.getCode()
                            ).addMessage(ff.getMessage().getValue()).addMessage(exceptionStackTrace
                            ).addMessage(httpStatusMessage);
                    }
                } else {
                    // Web service exception
                    switch (ff.getCode()) {
                        // The five known negative codes share one error; zero and any other
                        // non-positive code are reported as unhandled. Neither branch attaches the
                        // bridge message or stack trace.
                        case SP_BRIDGE_ERROR_PROCESS_EXCEPTION:
                        case SP_BRIDGE_ERROR_CONVERTER_EXCEPTION:
                        case SP_BRIDGE_ERROR_PARAMETER_EXCEPTION:
                        case SP_BRIDGE_ERROR_CONSTRUCTOR_TEMP_FOLDER:
                        case SP_BRIDGE_ERROR_CONSTRUCTOR_EXCEPTION:
                            return Result.build(
                                    Error.CONVERTER_SHAREPOINT_WEBSERVICE_ERROR,
                                    ff.getCode()
                            ).addMessage(httpStatusMessage);

                        default:
                            return Result.build(
                                    Error.CONVERTER_SHAREPOINT_WEBSERVICE_UNHANDLED_EXCEPTION,
                                    ff.getCode()
                            ).addMessage(httpStatusMessage);
                    }
                }
            }

            //
            // SOAP exception...
            //
            else if (ex instanceof SOAPFaultException) {
                SOAPFaultException soapEx = (SOAPFaultException) ex;
                String faultString;
                // The SOAP fault body supplies the fault string when it is present; otherwise the
                // exception message is used.
                if (soapEx.getFault() != null) {
                    faultString = soapEx.getFault().getFaultString();
                } else {
                    faultString = soapEx.getMessage();
                }

                return Result.build(
                        Error.CONVERTER_SHAREPOINT_SOAP_UNHANDLED_EXCEPTION,
                        ex
                ).addMessage(faultString).addMessage(httpStatusMessage);
            }

            //
            // Other exceptions...
            //
            else {
                // Reached by ClientTransportException, the only caught type not handled above.
                return Result.build(
                        Error.CONVERTER_SHAREPOINT_UNHANDLED_EXCEPTION,
                        ex
                ).addMessage(httpStatusMessage);
            }
        }

        //
        // Here, everything went fine and a valid response was received, the
        // content of the stream is copied in to the target file...
        //
        try {
            // FileConverterResponse res should always be present here
            if (res != null && res.getStream() != null) {
                // write response stream to file
                FileUtils.writeByteArrayToFile(targetFile, res.getStream());
                // Success is the only path that records 200.
                httpStatusCode = 200;
                return Result.SUCCESS;
            } else {
                return Result.build(
                        Error.CONVERTER_SHAREPOINT_NO_RETURN_DATA
                );
            }
        } catch (IOException ex) {
            // Reached when writing the target file fails.
            return Result.build(
                    Error.CONVERTER_SHAREPOINT_UNABLE_TO_READ_TARGET_FILE,
                    ex
            );
        }
    }
}
