package net.mimefen.ws.rest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Date;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import net.mimefen.application.ServerType;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.SecurityType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.Server;
import net.mimefen.server.ServerException;
import net.mimefen.server.ServerResult;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.ServerURLConfiguration;
import net.mimefen.ws.WebServiceContent;
import net.mimefen.ws.rest.beans.limits.LimitsBean;
import net.mimefen.ws.rest.document.DocumentFile;
import net.mimefen.ws.rest.document.DocumentFileBean;
import net.mimefen.ws.rest.exception.WebserviceException;
import net.mimefen.ws.rest.helper.RestfulHelper;
import net.mimefen.ws.session.SessionData;
import net.mimefen.ws.session.SessionException;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract RESTful service class. Provides functionality for other services.
 *
 */
abstract class AbstractRestfulService {

    protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractRestfulService.class);

    /**
     * Number of bytes equivalent to one megabyte.
     */
    static final long MEGABYTE = 1048576;

    /**
     * URL path prefix for virtual files.
     */
    static final String PATH_NEW_PDF = "new:";

    /**
     * Default name of the initial virtual file.
     */
    static final String DEFAULT_NEW_FILE_NAME = "empty.pdf";

    /**
     * HTTP request from client. The request provides methods to access "getDateHeader()" etc.
     */
    @Context
    protected HttpServletRequest servletRequest;

    /**
     * Gets an object that communicates information about the resource or runtime
     * environment.
     */
    @Context
    protected UriInfo uriInfo;

    /**
     * Current valid passwords.
     */
    @NotNull
    protected PDFPassword pdfPassword = new PDFPassword();

    /**
     * Session manager for current request.
     */
    @Inject
    SessionData sessionData;

    /**
     * Server configuration.
     */
    @Inject
    Configuration configuration;

    /**
     * Local flag for forcing the usage of the document history.
     */
    boolean useHistory = false;

    public AbstractRestfulService() {
    }

    /**
     * Extracts the user-defined passwords from the ParameterSet. If no parameter set is given an
     * {@link PDFPassword#isEmpty() empty} PDFPassword is returned instead of null.
     *
     * @param parameterSet request parameter set
     */
    @NotNull
    private PDFPassword extractPasswordsFromRequest(final ParameterSet parameterSet) {
        // Returns an empty password object instead of null, so pdfPassword stays non-null as its
        // annotation requires.
        if (parameterSet == null) {
            return new PDFPassword();
        }

        PDFPassword pdfPassword = parameterSet.getPasswords();
        final SecurityType securityType = parameterSet.getToolbox().getOperation(SecurityType.class);
        // When the toolbox encrypts with a password, the new open password replaces the request
        // passwords, because the result document is protected by it.
        if (securityType != null && securityType.isSetEncrypt() && securityType.getEncrypt().isSetPassword()) {
            pdfPassword = new PDFPassword(null, securityType.getEncrypt().getPassword().getOpen());
        }

        return pdfPassword;
    }

    /**
     * Modifies response to NOT use any cached data.
     */
    Response modifyResponse(final Response.ResponseBuilder responseBuilder) {
        return modifyResponse(null, responseBuilder);
    }

    /**
     * Modifies response to use cached data if a last modified date is given.
     *
     * @param lastModified optional lastModified
     */
    Response modifyResponse(@Nullable final Date lastModified,
                     final Response.ResponseBuilder responseBuilder) {
        // With no date, caching is disabled: the Expires header is set in the past and
        // Last-Modified is set to now.
        if (lastModified == null) {
            return responseBuilder
                    .cacheControl(RestfulHelper.getCacheControl(false))
                    .header(HttpHeaders.EXPIRES, RestfulHelper.getHttpHeaderDate(-1000))
                    .header(HttpHeaders.LAST_MODIFIED, RestfulHelper.getHttpHeaderDate(0))
                    .build();

        } else {
            // With a date, caching is allowed and Last-Modified carries that date.
            return responseBuilder
                    .cacheControl(RestfulHelper.getCacheControl(true))
                    .header(HttpHeaders.LAST_MODIFIED, RestfulHelper.getHttpHeaderDate(lastModified, 0))
                    .build();
        }
    }

    /**
     * Throws a WebserviceException if valid credentials are missing or a missing administration right.
     *
     * @throws WebserviceException is thrown when the current user does not have admin rights
     */
    private void verifyAdmin() throws WebserviceException {
        // A missing credential is rejected in the same way as a non-admin user.
        if (sessionData.getUserCredentials() == null || !sessionData.getUserCredentials().isAdmin()) {
            final SessionException sessionException =
                    new SessionException(Result.build(Error.WEBSERVICE_SESSION_TOKEN_NOT_ALLOWED));
            throw new WebserviceException(sessionException);
        }
    }

    /**
     * Verifies restful session state and lock status.
     *
     * @throws WebserviceException {@link WebserviceException}
     */
    protected void verifySession() throws WebserviceException {
        verifySession(false);
    }

    /**
     * Verifies restful session state and lock status.
     *
     * @param isAdminRequired if true the current user must have admin rights
     * @throws WebserviceException {@link WebserviceException}
     */
    protected void verifySession(final boolean isAdminRequired) throws WebserviceException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} {}{}",
                    servletRequest.getMethod(),
                    servletRequest.getPathInfo(),
                    servletRequest.getQueryString() != null ? "?" + servletRequest.getQueryString() : "");
        }

        try {
            // The session state is checked before admin rights, so an invalid session fails first.
            sessionData.verifyState();
            if (isAdminRequired) {
                verifyAdmin();
            }
        } catch (SessionException ex) {
            throw new WebserviceException(ex);
        }
    }

    /**
     * Applies the per-user limits for upload size, total disk use and file count. A limit of 0 or
     * less counts as unlimited.
     */
    void verifyLimits() {
        if (sessionData.getUserCredentials() == null) {
            // Limits cannot be judged without credentials, so the request is rejected.
            throw new WebserviceException(Result.build(Error.WEBSERVICE_OPTIONS_NOT_SET));
        }

        final LimitsBean limits = sessionData.getUserCredentials().getUserLimitsBean();
        if (!limits.hasLimits()) {
            // nothing to check if no limits are set
            return;
        }

        final long totalFileSize = sessionData.getTotalFileSize();
        final long sessionFileCount = sessionData.getNumberOfFiles();
        final int contentLength = servletRequest.getContentLength();

        // A content length of -1 means unknown and is rejected whenever a limit applies. With a
        // limit of 5, the cap is 5 * 1048576 = 5242880 bytes.
        if (limits.getUploadLimit() > 0 &&
                (contentLength == -1 || contentLength > limits.getUploadLimit() * MEGABYTE)) {
            // check upload limit
            throw new WebserviceException(Result.build(Error.WEBSERVICE_DOCUMENT_SIZE));
        }

        // The incoming upload is added to the session's stored total before the comparison with
        // the disk limit.
        if (limits.getDiskSpaceLimit() > 0 &&
                (contentLength == -1 || totalFileSize + contentLength > limits.getDiskSpaceLimit() * MEGABYTE)) {
            // check max disk space limit
            throw new WebserviceException(Result.build(Error.WEBSERVICE_DOCUMENT_SIZE));
        }

        // The count includes the file about to be added. With a maximum of 3 and 3 files already
        // stored, the request is rejected.
        if (limits.getMaxFiles() > 0 &&
                sessionFileCount + 1 > limits.getMaxFiles()) {
            // check max number of files limit
            throw new WebserviceException(Result.build(Error.WEBSERVICE_DOCUMENT_SIZE));
        }
    }

    private DocumentFileBean getDocumentByID(final String documentId)
            throws WebserviceException {
        final DocumentFile documentFile = sessionData.getFile(documentId);
        if (documentFile == null) {
            // document id is invalid
            throw new WebserviceException(Result.build(Error.WEBSERVICE_INVALID_DOCUMENT_ID));
        }

        // Document info is read with the current passwords, so encrypted documents can be opened.
        return documentFile.getDocumentInfo(pdfPassword);
    }

    /**
     * Returns the modified current document information or a 'see other' Response.
     *
     * @return response
     */
    Response getDocumentInfoResponse(final String documentId) {
        // The "see other" branch redirects the client to the info URL instead of returning the
        // body directly.
        if (RestfulHelper.useSeeOther(servletRequest)) {
            URL url = null;
            try {
                // If the URL is malformed it is only logged, and url stays null for
                // buildSeeOtherUrl.
                url = ServerURLConfiguration.getInstance().getURL(servletRequest);
            } catch (MalformedURLException ex) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("", ex);
                }
            }

            final URI uri = RestfulHelper.buildSeeOtherUrl(
                    uriInfo, url, "/documents/" + documentId + "/info", "", pdfPassword);

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("SEE OTHER: " + uri.toString());
            }

            return modifyResponse(Response.seeOther(uri));

        } else {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("CORS RESPONSE: OK");
            }

            return modifyResponse(Response.ok(getDocumentByID(documentId)));
        }
    }

    /**
     * Verifies the validity of the uploaded data. Throws a WebserviceException that explains the problem
     * if the data is invalid.
     *
     * @param documentId request fields
     * @param options    request fields
     * @return document file
     * @throws WebserviceException {@link WebserviceException}
     */
    DocumentFile validateData(String documentId, final Object options)
            throws WebserviceException {
        // Both values must be present. A null id or null options is rejected before any file is
        // touched.
        if (options == null || documentId == null) {
            throw new WebserviceException(Result.build(Error.WEBSERVICE_OPTIONS_NOT_SET));
        }

        DocumentFile documentFile;

        // An id starting with "new:" creates a one-page blank PDF in the session instead of
        // looking up an existing file. For example "new:a.pdf" names it a.pdf, and "new:" alone
        // gives empty.pdf.
        if (documentId.startsWith(PATH_NEW_PDF)) {
            // create temporary (virtual-file) pdf
            try (PDFDocument pdf = new PDFDocument()) {
                try (ByteArrayOutputStream bou = new ByteArrayOutputStream()) {
                    // A page is added before saving, so the virtual document is not empty.
                    pdf.addPage();
                    pdf.save(bou);

                    // use requested name or use default name
                    String newFileName = StringUtils.substringAfter(documentId, PATH_NEW_PDF);
                    if (StringUtils.isEmpty(newFileName)) {
                        newFileName = DEFAULT_NEW_FILE_NAME;
                    }

                    try (ByteArrayInputStream bin = new ByteArrayInputStream(bou.toByteArray())) {
                        // The new file starts at 0 and honours the useHistory flag.
                        documentFile = new DocumentFile(bin, sessionData, newFileName, 0,
                                useHistory);
                    }
                }
            } catch (ResultException ex) {
                throw new WebserviceException(ex.getResult());

            } catch (IOException ex) {
                throw new WebserviceException(Result.build(Error.WEBSERVICE_DOCUMENT_IO_ERROR, ex));
            }

        } else {
            documentFile = sessionData.getFile(documentId);
            if (documentFile == null) {
                // document id is invalid
                throw new WebserviceException(Result.build(Error.WEBSERVICE_INVALID_DOCUMENT_ID));
            }
        }

        return documentFile;
    }

    /**
     * Returns the file URL.
     */
    URL getFileURL(DocumentFile documentFile) {
        // A malformed file URL is reported as an invalid document URL error.
        try {
            return documentFile.getFileURL();
        } catch (MalformedURLException e) {
            throw new WebserviceException(
                    Result.build(Error.WEBSERVICE_INVALID_DOCUMENT_URL, e));
        }
    }

    /**
     * Processes a locked document with the server instance of the given type.
     *
     * @param documentFile document container
     * @param serverType   server type
     * @param fileURL      file URL
     * @return the Updated document.
     */
    Response callServerInstance(DocumentFile documentFile, ServerType serverType,
                                ParameterSet parameterSet, URL fileURL)
            throws WebserviceException {
        try {
            // The document stays locked for the whole server call and is always unlocked in
            // finally, even when processing fails.
            documentFile.lock(false);

            try {
                // Fails with "server not started" when no server instance is available for the
                // type.
                Server server = configuration.getApplicationServer(serverType).getServer();
                if (server == null) {
                    throw new WebserviceException(Result.build(Error.SERVER_NOT_STARTED));

                } else {
                    // call server instance
                    ServerResult serverResult = server.process(parameterSet,
                            new WebServiceContent(fileURL));

                    // get user passwords
                    pdfPassword = extractPasswordsFromRequest(parameterSet);

                    // update document file
                    DocumentFile resultDocumentFile = documentFile.updateFile(serverResult);
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("File: {}, Media Type: {}", resultDocumentFile.getFullFileName(),
                                resultDocumentFile.getMimeType());
                    }

                    // return document info
                    return getDocumentInfoResponse(resultDocumentFile.getDocumentId());
                }

            } catch (ServerException ex) {
                // For the URL converter, a failed conversion deletes the document from the
                // session.
                if (serverType.equals(ServerType.URL_CONVERTER)) {
                    sessionData.deleteFile(documentFile.getDocumentId());
                }

                throw new WebserviceException(ex.getResult());

            } finally {
                documentFile.unlock();
            }
        } catch (final InterruptedException ex) {
            throw new WebserviceException(Result.build(Error.WEBSERVICE_UNABLE_TO_LOCK_DOCUMENT, ex));
        }
    }

    /**
     * Returns 'If-Modified-Since' header value. If the header is not set the method returns
     * 1970-01-01 (new Date(0)).
     */
    Date getIfModifiedSince() {
        // getDateHeader returns -1 when the header is absent, and that case maps to epoch 0.
        final long date = servletRequest.getDateHeader("if-modified-since");
        // if header is not set use new Date(0) equal to 1970.01.01
        return date >= 0 ? new Date(date) : new Date(0);
    }
}
