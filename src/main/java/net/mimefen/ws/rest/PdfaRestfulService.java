package net.mimefen.ws.rest;

import io.swagger.v3.oas.annotations.Parameter;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import net.mimefen.application.ServerType;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.result.Result;
import net.mimefen.ws.operation.PdfaOperation;
import net.mimefen.ws.options.PdfaOptions;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.exception.WebserviceException;

/**
 * REST endpoints for PDF/A conversion: a legacy options-based call and the operation-based call,
 * both routed to the PDF/A server instance.
 */
@Path("/pdfa")
@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public class PdfaRestfulService extends AbstractRestfulService {

    /**
     * Converts PDF file to PDF/A file
     *
     * @param documentId   GUID of the file
     * @param pdfaOptions  configuration object for the PDF/A conversion
     * @return a REST response
     * @throws WebserviceException in case of an error
     */
    @POST
    @Path("/{documentId}/convert")
    @Deprecated
    public Response process(@Parameter(description = "Unique ID of the document", required = true)
                            @PathParam("documentId") String documentId,
                            PdfaOptions pdfaOptions) throws WebserviceException {
        // Session check first so that unauthenticated calls fail before the document is looked up.
        verifySession();

        DocumentFile documentFile = validateData(documentId, pdfaOptions);

        // Legacy options are converted straight into parameters without schema validation.
        return callServerInstance(documentFile, ServerType.PDFA, ParameterSetHelper.convert(pdfaOptions), getFileURL(documentFile));
    }

    /**
     * Execute new service operation.
     * Returns resulting document.
     *
     * @param operation is a Node Service {@link PdfaOperation} object
     * @return document data object
     * @throws WebserviceException if operation cannot be executed
     */
    @POST
    @Path("/{documentId}")
    public Response execute(@Parameter(description = "Unique ID of the document", required = true)
                            @PathParam("documentId") String documentId,
                            PdfaOperation operation) throws WebserviceException {


        // Both the session and the document with its operation body are checked before the
        // operation data is assembled.
        verifySession();
        DocumentFile documentFile = validateData(documentId, operation);

        final OperationData operationData = new OperationData();
        operationData.setPdfa(operation.getPdfa());
        operationData.setBilling(operation.getBilling());
        operationData.setPassword(operation.getPassword());
        // Only the PDF/A, billing and password parts are validated against the schema and
        // forwarded; a validation error aborts the call with that result.
        final Result result = configuration.getXsdManager().validate(operationData);
        if (result.isError()) {
            throw new WebserviceException(result);
        }
        final ParameterSet parameterSet = new ParameterSet(operationData);
        return callServerInstance(documentFile, ServerType.PDFA, parameterSet, getFileURL(documentFile));
    }
}
