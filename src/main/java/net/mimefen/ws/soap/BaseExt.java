/*
 * Implements the shared request path of the newer SOAP endpoints, and each subclass's execute
 * calls callWebService with its server type, operation and input. callWebService checks that the
 * server exists, authenticates the caller through the injected context and picks the input source.
 * It then copies the billing, password and service-specific section from the operation into a new
 * OperationData, validates it against the configured XSD manager and runs the server. Every
 * failure is raised as a WebserviceException carrying a Result.
 */
package net.mimefen.ws.soap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.activation.DataHandler;
import javax.annotation.Resource;
import javax.xml.ws.WebServiceContext;

import net.mimefen.application.ApplicationControl;
import net.mimefen.application.ServerType;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.BaseToolboxType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.result.Result;
import net.mimefen.server.Server;
import net.mimefen.server.ServerException;
import net.mimefen.ws.WebServiceAuth;
import net.mimefen.ws.WebServiceContent;
import net.mimefen.ws.operation.BarcodeOperation;
import net.mimefen.ws.operation.BaseOperation;
import net.mimefen.ws.operation.ConverterOperation;
import net.mimefen.ws.operation.OcrOperation;
import net.mimefen.ws.operation.PdfaOperation;
import net.mimefen.ws.operation.SignatureOperation;
import net.mimefen.ws.operation.ToolboxOperation;
import net.mimefen.ws.operation.UrlConverterOperation;
import net.mimefen.ws.soap.exception.WebserviceException;

import org.jetbrains.annotations.Nullable;

abstract class BaseExt {

    /**
     * The JAX-WS container injects this context. callWebService hands it to WebServiceAuth to
     * authenticate the caller of the current request.
     */
    @Resource
    private WebServiceContext webServiceContext;

    /**
     * Takes the input URL for URL conversion from the operation's own urlConverter element, not
     * from the fileURL parameter. A missing element fails with PARAMETER_HAS_NO_VALUE naming
     * "url". A string that java.net.URL cannot parse fails with PARAMETER_VALUE_ERROR, keeping the
     * parse exception as the cause.
     */
    private URL getURLFromData(UrlConverterOperation urlConverterOperation) throws WebserviceException {
        if (urlConverterOperation.getUrlConverter() == null) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error
                    .PARAMETER_HAS_NO_VALUE)
                    .addParameter("url"));
        } else {
            try {
                return new URL(urlConverterOperation.getUrlConverter().getUrl());
            } catch (MalformedURLException ex) {
                throw new WebserviceException(Result.build(net.mimefen.result.Error
                        .PARAMETER_VALUE_ERROR, ex));
            }
        }
    }


    /**
     * Returns the processed data bytes. The checks run in a fixed order: a missing server is
     * reported as WEBSERVICE_DISABLED before authentication is tried. Authentication then happens
     * before the operation or the input is examined.
     */
    byte[] callWebService(ServerType serverType, BaseOperation baseOperation,
                          @Nullable DataHandler fileContent,
                          @Nullable URL fileURL) throws WebserviceException {
        // A null server for this type is reported to the client as a disabled web service.
        Server server = ApplicationControl.getServer(serverType);
        if (server == null) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_DISABLED));
        }

        Result result = WebServiceAuth.authenticateUser(webServiceContext, ApplicationControl.getConfiguration());
        if (result.isError()) throw new WebserviceException(result);

        // The operation is checked only after the caller has been authenticated.
        if (baseOperation == null) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_HAS_NO_VALUE)
                    .addParameter("operation"));
        }

        WebServiceContent webServiceContent;
        // For URL_CONVERTER the fileContent and fileURL arguments are ignored, and the input URL
        // is read from the operation itself.
        if (serverType.equals(ServerType.URL_CONVERTER)) {
            fileURL = getURLFromData((UrlConverterOperation) baseOperation);
            webServiceContent = new WebServiceContent(fileURL);
        } else {
            // For every other server type an attachment wins over a URL. With neither, the call
            // fails with PARAMETER_HAS_NO_VALUE naming "file content".
            if (fileContent != null) {
                webServiceContent = new WebServiceContent(fileContent);
            } else if (fileURL != null) {
                webServiceContent = new WebServiceContent(fileURL);
            } else {
                throw new WebserviceException(Result.build(net.mimefen.result.Error
                        .PARAMETER_HAS_NO_VALUE)
                        .addParameter("file content"));
            }
        }

        // Every request gets the shared billing and password values, and the switch below adds
        // exactly one service-specific section.
        OperationData operationData = new OperationData();
        operationData.setBilling(baseOperation.getBilling());
        operationData.setPassword(baseOperation.getPassword());
        // The operation's runtime class must match the server type. For example, an OcrOperation
        // arriving with ServerType.CONVERTER, or any server type without a case here, fails with
        // PARAMETER_TYPE_ERROR.
        switch (serverType) {
            case CONVERTER:
                if (baseOperation instanceof ConverterOperation) {
                    operationData.setConverter(((ConverterOperation) baseOperation).getConverter());
                } else {
                    throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_TYPE_ERROR));
                }
                break;
            case OCR:
                if (baseOperation instanceof OcrOperation) {
                    operationData.setOcr(((OcrOperation) baseOperation).getOcr());
                } else {
                    throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_TYPE_ERROR));
                }
                break;
            case PDFA:
                if (baseOperation instanceof PdfaOperation) {
                    operationData.setPdfa(((PdfaOperation) baseOperation).getPdfa());
                } else {
                    throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_TYPE_ERROR));
                }
                break;
            case BARCODE:
                if (baseOperation instanceof BarcodeOperation) {
                    operationData.setBarcode(((BarcodeOperation) baseOperation).getBarcode());
                } else {
                    throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_TYPE_ERROR));
                }
                break;
            case TOOLBOX:
                if (baseOperation instanceof ToolboxOperation) {
                    // The toolbox steps are appended, in their given order, to the list
                    // OperationData returns, rather than being set.
                    List<BaseToolboxType> baseToolboxTypeList = ((ToolboxOperation) baseOperation).getToolbox();
                    operationData.getToolbox().addAll(baseToolboxTypeList);
                } else {
                    throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_TYPE_ERROR));
                }
                break;
            case SIGNATURE:
                if (baseOperation instanceof SignatureOperation) {
                    operationData.setSignature(((SignatureOperation) baseOperation).getSignature());
                } else {
                    throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_TYPE_ERROR));
                }
                break;
            case URL_CONVERTER:
                if (baseOperation instanceof UrlConverterOperation) {
                    operationData.setUrlconverter(((UrlConverterOperation) baseOperation).getUrlConverter());
                } else {
                    throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_TYPE_ERROR));
                }
                break;
            default:
                throw new WebserviceException(Result.build(net.mimefen.result.Error.PARAMETER_TYPE_ERROR));
        }

        // Schema validation runs on the assembled OperationData after the type checks. Any error
        // Result it reports is passed to the client as it is.
        result = ApplicationControl.getConfiguration().getXsdManager().validate(operationData);
        if (result.isError()) throw new WebserviceException(result);

        try {
            // The validated data is wrapped in a ParameterSet and processed together with the
            // chosen input. The data of the server's result becomes the response, and a
            // ServerException's Result is passed on unchanged.
            return server.process(new ParameterSet(operationData), webServiceContent).getData();
        } catch (ServerException ex) {
            throw new WebserviceException(ex.getResult());
        }
    }

}
