/*
 * Exposes REST endpoints under /toolbox that run toolbox operations on a session document by
 * handing a parameter set to a toolbox server instance. The current endpoints go through
 * handleRequest, which checks the session, resolves or creates the document, validates the
 * operation data against the XSD and builds the parameter set. The deprecated endpoint converts
 * its older options directly. Before the server call, mergeOperation turns a merge whose data is a
 * list of session document IDs into an in-memory ZIP of those documents, so the server instance
 * receives file content instead of IDs.
 */
package net.mimefen.ws.rest;

import io.swagger.v3.oas.annotations.Parameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import net.mimefen.application.ServerType;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.FileDataFormatType;
import net.mimefen.parameter.schema.operation.MergeFileDataType;
import net.mimefen.parameter.schema.operation.MergeType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.ws.operation.ToolboxOperation;
import net.mimefen.ws.options.ToolboxOptions;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.exception.WebserviceException;

import org.apache.commons.lang3.StringUtils;

@Path("/toolbox")
@Consumes({"application/json", "application/xml"})
@Produces({"application/json", "application/xml"})
public class ToolboxRestfulService extends AbstractRestfulService {

    /**
     * Add a system file to a {@link ZipOutputStream}
     *
     * @param file        {@link File} to add
     * @param fileName    File name of the file inside zip file
     * @param zos         Output stream
     * @throws IOException Can't read file
     */
    private static void addToZipFile(File file, String fileName, ZipOutputStream zos) throws IOException {
        // try-with-resources closes the input stream even when writing the entry fails; the
        // ZipOutputStream stays open because the caller adds further entries to it.
        try (FileInputStream fis = new FileInputStream(file)) {
            ZipEntry zipEntry = new ZipEntry(fileName);
            zos.putNextEntry(zipEntry);

            // Copies in chunks of up to 8192 bytes until read returns -1, so a 20000-byte file is
            // written as 8192, 8192 and 3616 bytes.
            byte[] bytes = new byte[8192];
            int length;
            while ((length = fis.read(bytes)) >= 0) {
                zos.write(bytes, 0, length);
            }
            zos.closeEntry();
        }
    }

    /**
     * Return a filename which is not already used
     *
     * @param fileNameList   Used filenames
     * @param fileName       Filename
     * @return Unique filename
     */
    private String getUniqueFileName(List<String> fileNameList, String fileName) {
        int uniqueId = 1;
        String newFileName = fileName;
        // Appends a counter in parentheses until the name is free: with "a.pdf" and "a.pdf(1)"
        // already used, "a.pdf" yields "a.pdf(2)". The suffix goes after any extension, and the
        // counter restarts at 1 on each call.
        while (fileNameList.contains(newFileName) && uniqueId < Integer.MAX_VALUE) {
            newFileName = fileName + "(" + uniqueId + ")";
            uniqueId++;
        }
        // Recording the chosen name in the caller's list keeps later documents with the same name
        // from reusing an entry name in the same ZIP.
        fileNameList.add(newFileName);

        return newFileName;
    }

