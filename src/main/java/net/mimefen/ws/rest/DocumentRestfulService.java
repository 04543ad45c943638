package net.mimefen.ws.rest;

import io.swagger.v3.oas.annotations.Parameter;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.result.Result;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.document.DocumentFileBean;
import net.mimefen.ws.rest.document.DocumentStreamingFormat;
import net.mimefen.ws.rest.document.DocumentStreamingOutput;
import net.mimefen.ws.rest.document.HistoryEntryBean;
import net.mimefen.ws.rest.exception.WebserviceException;

import org.apache.commons.lang3.StringUtils;
import org.glassfish.jersey.media.multipart.FormDataBodyPart;
import org.glassfish.jersey.media.multipart.FormDataContentDisposition;
import org.glassfish.jersey.media.multipart.FormDataParam;

/**
 * REST endpoints that upload, list, fetch, rename and delete session documents and manage their
 * history entries.
 */
@Path("/documents")
@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public class DocumentRestfulService extends AbstractRestfulService {

    /**
     * We use UTF-8 as encoding for the filename.
     */
    private static final String ENCODING_FILENAME = "UTF-8";

    /**
     * Encoding of the filename as read from the multipart header.
     */
    private static final String ENCODING_PARAMETER = "ISO-8859-1";

    // Header names used both to read the multipart part and to build the download response.
    private static final String HTTP_HEADER_CONTENT_DISPOSITION = "Content-Disposition";

    private static final String HTTP_HEADER_CONTENT_LENGTH = "Content-Length";

    // Multipart field name that every upload parameter must share, so stream, disposition and body
    // part all come from the same part.
    private static final String FORM_FIELD_FILE_DATA = "filedata";

    /**
     * Returns a DocumentFile-object from the session from a given document GUID. Throws a
     * {@link WebserviceException} if no document could be found.
     *
     * @param documentId Document GUID to search for in the session
     * @return DocumentFile instance, if found
     * @throws WebserviceException when a) no GUID was give, b) no document could be found for the GUID
     */
    private DocumentFile getDocumentFromSession(String documentId) throws WebserviceException {
        // A null ID and an ID with no matching session file yield the same invalid-document error,
        // so callers cannot tell the two cases apart.
        if (documentId == null) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_DOCUMENT_ID));
        }
        DocumentFile documentFile = sessionData.getFile(documentId);
        if (documentFile == null) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_DOCUMENT_ID));
        }
        return documentFile;
    }

    /**
     * Extracts the file name from MIME body part. Returns an empty string if the body part
     * or its content disposition is missing or cannot be parsed.
     *
     * @param body body part of MIME message
     * @return the file name
     */
    private String getFileNameFromHeader(FormDataBodyPart body) {

        // Every failure path returns an empty string rather than null, which the upload then
        // replaces with a fallback name.
        if (body == null) {
            return "";
        }

        String scd = body.getHeaders().getFirst(HTTP_HEADER_CONTENT_DISPOSITION);
        if (scd == null) {
            return "";
        }

        try {
            // The second argument enables strict parsing, so a malformed header throws
            // ParseException and falls back to an empty name.
            FormDataContentDisposition formatDataContentDisposition = new FormDataContentDisposition(scd, true);
            return formatDataContentDisposition.getFileName();
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Stores the uploaded file on the server's hard disc.
     * Metadata of the file is stored as an DocumentFile-object in the session data of the user.
     * @param fileInputStream       the input stream for the uploaded file
     * @param contentDispositionHeader  the information about the uploaded file
     * @param file                      the file as a message body
     * @param useHistory                a boolean, which enables the history feature for the uploaded document
     * @return  a REST response, containing a {@link DocumentFileBean}
     * @throws WebserviceException in case of an error
     */
    @POST
    @Consumes({MediaType.MULTIPART_FORM_DATA})
    public Response uploadDocument(@FormDataParam(FORM_FIELD_FILE_DATA) InputStream fileInputStream,
                                   @FormDataParam(FORM_FIELD_FILE_DATA) FormDataContentDisposition contentDispositionHeader,
                                   @FormDataParam(FORM_FIELD_FILE_DATA) FormDataBodyPart file,
                                   @DefaultValue("false") @QueryParam("history")
                                   @Parameter(description = "Enables the history for the uploaded document")
                                           boolean useHistory)
            throws WebserviceException {

        // Limits are checked before the stream is read, so a rejected request stores nothing.
        verifySession();
        verifyLimits();

        String fileName;
        try {
            // A missing or empty name becomes "default" so the stored document always has a
            // non-empty file name.
            fileName = getFileNameFromHeader(file);
            if (fileName == null || fileName.isEmpty()) {
                fileName = "default";
            } else {
                // The header bytes are taken as ISO-8859-1 and decoded again as UTF-8, which
                // restores multibyte names that arrived split into single-byte characters; e.g.
                // "Ã¤" turns back into "ä".
                fileName = new String(fileName.getBytes(ENCODING_PARAMETER), ENCODING_FILENAME);
                // Remove invalid characters from filename
                fileName = fileName.replaceAll("[\\\\/:*?\"<>|]", "");
            }
        } catch (UnsupportedEncodingException ex) {
            // Both encodings are standard charsets, so this branch marks an unexpected platform
            // failure and is reported as an encoding error.
            LOGGER.error("", ex);
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_ENCODING_EXCEPTION, ex));
        }

        try {
            // The upload limit is in megabytes and is converted to bytes; e.g. 5 becomes 5 * 1024
            // * 1024 = 5242880. It stays 0 when there are no user credentials, and DocumentFile
            // decides what 0 means.
            long maxFileSize = 0;
            if (sessionData.getUserCredentials() != null)
                maxFileSize = sessionData.getUserCredentials().getUserLimitsBean().getUploadLimit() * 1024L * 1024L;
            // The DocumentFile constructor stores the stream and registers the file in the
            // session, which is why the response is built from its new ID.
            DocumentFile documentFile = new DocumentFile(fileInputStream, sessionData, fileName, maxFileSize, useHistory);
            return getDocumentInfoResponse(documentFile.getDocumentId());
        } catch (IOException ex) {
            LOGGER.error(null, ex);
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_DOCUMENT_IO_ERROR, ex));
        }
    }

    /**
     * Returns the metadata of a given document
     *
     * @param documentId        GUID of the document
     * @param openPassword      an optional password if the document is protected
     * @return meta data of the desired document
     */
    @GET
    @Path("/{documentId}/info")
    @Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML, MediaType.MULTIPART_FORM_DATA})
    public Response getDocumentInfo(@PathParam("documentId")
                                    @Parameter(description = "Unique ID of the document", required = true)
                                    String documentId,
                                    @DefaultValue("") @QueryParam(value = "password")
                                    @Parameter(description = "An optional password to access the document")
                                    String openPassword)
            throws WebserviceException {

        // An empty password from the default query value is passed on as the open password; the
        // first PDFPassword argument is null.
        verifySession();
        DocumentFile documentFile = getDocumentFromSession(documentId);

        return modifyResponse(Response.ok(documentFile.getDocumentInfo(new PDFPassword(null, openPassword))));
    }

    /**
     * Returns the metadata of all documents in the current session
     *
     * @return list with all document meta data
     */
    @GET
    @Path("/list")
    public Response getDocumentInfoList() throws WebserviceException {

        verifySession();
        List<DocumentFile> documentFileList = sessionData.getAllFiles();

        // Each entry is read with an empty PDFPassword, so protected documents are listed without
        // supplying a password.
        List<DocumentFileBean> documentBeanList = new ArrayList<>();
        for (DocumentFile documentFile : documentFileList) {
            documentBeanList.add(documentFile.getDocumentInfo(new PDFPassword()));
        }
        // The anonymous subclass keeps the generic list type at runtime so the JSON/XML writer can
        // serialize the elements.
        GenericEntity<List<DocumentFileBean>> list = new GenericEntity<List<DocumentFileBean>>(documentBeanList) {
        };

        return modifyResponse(Response.ok(list));
    }

    /**
     * Returns a specific document that is identified via the given ID
     *
     * @param documentId GUID of the document
     * @param format file-format of the document
     * @return REST response, containing the requested document
     */
    @GET
    @Path("/{documentId}")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public Response getDocument(@PathParam("documentId")
                                @Parameter(description = "Unique ID of the document", required = true)
                                String documentId,
                                @DefaultValue("") @QueryParam(value = "format") String format)
            throws WebserviceException {
        verifySession();

        DocumentFile documentFile = getDocumentFromSession(documentId);

        // Only return the document if it was modified
        Date dateIfModifiedSince = getIfModifiedSince();
        // A document not newer than If-Modified-Since gets 304; the comparison assumes
        // getIfModifiedSince never returns null.
        if (documentFile.getLastModifiedDate().getTime() <= dateIfModifiedSince.getTime()) {
            return Response.notModified().build();
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Accessing file on disk: " + documentFile.getFile().getAbsolutePath());
        }

        // An empty format falls through to whatever fromFormat maps it to; size, MIME type and
        // disposition are all taken from this stream.
        DocumentStreamingOutput stream = new DocumentStreamingOutput(documentFile, configuration, DocumentStreamingFormat.fromFormat(format));

        return modifyResponse(stream.getLastModifiedDate(),
                Response.ok(stream, stream.getMimeType().toString())
                        .header(HTTP_HEADER_CONTENT_DISPOSITION, stream.getContentDisposition())
                        .header(HTTP_HEADER_CONTENT_LENGTH, stream.getSize()));
    }

    /**
     * Deletes a document from the ServiceData-object and from the hard disc of the server.
     *
     * @param documentId GUID of the document
     * @return state of the delete operation
     */
    @DELETE
    @Path("/{documentId}")
    public Response deleteDocument(@PathParam("documentId")
                                   @Parameter(description = "Unique ID of the document", required = true)
                                   String documentId)
            throws WebserviceException {

        verifySession();
        DocumentFile documentFile = getDocumentFromSession(documentId);

        try {
            // The document is locked before removal so that concurrent access cannot use it while
            // it is deleted; unlock in finally runs even if deletion fails or throws.
            documentFile.lock(true);

            try {
                boolean deleted = sessionData.deleteFile(documentId);
                if (!deleted) {
                    throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_UNABLE_TO_DELETE_DOCUMENT));
                }

                return modifyResponse(Response.ok());
            } finally {
                documentFile.unlock();
            }
        } catch (InterruptedException ex) {
            // Interruption while waiting for the lock is reported as a lock failure, and the
            // document is left in place.
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_UNABLE_TO_LOCK_DOCUMENT, ex));
        }
    }

    // Partial update: only non-empty file name and parent ID fields are applied, and other bean
    // fields are ignored.
    @POST
    @Path("/{documentId}/update")
    public Response renameDocument(@PathParam("documentId")
                                   @Parameter(description = "Unique ID of the document", required = true)
                                   String documentId,
                                   DocumentFileBean documentFileUpdate)
            throws WebserviceException {
        verifySession();

        // Assumes a request body is present; a missing body fails on getFileName rather than with
        // a validation error.
        DocumentFile documentFile = getDocumentFromSession(documentId);
        String fileName = documentFileUpdate.getFileName();
        if (!StringUtils.isEmpty(fileName)) {
            documentFile.updateProperty(DocumentFile.Property.FILENAME, fileName);
        }
        String parentDocumentId = documentFileUpdate.getParentDocumentId();
        if (!StringUtils.isEmpty(parentDocumentId)) {
            documentFile.updateProperty(DocumentFile.Property.PARENT_ID, parentDocumentId);
        }

        return getDocumentInfoResponse(documentFile.getDocumentId());
    }

    /**
     * Get all available history versions
     *
     * @param documentId of the document
     * @return a list of all available history versions
     * @throws WebserviceException in case of an internal exception
     */
    @GET
    @Path("/{documentId}/history")
    public Response getDocumentHistoryList(@PathParam("documentId")
                                           @Parameter(description = "Unique ID of the document", required = true)
                                           String documentId)
            throws WebserviceException {
        // Returns the history list as recorded by the document, wrapped to keep its generic type
        // for serialization.
        verifySession();
        DocumentFile documentFile = getDocumentFromSession(documentId);

        List<HistoryEntryBean> historyEntryBeanList = documentFile.getDocumentHistory();
        GenericEntity<List<HistoryEntryBean>> list = new GenericEntity<List<HistoryEntryBean>>(historyEntryBeanList) {
        };

        return modifyResponse(Response.ok(list));
    }

    /**
     * Returns a given history entry
     *
     * @param documentId ID of the document
     * @param historyId  ID of the history entry
     * @return the found history entry
     * @throws WebserviceException in case of an internal error
     */
    @GET
    @Path("/{documentId}/history/{historyId}")
    public Response getHistoryEntry(
            @Parameter(description = "Unique ID of the document", required = true)
            @PathParam("documentId") String documentId,
            @Parameter(description = "Unique history ID in the list of history entries", required = true)
            @PathParam("historyId") int historyId
    ) throws WebserviceException {
        // The history ID comes from the path as an int; range checks are left to getHistoryEntry.
        verifySession();
        DocumentFile documentFile = getDocumentFromSession(documentId);

        return modifyResponse(Response.ok(documentFile.getHistoryEntry(historyId)));
    }

    /**
     * Updates the operation of a history entry and can switch to another state in the history.
     * Only the operation and the active-field of the entry are taken into account.
     *
     * @param documentId the document ID
     * @param historyId the history ID
     * @param historyEntryBean  the new state of the history-entry
     * @return  the updated history-entry
     * @throws WebserviceException in case of an internal error
     */
    @PUT
    @Path("/{documentId}/history/{historyId}")
    public Response updateHistoryEntry(
            @Parameter(description = "Unique ID of the document", required = true)
            @PathParam("documentId") String documentId,
            @Parameter(description = "Unique history ID in the list of history entries", required = true)
            @PathParam("historyId") int historyId,
            HistoryEntryBean historyEntryBean
    ) throws WebserviceException {
        verifySession();
        DocumentFile documentFile = getDocumentFromSession(documentId);
        // Unlike rename, a missing body is rejected explicitly with an options-not-set error.
        if (historyEntryBean == null) {
            throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_OPTIONS_NOT_SET));
        }
        // The operation text is changed before the active switch, so selecting an entry returns it
        // with the new operation already applied.
        if (!StringUtils.isEmpty(historyEntryBean.getOperation())) {
            documentFile.changeOperationInHistoryEntry(historyId, historyEntryBean.getOperation());
        }

        // An active flag of false never deactivates anything; it only returns the entry unchanged.
        if (historyEntryBean.isActive()) {
            return modifyResponse(Response.ok(
                    documentFile.selectActiveHistoryEntry(historyId)
            ));
        }

        return modifyResponse(Response.ok(
                documentFile.getHistoryEntry(historyId)
        ));
    }

}
