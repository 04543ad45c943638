/*
 * Exposes REST endpoints under /urlconverter that convert a web page to PDF through a URL
 * converter server instance. Each request checks the session and its input and parses the URL. It
 * then creates a placeholder PDF in the session, named after the URL's host, and passes it with
 * the URL and a parameter set to callServerInstance. The current endpoint validates against the
 * XSD first and updates the document's history after the conversion; the deprecated one converts
 * its options directly.
 */
package net.mimefen.ws.rest;

import io.swagger.v3.oas.annotations.Parameter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import net.mimefen.application.ServerType;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.result.Result;
import net.mimefen.ws.operation.UrlConverterOperation;
import net.mimefen.ws.options.URLConverterOptionsRestful;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.exception.WebserviceException;

@Path("/urlconverter")
@Consumes({"application/json", "application/xml"})
@Produces({"application/json", "application/xml"})
public class UrlConverterRestfulService extends AbstractRestfulService {

    // Minimal PDF content (version header, a comment line of non-ASCII characters and the
    // end-of-file marker) used only as the initial content of the session document.
    private static final String EMPTY_PDF_CONTENT = "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n%%EOF";

    private DocumentFile generateEmptyPdf(URL url) throws IOException {
        // The stream is closed when the method returns, after the DocumentFile has been
        // constructed from it.
        try (ByteArrayInputStream bin = new ByteArrayInputStream(EMPTY_PDF_CONTENT.getBytes())) {
            return new DocumentFile(bin, sessionData, getFileNameFromURL(url), 0L, false);
        }
    }

    private String getFileNameFromURL(URL url) {
        // replaceAll takes a regex, so the dot is escaped; host "a.b.c" becomes "a_b_c", while an
        // unescaped dot would match every character.
        return url.getHost().replaceAll("\\.", "_");
    }

    /**
     * Converts a URL to PDF and delivers the PDF file.
     * <p>
     * <h3>With deprecated classes</h3>
     * <p>
     * A new Document is created in the session from the returned PDF file.
     *
     * @param urlConverterOptions Needed options to convert the input url to PDF
     *
     * @return {@link Response} object
     * @throws WebserviceException Exception thrown, when webservice calls fail
     */
    @Deprecated
    @POST
    @Path("/convert")
    public Response process(URLConverterOptionsRestful urlConverterOptions) throws WebserviceException {
        verifySession();

        if (urlConverterOptions == null) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_OPTIONS_NOT_SET));
        }

        URL url;
        try {
            // A string that is not a valid URL maps to an invalid URL error before any document is
            // created.
            url = new URL(urlConverterOptions.getUrl());
        } catch (MalformedURLException ex) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_URL, ex));
        }

        try {
            // Any IOException from here on is logged and reported as a document I/O error.
            DocumentFile documentFile = generateEmptyPdf(url);

            return callServerInstance(documentFile, ServerType.URL_CONVERTER,
                    ParameterSetHelper.convert(urlConverterOptions), url);
        } catch (IOException ex) {
            LOGGER.error(null, ex);
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_DOCUMENT_IO_ERROR, ex));
        }
    }

    @POST
    public Response execute(UrlConverterOperation urlConverterOperation,
                            @QueryParam("history") @DefaultValue("false")
                            @Parameter(description = "Enables the history for the created document")
                                    boolean useHistory) throws WebserviceException {
        verifySession();

        if (urlConverterOperation == null) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_OPTIONS_NOT_SET));
        }

        OperationData operationData = new OperationData();

        operationData.setUrlconverter(urlConverterOperation.getUrlConverter());

        // Optionally handle billing and password elements
        operationData.setBilling(urlConverterOperation.getBilling());
        operationData.setPassword(urlConverterOperation.getPassword());

        // The URL is parsed only after XSD validation and is read from the validated operation
        // data.
        Result result = configuration.getXsdManager().validate(operationData);

        if (result.isError()) {
            throw new WebserviceException(result);
        }

        URL url;
        try {
            url = new URL(operationData.getUrlconverter().getUrl());
        } catch (MalformedURLException ex) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_URL, ex));
        }

        try {
            DocumentFile documentFile = generateEmptyPdf(url);
            // If callServerInstance throws, the history steps below are skipped.
            Response response = callServerInstance(documentFile, ServerType.URL_CONVERTER,
                    new ParameterSet(operationData), url);

            // History is switched on only after the conversion, and only when the useHistory query
            // parameter is set. The entry at index 1 is relabelled as the URL converter step.
            if (useHistory) {
                documentFile.enableHistory();
            }
            // This relabelling runs whether or not useHistory was set.
            documentFile.changeOperationInHistoryEntry(1, ServerType.URL_CONVERTER.getName().toUpperCase());

            return response;
        } catch (IOException ex) {
            LOGGER.error(null, ex);
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_DOCUMENT_IO_ERROR, ex));
        }
    }

}
