package net.mimefen.ws.session;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;

import net.mimefen.application.ApplicationControl;

import org.glassfish.hk2.api.Factory;

/**
 * This class is used to provide a request scoped session object.
 */
public class SessionDataFactory implements Factory<SessionData> {

    /**
     * Request.
     */
    private final HttpServletRequest request;

    /**
     * Constructor.
     *
     * @param request servlet request
     */
    @Inject
    public SessionDataFactory(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * Create object.
     *
     * @return session data object
     */
    @Override
    public SessionData provide() {
        final String token = SessionManager.getTokenFromRequest(this.request);

        // Without a token, a placeholder is injected instead of null. The rejection then happens
        // when verifyState is called.
        if (token == null) {
            // Return dummy object
            return new SessionData();
        }

        // An unknown token also yields a placeholder rather than an injection failure.
        try {
            return ApplicationControl
                    .getSessionManager()
                    .getSession(token);
        } catch (SessionException ex) {
            // Return dummy object
            return new SessionData();
        }
    }

    /**
     * Nothing to release: SessionManager owns session lifetime and cleanup.
     */
    @Override
    public void dispose(SessionData t) {

    }
}
