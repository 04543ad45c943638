/*
 * POST /barcode/{documentId} runs a barcode operation on a session document. After the session
 * check, validateData looks up the document, or creates a one-page blank PDF for an id starting
 * with "new:". The barcode, billing and password fields are copied into an OperationData and
 * checked against the schema. callServerInstance then hands them to the barcode server and returns
 * the updated document info.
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
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.result.Result;
import net.mimefen.ws.operation.BarcodeOperation;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.exception.WebserviceException;

@Path("/barcode")
@Consumes({ MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML })
@Produces({ MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML })
public class BarcodeRestfulService extends AbstractRestfulService {

    /** @noinspection HardCodedStringLiteral*/
    @POST
    @Path("/{documentId}")
    public Response execute(
            @Parameter(
                description = "Unique ID of the document",
                required = true)
            @PathParam("documentId") String documentId,
            final BarcodeOperation barcodeOperation) throws WebserviceException {
        verifySession();

        final DocumentFile documentFile = validateData(documentId, barcodeOperation);

        OperationData operationData = new OperationData();
        operationData.setBarcode(barcodeOperation.getBarcode());
        operationData.setBilling(barcodeOperation.getBilling());
        operationData.setPassword(barcodeOperation.getPassword());
        // Schema validation runs before the document is locked and before any server call, so an
        // invalid request fails with the validation Result as the error.
        Result result = configuration.getXsdManager().validate(operationData);
        if (result.isError()) throw new WebserviceException(result);
        return callServerInstance(documentFile, ServerType.BARCODE,
                new ParameterSet(operationData), getFileURL(documentFile));
    }
}
