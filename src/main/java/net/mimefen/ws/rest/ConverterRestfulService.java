/*
 * Exposes REST endpoints under /converter that run a conversion on a document already held in the
 * session. Both endpoints verify the session and resolve the document through validateData. Each
 * then turns the request body into a ParameterSet and passes it, with the document and its file
 * URL, to callServerInstance for the CONVERTER server type. The deprecated process endpoint builds
 * parameters straight from ConverterOptions. The execute endpoint first copies the converter,
 * billing and password sections into an OperationData and validates it with the XSD manager.
 */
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
import net.mimefen.ws.operation.ConverterOperation;
import net.mimefen.ws.options.ConverterOptions;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.exception.WebserviceException;

@Path("/converter")
@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public class ConverterRestfulService extends AbstractRestfulService {

    @POST
    @Path("/{documentId}/convert")
    @Deprecated
    public Response process(@Parameter(description = "Unique ID of the document", required = true)
                            @PathParam("documentId") final String documentId,
                            ConverterOptions converterOptions) throws WebserviceException {

        verifySession();
        // The DocumentFile returned here is both the input sent to the server and the source of
        // the file URL passed alongside it.
        DocumentFile documentFile = validateData(documentId, converterOptions);

        ParameterSet parameterSet = ParameterSetHelper.convert(converterOptions);

        return callServerInstance(documentFile, ServerType.CONVERTER, parameterSet, getFileURL(documentFile));
    }

    /**
     * Execute new service operation.
     * Returns resulting document.
     *
     * @param operation is a Node Service {@link ConverterOperation} object
     * @return document data object
     * @throws WebserviceException if operation cannot be executed
     */
    @POST
    @Path("/{documentId}")
    public Response execute(@Parameter(description = "Unique ID of the document", required = true)
                            @PathParam("documentId") final String documentId,
                            ConverterOperation operation) throws WebserviceException {

        verifySession();
        final DocumentFile documentFile = validateData(documentId, operation);

        // Only these three sections of the request are carried into the OperationData that is
        // validated and sent on.
        final OperationData operationData = new OperationData();
        operationData.setConverter(operation.getConverter());
        operationData.setBilling(operation.getBilling());
        operationData.setPassword(operation.getPassword());
        final Result result = configuration.getXsdManager().validate(operationData);
        // An error result aborts the request with that result, so no ParameterSet is built and no
        // server instance is called.
        if (result.isError()) {
            throw new WebserviceException(result);
        }
        final ParameterSet parameterSet = new ParameterSet(operationData);
        return callServerInstance(documentFile, ServerType.CONVERTER, parameterSet, getFileURL(documentFile));
    }
}
