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
import net.mimefen.ws.operation.OcrOperation;
import net.mimefen.ws.options.OCROptions;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.exception.WebserviceException;

/**
 * REST endpoints for OCR: a legacy options-based call and the operation-based call, both
 * forwarding the document to the OCR server instance.
 */
@Path("/ocr")
@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public class OcrRestfulService extends AbstractRestfulService {

    /**
     * Processes a PDF file with optical character recognition (OCR)
     *
     * @param documentId GUID of the file
     * @param ocrOptions configuration object for the OCR
     * @return a REST response
     * @throws WebserviceException in case of an error
     */
    @POST
    @Path("/{documentId}/process")
    @Deprecated
    public Response process(@Parameter(description = "OCR conversion options", required = true)
                            @PathParam("documentId") String documentId,
                            OCROptions ocrOptions) throws WebserviceException {
        // Session check comes before document lookup so that invalid sessions never reach
        // validation or the OCR server.
        verifySession();

        DocumentFile documentFile = validateData(documentId, ocrOptions);

        // The legacy options are mapped directly into a parameter set and skip the schema
        // validation applied in execute.
        ParameterSet parameterSet = ParameterSetHelper.convert(ocrOptions);

        return callServerInstance(documentFile, ServerType.OCR, parameterSet, getFileURL(documentFile));
    }

    /**
     * Execute new service operation.
     * Returns resulting document.
     *
     * @param operation is a Node Service {@link OcrOperation} object
     * @return document data object
     * @throws WebserviceException if operation cannot be executed
     */
    @POST
    @Path("/{documentId}")
    public Response execute(@Parameter(description = "Unique ID of the document", required = true)
                            @PathParam("documentId") String documentId,
                            OcrOperation operation) throws WebserviceException {

        // Validates the session and that the document exists and the operation body is usable
        // before anything is built from it.
        verifySession();
        final DocumentFile documentFile = validateData(documentId, operation);

        final OperationData operationData = new OperationData();
        operationData.setOcr(operation.getOcr());
        operationData.setBilling(operation.getBilling());
        operationData.setPassword(operation.getPassword());
        // Only the OCR, billing and password parts are schema-checked and forwarded; any schema
        // error is returned unchanged to the caller.
        final Result result = configuration.getXsdManager().validate(operationData);
        if (result.isError()) {
            throw new WebserviceException(result);
        }
        final ParameterSet parameterSet = new ParameterSet(operationData);
        return callServerInstance(documentFile, ServerType.OCR, parameterSet, getFileURL(documentFile));
    }
}
