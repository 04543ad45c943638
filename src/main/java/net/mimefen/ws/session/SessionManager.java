package net.mimefen.ws.session;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.servlet.http.HttpServletRequest;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.ws.rest.auth.UserCredentials;

import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session manager for mimeFen REST web service.
 */
public class SessionManager implements Runnable {

    public static final String PARAMETER_AUTHORIZATION = "Authorization";

    public static final String PARAMETER_USERNAME = "username";

    public static final String PARAMETER_PASSWORD = "password";

    public static final String PARAMETER_HISTORY = "history";

    public static final String PARAMETER_NAME = "name";

    /**
     * The same name is used for both the header and the request parameter.
     */
    private static final String PARAMETER_TOKEN = "Token";

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SessionManager.class);

    /**
     * Maximum loops to create a unique token.
     */
    private static final int MAX_TOKEN_LOOPS = 5;
    /**
     * Lock
     */
    private static final ReentrantLock ACCESS_LOCK = new ReentrantLock();

    /**
     * Timeout of session.
     */
    private long sessionTimeout = TimeUnit.SECONDS.toMillis(1500);

    /**
     * Expiration of session.
     */
    private long sessionExpiration = TimeUnit.SECONDS.toMillis(1800);
    /**
     * Sessions
     */
    private Map<String, SessionData> sessions = new HashMap<>();
    /**
     * Token generator
     */
    private SecureRandom secureRandom = null;
    /**
     * Directory for sessions
     */
    private File tempDir;

    /**
     * Get auth data from header or parameters.
     *
     * @param request the servlet request
     * @return the token or null
     */
    public static String getTokenFromRequest(HttpServletRequest request) {
        // The header takes precedence over a request parameter of the same name.
        String token = request.getHeader(PARAMETER_TOKEN);
        if (token == null) {
            token = request.getParameter(PARAMETER_TOKEN);
        }
        return token;
    }

    /**
     * Invalidate a session.
     *
     * @param sessionData the session
     */
    public static void invalidateSession(SessionData sessionData) {
        if (sessionData == null) {
            return;
        }

        // Uses the same lock as the expiration sweep, so the state does not change while the sweep
        // is evaluating sessions.
        ACCESS_LOCK.lock();

        try {
            sessionData.setExpired();
        } finally {
            ACCESS_LOCK.unlock();
        }
    }

    /**
     * Start up the service.
     *
     * @param tempDir           temp dir
     * @param sessionTimeout    session timeout
     * @param sessionExpiration session expiration
     * @throws NoSuchAlgorithmException if the SHA1PRNG algorithm could not be found
     */
    public void startup(File tempDir, long sessionTimeout, long sessionExpiration) throws NoSuchAlgorithmException {

        // Configured values are in seconds and stored in milliseconds, e.g. 1500 becomes 1500000.
        // A timeout of 0 disables idle timeout in each new session.
        this.sessionTimeout = TimeUnit.SECONDS.toMillis(sessionTimeout);
        this.sessionExpiration = TimeUnit.SECONDS.toMillis(sessionExpiration);

        LOGGER.info("Starting REST session manager (Timeout: {}, Expiration: {} seconds)",
                this.sessionTimeout == 0 ? "disabled" : TimeUnit.MILLISECONDS.toSeconds(this.sessionTimeout) + " seconds",
                TimeUnit.MILLISECONDS.toSeconds(this.sessionExpiration));

        this.tempDir = tempDir;
        // The generator exists only after startup. tempDir is set first, so createSession's
        // tempDir check also rejects calls made before startup.
        secureRandom = SecureRandom.getInstance("SHA1PRNG");
    }

    /**
     * Shut down the service, end all sessions (delete temp files).
     */
    public void shutdown() {
        LOGGER.info("Session manager: Shutdown");

        ACCESS_LOCK.lock();

        try {
            // Every session is terminated, but the map itself is kept as is.
            for (Map.Entry<String, SessionData> entry : sessions.entrySet()) {

                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Session manager: Ending session: {}", entry.getValue().getToken());
                }

                entry.getValue().term();
            }
        } finally {
            ACCESS_LOCK.unlock();

            LOGGER.info("Session manager: Shutdown finished");
        }
    }

    /**
     * Create a unique token.
     *
     * @return unique token
     */
    private String createUniqueToken() {

        // 16 random bytes give a 32-character uppercase hex token.
        byte[] randomBytes = new byte[16];

        secureRandom.nextBytes(randomBytes);

        return Hex.encodeHexString(randomBytes).toUpperCase();
    }

    /**
     * Create a session.
     *
     * @param authInfo the corresponding authentication details
     * @return the token of the new session
     * @throws SessionException if no token can be created or tempDir is not available
     */
    public String createSession(UserCredentials authInfo) throws SessionException {

        // tempDir is null until startup has run.
        if (this.tempDir == null) {
            throw new SessionException(Result.build(Error.WEBSERVICE_SESSION_UNABLE_TO_CREATE));
        }

        ACCESS_LOCK.lock();

        String token = "";

        try {
            for (int i = 0; i < MAX_TOKEN_LOOPS; ++i) {

                token = createUniqueToken();

                if (!sessions.containsKey(token)) {
                    break;
                }
                token = "";
            }

            if (!token.isEmpty()) {

                SessionData session = new SessionData(
                        token,
                        authInfo,
                        this.tempDir,
                        this.sessionTimeout,
                        this.sessionExpiration);

                // Sessions are keyed by their token, which getSession and the sweep rely on.
                sessions.put(session.getToken(), session);

                return session.getToken();

            } else {
                throw new SessionException(Result.build(Error.WEBSERVICE_SESSION_UNABLE_TO_CREATE));
            }
        } finally {
            ACCESS_LOCK.unlock();
        }
    }

    /**
     * Get session for a token.
     *
     * @param token the token
     * @return the corresponding session
     * @throws SessionException if no token can be found
     */
    public SessionData getSession(final String token) throws SessionException {

        ACCESS_LOCK.lock();

        try {
            // A null or unknown token falls through to the not-found exception below.
            SessionData sessionData = sessions.get(token);
            if (sessionData != null) {
                return sessionData;
            }
        } finally {
            ACCESS_LOCK.unlock();
        }

        throw new SessionException(Result.build(Error.WEBSERVICE_SESSION_TOKEN_NOT_FOUND));
    }

    /**
     * Look for expired sessions and remove them.
     */
    private void processExpiration() {

        // The lock is held through term, so getSession and createSession wait while a session's
        // files are being deleted.
        ACCESS_LOCK.lock();

        try {
            Timestamp timestamp = new Timestamp(System.currentTimeMillis());

            Iterator<Map.Entry<String, SessionData>> iterator = this.sessions.entrySet().iterator();

            while (iterator.hasNext()) {

                Map.Entry<String, SessionData> entry = iterator.next();

                if (entry.getValue().isExpired(timestamp)) {

                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("Session {} has expired", entry.getValue().getToken());
                    }
                    entry.getValue().term();
                    // Removal goes through the iterator, which the map allows while iterating it.
                    iterator.remove();
                }
            }
        } finally {
            ACCESS_LOCK.unlock();
        }
    }

    /**
     * Look for expired sessions.
     */
    @Override
    public void run() {
        // Meant for periodic scheduling. Each run performs one sweep.
        processExpiration();
    }
}
