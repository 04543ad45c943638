package net.mimefen.ws.session;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.configuration.directories.DirectoryEntry;
import net.mimefen.ws.rest.auth.UserCredentials;
import net.mimefen.ws.rest.document.DocumentFile;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class can be request scoped with the help of the {@link SessionDataFactory}.
 */
public final class SessionData implements Serializable {

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SessionData.class);
    /**
     * Session lock
     */
    private static final Lock SESSION_LOCK = new ReentrantLock();
    /**
     * Time after which the session is automatically closed
     */
    private final long sessionExpiration;
    /**
     * Time after which the session times out
     */
    private final long sessionTimeout;
    /**
     * The files
     */
    private final ConcurrentMap<String, DocumentFile> documents = new ConcurrentHashMap<>();
    /**
     * The directory of this session
     */
    private DirectoryEntry directoryEntry = null;
    /**
     * Worker directory of this session
     */
    private WorkerDirectory workerDirectory = null;
    /**
     * The state of the token.
     */
    private TokenState tokenState;
    /**
     * Expiration timestamp
     */
    private Timestamp expirationTimestamp;
    /**
     * Timeout timestamp
     */
    private Timestamp timeoutTimestamp;
    /**
     * Use the timeout timestamp
     */
    private boolean useTimeoutTimestamp;
    /**
     * The token.
     */
    private String token = "";
    /**
     * User data.
     */
    private UserCredentials userCredentials = null;

    /**
     * Constructor. This class can be request scoped with the help of the {@link SessionDataFactory}.
     */
    SessionData() {
        // Placeholder session with zero durations and state UNDEFINED, so verifyState always
        // rejects it with token-not-found and it has no folder.
        this.sessionExpiration = 0;
        this.sessionTimeout = 0;
        this.useTimeoutTimestamp = true;
        this.tokenState = TokenState.UNDEFINED;
    }

    /**
     * Constructor. This class can be request scoped with the help of the {@link SessionDataFactory}.
     *
     * @param token             session token
     * @param userCredentials   user credentials
     * @param tempFolder        local temporary folder
     * @param sessionTimeout    session timeout
     * @param sessionExpiration session expiration
     */
    SessionData(final String token,
                final UserCredentials userCredentials,
                final File tempFolder,
                final long sessionTimeout,
                final long sessionExpiration) {

        this.sessionExpiration = sessionExpiration;
        this.sessionTimeout = sessionTimeout;
        // A timeout of zero or less turns off the idle timeout check in isExpired. Expiration
        // still applies.
        this.useTimeoutTimestamp = sessionTimeout > 0L;

        this.userCredentials = userCredentials;

        // A null or empty token leaves the state UNDEFINED and no directory entry, so getFolder
        // throws and term does nothing.
        if (token != null && !token.isEmpty()) {

            this.tokenState = TokenState.OK;

            this.token = token;
            // The session folder is named after the token inside the temp folder. It is only
            // created on disk when getFolder is first called.
            this.directoryEntry = new DirectoryEntry(new File(tempFolder, token));

            // Sets both timestamps. isExpired reads them, so every session stored by the manager
            // must pass through here.
            this.resetExpiration();

        } else {
            this.tokenState = TokenState.UNDEFINED;
        }
    }


    /**
     * Close the session (delete temp files)
     */
    void term() {

        // If getFolder was never called, no directory exists and nothing needs cleaning.
        if (this.directoryEntry != null && this.directoryEntry.getFile().exists()) {

            try {
                // Documents and the worker directory are closed before the folder is deleted, so
                // their files are released first. An IOException ends cleanup quietly, and the
                // caller drops the session either way.
                closeDocuments();

                if (workerDirectory != null) {
                    workerDirectory.close();
                }

                FileUtils.deleteDirectory(this.directoryEntry.getFile());
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Close unclosed documents of the session.
     */
    private void closeDocuments() {
        for (DocumentFile documentFile : documents.values()) {
            if (documentFile != null) {
                documentFile.close();
            }
        }
    }

    /**
     * Get the token.
     *
     * @return the token used as identifier
     */
    public String getToken() {
        return this.token;
    }

    /**
     * Check session and reset the expiration date.
     *
     * @throws SessionException is thrown if the session expired
     */
    public void verifyState() throws SessionException {

        if (LOGGER.isDebugEnabled() && getUserCredentials() != null) {
            LOGGER.debug("Session info: Token: {}, Valid: {}, User: {}, isAdmin: {}, isUser: {}, Roles: {}",
                    getToken(),
                    hasValidTokenState(),
                    getUserCredentials().getUserName(),
                    getUserCredentials().isAdmin(),
                    getUserCredentials().isUser(),
                    Arrays.toString(getUserCredentials().getRoles()));
        }

        // A session in TIMEOUT is rejected here and is not reset, because resetExpiration below is
        // only reached for OK sessions.
        if (this.tokenState.equals(TokenState.UNDEFINED)) {
            throw new SessionException(Result.build(Error.WEBSERVICE_SESSION_TOKEN_NOT_FOUND));
        }

        if (this.tokenState.equals(TokenState.TIMEOUT)) {
            throw new SessionException(Result.build(Error.WEBSERVICE_SESSION_TIMEOUT));
        }

        if (this.tokenState.equals(TokenState.EXPIRED)) {
            throw new SessionException(Result.build(Error.WEBSERVICE_SESSION_EXPIRED));
        }

        // if valid reset expiration date
        resetExpiration();
    }

    /**
     * Check if the session was invoked.
     * @return {@code true}, if the session was invoked
     */
    public boolean hasValidTokenState() {
        // Unlike verifyState, this counts TIMEOUT as valid.
        return !this.tokenState.equals(TokenState.UNDEFINED) && !this.tokenState.equals(TokenState.EXPIRED);
    }

    /**
     * Invalideate a session
     */
    public void setExpired() {
        this.tokenState = TokenState.EXPIRED;
    }

    /**
     * Check if the session is expired
     *
     * @param currentTimestamp current Date
     * @return true if expired
     */
    boolean isExpired(final Timestamp currentTimestamp) {

        // EXPIRED is sticky: once set by setExpired or by elapsed time, the manager's next sweep
        // terminates and removes the session.
        if (this.tokenState.equals(TokenState.EXPIRED)) {
            return true;
        }

        // Expiration is checked before timeout. A timeout only changes the state to TIMEOUT and
        // returns false, so the session stays in the manager's map with its files. Only expiration
        // leads to removal.
        boolean isExpired = this.expirationTimestamp.before(currentTimestamp);

        if (isExpired) {
            this.tokenState = TokenState.EXPIRED;

            return true;
        }

        // Without a timeout, any earlier TIMEOUT state is cleared back to OK.
        if (!this.useTimeoutTimestamp) {
            this.tokenState = TokenState.OK;

            return false;
        }

        boolean isTimeout = this.timeoutTimestamp.before(currentTimestamp);

        if (isTimeout) {

            this.tokenState = TokenState.TIMEOUT;

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Session timeout is active: {}", this.token);
            }

        } else {
            this.tokenState = TokenState.OK;
        }

        return false;
    }

    /**
     * Reset expiration timeout
     */
    public void resetExpiration() {
        LOGGER.debug("Session reset: {}", this.token);
        // One clock reading for both timestamps. With the manager defaults of 1500 s and 1800 s, a
        // session idle for 26 minutes is in TIMEOUT, and after 31 minutes it is expired and
        // removed on the next sweep.
        long currentTime = System.currentTimeMillis();
        this.expirationTimestamp = new Timestamp(currentTime + this.sessionExpiration);
        this.timeoutTimestamp = new Timestamp(currentTime + this.sessionTimeout);
        this.tokenState = TokenState.OK;
    }

    /**
     * Creates needed dirs
     *
     * @param f File normally the tempDir
     * @throws FileNotFoundException of no dir can be created
     */
    private void makeDir(final File f) throws FileNotFoundException {

        // Fast path without locking when the folder already exists.
        if (f.exists()) {
            return;
        }

        // The lock is static and shared by all sessions. Existence is checked again under the lock
        // because another thread may have created the folder meanwhile.
        SESSION_LOCK.lock();

        try {
            if (!f.exists() && !f.mkdirs()) {
                throw new FileNotFoundException("Can't create directory " + f.getAbsolutePath());
            }

            if (this.workerDirectory == null) {
                // The worker directory is created at most once per session, after its folder
                // exists.
                this.workerDirectory = new WorkerDirectory(this.directoryEntry, 0);
            }

        } finally {
            SESSION_LOCK.unlock();
        }
    }

    /**
     * Add a document to this session.
     *
     * @param documentFile the document
     */
    public void addFile(DocumentFile documentFile) {
        documents.put(documentFile.getDocumentId(), documentFile);
    }

    /**
     * Get a document from this session.
     *
     * @param documentId document id
     * @return the document from this session.
     */
    public DocumentFile getFile(String documentId) {
        return documents.get(documentId);
    }

    /**
     * Get all documents from this session.
     *
     * @return list of all documents from this session.
     */
    public List<DocumentFile> getAllFiles() {
        // Returns a copy, so callers can modify the list without touching the session's map.
        return new LinkedList<>(documents.values());
    }

    /**
     * Get the number of documents in this session.
     *
     * @return number of documents in this session.
     */
    public long getNumberOfFiles() {
        return documents.size();
    }

    /**
     * Sum up the size of all documents in this session.
     *
     * @return the size of all documents in this session
     */
    public long getTotalFileSize() {
        long totalFileSize = 0L;
        for (DocumentFile documentFile : documents.values()) {
            // Values may change during iteration, so the sum reflects the map at some point during
            // the loop rather than a fixed snapshot.
            totalFileSize += documentFile.getFileSize();
        }
        return totalFileSize;
    }

    /**
     * Delete a document from this session. The document will be closed.
     *
     * @param documentId document id
     * @return {@code true} if document was successfully deleted.
     */
    public boolean deleteFile(String documentId) {
        if (documentId == null) {
            return false;
        }
        // The document is removed first. The result is false if the id is unknown or if close
        // reports failure.
        DocumentFile documentFile = documents.remove(documentId);
        return documentFile != null && documentFile.close();
    }

    /**
     * Get the local temporary folder through the {@link DirectoryEntry#getFile} method.
     *
     * @return the local temporary folder
     * @throws IOException is thrown if no file exists
     */
    public File getFolder() throws IOException {

        if (this.directoryEntry == null) {
            throw new FileNotFoundException();
        }

        makeDir(this.directoryEntry.getFile());

        return this.directoryEntry.getFile();
    }

    /**
     * Get the user data.
     *
     * @return user data
     */
    public UserCredentials getUserCredentials() {
        return userCredentials;
    }

    /**
     * Set new user credentials.
     *
     * @param userCredentials the user data
     */
    public void setNewUserCredentials(UserCredentials userCredentials) {
        // Null is ignored, so the existing credentials stay in place.
        if (userCredentials != null) {
            this.userCredentials = userCredentials;
        }
    }

    public WorkerDirectory getTempDirectory() {
        return workerDirectory;
    }

    private enum TokenState {
        UNDEFINED, OK, TIMEOUT, EXPIRED
    }
}