    /**
     * Preconfigure the merge operation. If a merge file is given with a semicolon separated list of document ids, the
     * documents are passed as a ZIP file.
     *
     * @param parameterSet       Parameters
     * @param masterDocumentFile Previous document
     * @throws WebserviceException Internal error
     */
    private void mergeOperation(ParameterSet parameterSet,
                                DocumentFile masterDocumentFile) throws WebserviceException {
        // Only a merge operation whose data is in ID format is rewritten; any other request leaves
        // the parameter set unchanged.
        MergeType mergeParameter = parameterSet.getToolbox().getOperation(MergeType.class);
        if (mergeParameter == null) {
            return;
        }

        if (!mergeParameter.isSetData()) {
            return;
        }

        MergeFileDataType mergeFileDataType = mergeParameter.getData();
        if (!mergeFileDataType.getFormat().equals(FileDataFormatType.ID)) {
            return;
        }

        mergeParameter.setOutlineName(masterDocumentFile.getFileName());

        String mergeDocumentId;
        try {
            // The resolved data is read as text holding document IDs separated by semicolons, such
            // as "id1;id2"; a resolution failure is passed on with its own result.
            mergeDocumentId = new String(ParameterSetHelper.getFileData(mergeFileDataType,
                    configuration.getProxyConfiguration()));
        } catch (ResultException ex) {
            throw new WebserviceException(ex.getResult());
        }

        String[] documentIdList = mergeDocumentId.split(";");
        List<String> fileNameList = new ArrayList<>();

        try (ByteArrayOutputStream bout = new ByteArrayOutputStream()) {
            // The inner try closes the ZipOutputStream, which writes the archive's closing
            // records, before bout.toByteArray runs; reading the bytes inside it would give an
            // incomplete archive.
            try (ZipOutputStream zipFile = new ZipOutputStream(bout)) {
                for (String documentId : documentIdList) {
                    DocumentFile documentFile = sessionData.getFile(documentId);
                    // One ID that is not in the session aborts the whole merge; the IOException is
                    // mapped below to an invalid document ID error.
                    if (documentFile == null) {
                        throw new IOException();
                    }

                    String fileName = getUniqueFileName(fileNameList, documentFile.getFileName());
                    addToZipFile(documentFile.getFile(), fileName, zipFile);
                }
            }

            mergeFileDataType.setFormat(FileDataFormatType.ZIP);
            mergeFileDataType.setValue(bout.toByteArray());
        } catch (IOException ex) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_DOCUMENT_ID, ex));
        }
    }

    // Converts the ToolboxOptions directly, without the XSD validation done in handleRequest.
    @Deprecated
    @POST
    @Path("/{documentId}/process")
    public Response process(@PathParam("documentId")
                            @Parameter(description = "Unique ID of the document", required = true) String documentId,
                            ToolboxOptions toolboxOptions) throws WebserviceException {
        verifySession();
        DocumentFile documentFile = validateData(documentId, toolboxOptions);

        ParameterSet parameterSet = ParameterSetHelper.convert(toolboxOptions);
        mergeOperation(parameterSet, documentFile);

        return callServerInstance(documentFile, ServerType.TOOLBOX, parameterSet, getFileURL(documentFile));
    }

    @POST
    @Path("/{documentId}")
    public Response execute(@PathParam("documentId")
                            @Parameter(description = "Unique ID of the document", required = true) String documentId,
                            ToolboxOperation toolboxOperation) throws WebserviceException {
        return handleRequest(documentId, toolboxOperation);
    }

    @POST
    @Path("/new")
    public Response execute(ToolboxOperation toolboxOperation,
                            @QueryParam("history") @DefaultValue("false")
                            @Parameter(description = "Enables the history for the new created document") boolean useHistory,
                            @QueryParam("name") @DefaultValue("empty.pdf")
                            @Parameter(description = "Set the name for the new created document") String fileName)
                            throws WebserviceException {
        // Sets the inherited history flag before handleRequest runs, so it applies to the document
        // created for this request.
        this.useHistory = useHistory;

        // The "new:" prefix asks for a new document; with the default name the ID is
        // "new:empty.pdf".
        return handleRequest("new:" + fileName, toolboxOperation);
    }

    private Response handleRequest(String documentId, ToolboxOperation toolboxOperation) {
        verifySession();
        DocumentFile documentFile = null;

        if (StringUtils.isEmpty(documentId)) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_DOCUMENT_ID));
        }

        boolean isNewFile = documentId.startsWith("new:");

        try {
            documentFile = validateData(documentId, toolboxOperation);

            // Create an operation data instance for XSD validation
            OperationData operationData = new OperationData();
            operationData.getToolbox().addAll(toolboxOperation.getToolbox());

            // Optionally handle billing and password elements
            operationData.setBilling(toolboxOperation.getBilling());
            operationData.setPassword(toolboxOperation.getPassword());

            // The assembled data, billing and password included, is checked against the XSD; an
            // error result stops the request before any parameter set is built.
            Result result = configuration.getXsdManager().validate(operationData);

            if (result.isError()) {
                throw new WebserviceException(result);
            }

            ParameterSet parameterSet = new ParameterSet(operationData);
            mergeOperation(parameterSet, documentFile);
            return callServerInstance(documentFile, ServerType.TOOLBOX, parameterSet, getFileURL(documentFile));

        } catch (WebserviceException ex) {
            // documentFile is still null when validateData throws, so only a document actually
            // created for a "new:" request is removed; existing documents are kept, and the
            // exception is rethrown unchanged.
            if (documentFile != null && isNewFile) {
                sessionData.deleteFile(documentId);
            }

            throw ex;
        }
    }
}
