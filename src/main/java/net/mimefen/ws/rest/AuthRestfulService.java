/*
 * REST endpoints under /authentication for logging in, logging out and reading the current user.
 * Login authenticates the credentials from the Authorization header or from the query parameters.
 * It then either refreshes the session already bound to the request or creates a new one, and
 * returns its token. Logout invalidates the bound session; for browser portal use it answers with
 * a see-other redirect that starts a fresh Basic authentication round. All endpoints use the
 * injected sessionData to judge the request's token, and every response goes through
 * modifyResponse without a date, so it is marked as not cacheable.
 */
package net.mimefen.ws.rest;

import io.swagger.v3.oas.annotations.Parameter;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriBuilder;

import net.mimefen.application.ApplicationControl;
import net.mimefen.result.Result;
import net.mimefen.system.configuration.ServerURLConfiguration;
import net.mimefen.ws.WebServiceAuth;
import net.mimefen.ws.rest.auth.UserCredentials;
import net.mimefen.ws.rest.exception.WebserviceException;
import net.mimefen.ws.session.SessionException;
import net.mimefen.ws.session.SessionManager;
import net.mimefen.ws.session.SessionToken;

@Path("/authentication")
@Produces({ MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML })
public class AuthRestfulService extends AbstractRestfulService {

    /**
     * Gets an object that communicates information about the REST request.
     */
    @Context
    private HttpServletRequest webRequest;

    /** @noinspection HardCodedStringLiteral*/
    @GET
    @Path("/user/login")
    public Response login(
            @Parameter(
                description = "BASE64 encoded authorization header `user:password`")
            @DefaultValue("")
            @HeaderParam("Authorization") String httpAuthorizationHeader,
            @Parameter(
                description = "User name")
            @DefaultValue("")
            @QueryParam("username") String username,
            @Parameter(
                description = "User password")
            @DefaultValue("")
            @QueryParam("password") String password) throws WebserviceException {

        // Only the method and path are logged here, unlike verifySession, so the username and
        // password query parameters do not reach the debug log.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} {}", servletRequest.getMethod(), servletRequest.getPathInfo());
        }

        final UserCredentials userCredentials;

        // try to create a user based on credentials
        try {
            // An authentication failure is rewrapped as a session-creation error, with the
            // original exception passed into the Result, so the client sees a session error.
            userCredentials = WebServiceAuth.authenticateUser(
                    httpAuthorizationHeader, username, password, configuration);
        } catch (WebserviceException ex) {
            final SessionException sessionException = new SessionException(
                    Result.build(net.mimefen.result.Error.WEBSERVICE_SESSION_UNABLE_TO_CREATE, ex));
            throw new WebserviceException(sessionException);
        }

        try {
            final SessionToken sessionToken = new SessionToken();

            // A request that already carries a valid token keeps that token; only its credentials
            // are replaced and its expiry restarted, so repeated logins do not open new sessions.
            if (sessionData.hasValidTokenState()) {
                // refresh session
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Refresh Session");
                }

                sessionToken.setToken(sessionData.getToken());

                // use new user credentials to refresh session
                sessionData.setNewUserCredentials(userCredentials);
                sessionData.resetExpiration();

            } else {
                // a token was sent, but it does not belong to a valid session
                final String token = SessionManager.getTokenFromRequest(webRequest);
                // A token that was sent but matches no valid session is rejected rather than
                // silently replaced; only a request with no token at all reaches session creation.
                if (token != null && !token.isEmpty()) {
                    throw new WebserviceException(
                            new SessionException(
                                    Result.build(net.mimefen.result.Error.WEBSERVICE_SESSION_TOKEN_NOT_FOUND)));
                }

                // create new session
                sessionToken.setToken(ApplicationControl.getSessionManager().createSession(userCredentials));
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("New Session");
                }
            }

            // The token bean is the response body in both branches.
            return modifyResponse(Response.ok(sessionToken));

        } catch (final SessionException ex) {
            throw new WebserviceException(ex);
        }
    }

    /** @noinspection HardCodedStringLiteral*/
    @GET
    @Path("/user/logout")
    public Response logout(
            @Parameter(
                name = "redirect",
                description = "Adds header field 'WWW-Authenticate: Basis' to the request, "
                        + "which forces the browser to display login dialog (portal usage only)",
                hidden = true)
            @DefaultValue("false")
            @QueryParam("redirect") boolean isRedirect,
            @Parameter(
                name = "portal",
                description = "Forces user authentication (via 'see other') with browser dialog "
                        + "(portal usage only)",
                hidden = true)
            @DefaultValue("false")
            @QueryParam("portal") boolean isPortalUsage
    ) throws WebserviceException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} {}", servletRequest.getMethod(), servletRequest.getPathInfo());
        }

        // With redirect set, logout does not need a session. It answers see-other to the server's
        // base URL so the browser authenticates again. A URL that cannot be built becomes an
        // unknown session error with the message "Unable to get URL".
        if (isRedirect) {
            try {
                // logout forced, invalidate a session if there is one
                if (sessionData.hasValidTokenState()) {
                    SessionManager.invalidateSession(sessionData);
                }

                // always return "see other" to ensure new authentication
                final URI uri = ServerURLConfiguration.getInstance().getURL(servletRequest).toURI();
                return modifyResponse(Response.seeOther(uri));

            } catch (MalformedURLException | URISyntaxException ex) {
                throw new WebserviceException(
                        Result.build(net.mimefen.result.Error.WEBSERVICE_SESSION_UNKNOWN_ERROR, ex)
                                .addMessage("Unable to get URL")
                );
            }

        } else {
            // logout based on valid session
            if (sessionData.hasValidTokenState()) {
                SessionManager.invalidateSession(sessionData);

                // The portal path applies only when the configuration has security constraints. It
                // points the browser back to this URL with redirect=true and a replaced user-info
                // part. The WWW-Authenticate: Basic header makes the browser ask for new
                // credentials, so the follow-up request takes the redirect branch above.
                if (isPortalUsage && ApplicationControl.getConfiguration().hasSecurityConstraints()) {
                    UriBuilder uriBuilder = uriInfo.getRequestUriBuilder()
                            .replaceQueryParam("redirect", true)
                            // force logout by replacing the userInfo data
                            .userInfo("logout");

                    final URI newURI = uriBuilder.build();

                    LOGGER.info("SEE OTHER: " + newURI.toString());

                    return modifyResponse(Response.seeOther(newURI).header("WWW-Authenticate", "Basic"));

                } else {
                    // don't force authentication
                    return modifyResponse(Response.ok());
                }

            } else {
                // Logout without redirect requires a valid session; otherwise the client gets a
                // token-not-found session error.
                final SessionException sessionException =
                        new SessionException(Result.build(net.mimefen.result.Error.WEBSERVICE_SESSION_TOKEN_NOT_FOUND));
                throw new WebserviceException(sessionException);
            }
        }
    }

    /** @noinspection HardCodedStringLiteral*/
    @GET
    @Path("/user/info")
    public Response info() throws WebserviceException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} {}", servletRequest.getMethod(), servletRequest.getPathInfo());
        }

        // Credentials are returned only when the token state is valid and credentials are set; if
        // either check fails, the same token-not-found error is thrown.
        if (sessionData.hasValidTokenState() && sessionData.getUserCredentials() != null) {
            return modifyResponse(Response.ok(sessionData.getUserCredentials()));

        } else {
            final SessionException sessionException =
                    new SessionException(Result.build(net.mimefen.result.Error.WEBSERVICE_SESSION_TOKEN_NOT_FOUND));
            throw new WebserviceException(sessionException);
        }
    }
}
