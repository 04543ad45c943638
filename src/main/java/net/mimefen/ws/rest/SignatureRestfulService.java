/*
 * Exposes REST endpoints under /signature that sign a document already held in the session. Each
 * endpoint verifies the session and resolves the document through validateData. It then builds a
 * ParameterSet and passes it, with the document and its file URL, to callServerInstance for the
 * SIGNATURE server type, and returns that call's response. The deprecated process endpoint
 * converts SignatureOptions directly. The execute endpoint first assembles an OperationData from
 * the signature, billing and password sections and validates it with the XSD manager.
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
import net.mimefen.ws.operation.SignatureOperation;
import net.mimefen.ws.options.SignatureOptions;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.exception.WebserviceException;

@Path("/signature")
@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public class SignatureRestfulService extends AbstractRestfulService {

    /**
     * Signs a PDF file
     *
     * @param documentId         GUID of the file
     * @param signatureOptions   configuration object for the signature
     * @return a REST response
     * @throws WebserviceException in case of an error
     */
    @POST
    @Path("/{documentId}/sign")
    @Deprecated
    public Response process(@Parameter(description = "Unique ID of the document", required = true)
                            @PathParam("documentId") String documentId,
                            SignatureOptions signatureOptions) throws WebserviceException {

        verifySession();

        DocumentFile documentFile = validateData(documentId, signatureOptions);

        // ParameterSetHelper.convert maps the options object straight to parameters, without the
        // XSD validation that execute performs.
        return callServerInstance(documentFile, ServerType.SIGNATURE, ParameterSetHelper.convert(signatureOptions), getFileURL(documentFile));
    }

    /**
     * Execute new service operation.
     * Returns resulting document.
     *
     * @param operation is a Node Service {@link SignatureOperation} object
     * @return document data object
     * @throws WebserviceException if operation cannot be executed
     */
    @POST
    @Path("/{documentId}")
    public Response execute(@Parameter(description = "Unique ID of the document", required = true)
                            @PathParam("documentId") String documentId,
                            SignatureOperation operation) throws WebserviceException {


        verifySession();
        DocumentFile documentFile = validateData(documentId, operation);

        // Only the signature, billing and password parts of the request are copied, so the
        // validated and forwarded data holds these three sections.
        final OperationData operationData = new OperationData();
        operationData.setSignature(operation.getSignature());
        operationData.setBilling(operation.getBilling());
        operationData.setPassword(operation.getPassword());
        final Result result = configuration.getXsdManager().validate(operationData);
        // The thrown WebserviceException carries the validation result itself, and
        // callServerInstance is never reached.
        if (result.isError()) {
            throw new WebserviceException(result);
        }
        final ParameterSet parameterSet = new ParameterSet(operationData);
        return callServerInstance(documentFile, ServerType.SIGNATURE, parameterSet, getFileURL(documentFile));
    }
}
