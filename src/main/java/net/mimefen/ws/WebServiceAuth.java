/*
 * Checks a web service caller's HTTP Basic or query-parameter login against the Tomcat Realm from
 * the Configuration and reads the user and admin roles. The two static entry points each build a
 * fresh instance, so no state is shared across requests. First the credentials are parsed into
 * userName and password, from a SOAP message context or a raw header. Then authenticate() fills
 * principal and the role flags. The SOAP variant returns a Result; the REST variant returns
 * UserCredentials and throws WebserviceException on failure.
 */
package net.mimefen.ws;

import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.ws.rest.auth.AuthorizationConfig;
import net.mimefen.ws.rest.auth.UserCredentials;
import net.mimefen.ws.rest.exception.WebserviceException;

import org.apache.catalina.Realm;
import org.apache.catalina.realm.GenericPrincipal;
import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebServiceAuth {

    private static final Logger LOGGER = LoggerFactory.getLogger(WebServiceAuth.class);

    /**
     * Compared against the lowercased header, so "Basic", "BASIC" and "basic" all match.
     */
    private static final String BASIC = "basic";

    /**
     * Supplies the authentication-required checks and the role names looked up in the realm.
     */
    private final AuthorizationConfig authorizationConfig = new AuthorizationConfig();

    /**
     * Tomcat container authentication
     */
    private Principal principal = null;
    /**
     * Tomcat container authentication
     */
    private String userName = "";
    /**
     * Tomcat container authentication
     */
    private String password = "";
    /**
     * Set only by authenticate(); they stay false until a principal has been found.
     */
    private boolean hasUserRole = false;
    private boolean hasAdminRole = false;

    /**
     * Instances are created only by the static authenticateUser methods.
     */
    private WebServiceAuth() {
    }

    /**
     * Returns SUCCESS at once when authentication is not required, without reading any header;
     * otherwise a header error is returned before the realm is consulted.
     */
    public static Result authenticateUser(WebServiceContext webServiceContext, Configuration configuration) {
        WebServiceAuth webServiceAuth = new WebServiceAuth();

        if (!webServiceAuth.authorizationConfig.isAuthenticationRequired(false, false)) {
            return Result.SUCCESS;
        }

        Result result = webServiceAuth.setAuthorizationHeader(webServiceContext);
        if (result.isError()) {
            return result;
        }

        return webServiceAuth.authenticate(configuration);
    }

    public static UserCredentials authenticateUser(String httpAuthorizationHeader, String username, String password, Configuration configuration) {
        WebServiceAuth webServiceAuth = new WebServiceAuth();

        Result result;
        // A usable Authorization header wins and the query parameters are ignored; any header
        // failure, such as a wrong scheme or a missing colon, falls back to the parameters. Fields
        // stay empty on a header failure, because extractAuthorization assigns them only after
        // every check passes.
        if (webServiceAuth.setAuthorizationHeader(httpAuthorizationHeader).isError()) {
            result = webServiceAuth.setLoginCredentials(username, password);
            if (result.isError()) {
                throw new WebserviceException(result);
            }
        }

        final ApplicationType applicationType = configuration.getApplicationConfig().getData();
        // The anonymous path is taken only when authentication is not required and neither a user
        // name nor a password was given; supplied credentials are still checked against the realm.
        if (!webServiceAuth.authorizationConfig.isAuthenticationRequired(true, false) && !webServiceAuth.hasCredentials()) {
            final UserCredentials userCredentials = new UserCredentials(false, applicationType);

            // An anonymous caller gets just the configured user role, no user name and no admin
            // flag.
            final String[] roles = {
                    webServiceAuth.authorizationConfig.getRoleNameForUser()};
            userCredentials.setUserName("");
            userCredentials.setRoles(roles);
            userCredentials.setAdmin(false);
            userCredentials.setUser(true);

            return userCredentials;
        }

        result = webServiceAuth.authenticate(configuration);
        if (result.isError()) {
            throw new WebserviceException(result);
        }

        final UserCredentials userCredentials = new UserCredentials(true, applicationType);
        userCredentials.setUserName(webServiceAuth.userName);
        userCredentials.setRoles(webServiceAuth.getRoles());
        userCredentials.setAdmin(webServiceAuth.hasAdminRole);
        userCredentials.setUser(webServiceAuth.hasUserRole);

        return userCredentials;
    }

    private Result extractAuthorization(String authorization) {
        // Lowercasing only serves the scheme check; the credentials are cut from the original
        // string.
        if (!authorization.toLowerCase().startsWith(BASIC)) {
            return Result.build(Error.WEBSERVICE_WRONG_AUTHORIZATION_SCHEME);
        }

        // --- Remove basic label and decode
        String base64Credentials = authorization.substring(BASIC.length());
        // A header of just "Basic" leaves nothing after the prefix and is rejected here.
        if (base64Credentials.isEmpty()) {
            return Result.build(Error.WEBSERVICE_WRONG_AUTHORIZATION_INFO);
        }

        byte[] value;
        value = Base64.decodeBase64(base64Credentials.trim());

        String credentials = new String(value, StandardCharsets.UTF_8);

        // --- Split username and password
        String[] splitted = credentials.split(":", 2);
        // The split limit of 2 keeps any further colons in the password, so "user:pa:ss" gives
        // user "user" and password "pa:ss"; text without a colon yields one part and is rejected.
        if (splitted.length != 2) {
            return Result.build(Error.WEBSERVICE_WRONG_AUTHORIZATION_INFO);
        }

        userName = splitted[0] == null ? "" : splitted[0];
        password = splitted[1] == null ? "" : splitted[1];

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Header Authentication: User: [{}]", userName);
        }

        return Result.SUCCESS;
    }

    private Result setAuthorizationHeader(WebServiceContext webServiceContext) {
        if (webServiceContext == null) {
            return Result.build(Error.WEBSERVICE_UNKNOWN_AUTHORIZATION_ERROR);
        }

        MessageContext messageContext = webServiceContext.getMessageContext();
        if (messageContext == null) {
            return Result.build(Error.WEBSERVICE_UNKNOWN_AUTHORIZATION_ERROR);
        }

        // Uses the standard JAX-WS request-headers key, whose value maps each header name to a
        // list of values.
        Map http_headers = (Map) messageContext.get("javax.xml.ws.http.request.headers");
        List headerInfo = (List) http_headers.get("Authorization");
        if (headerInfo == null || headerInfo.size() < 1) {
            return Result.build(Error.WEBSERVICE_NO_AUTHORIZATION_INFO);
        }

        // Only the first Authorization value is used when a header is repeated.
        String header = (String) headerInfo.get(0);
        if (header != null) {
            return extractAuthorization(header.trim());
        }

        return Result.build(Error.WEBSERVICE_EMPTY_AUTHORIZATION_CREDENTIALS);
    }

    private Result setAuthorizationHeader(String authorization) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Header Authentication present: {}", authorization != null);
        }

        if (authorization == null) {
            return Result.build(Error.WEBSERVICE_EMPTY_AUTHORIZATION_CREDENTIALS);
        }

        return extractAuthorization(authorization.trim());
    }

    private Result setLoginCredentials(String userName, String password) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("QueryParam Authentication: User: [{}]", userName);
        }

        // An empty string passes here, but authenticate() later rejects it.
        if (userName == null || password == null) {
            return Result.build(Error.WEBSERVICE_EMPTY_AUTHORIZATION_CREDENTIALS);
        }

        this.userName = userName;
        this.password = password;

        return Result.SUCCESS;
    }

    private Result authenticate(Configuration configuration) {
        // Both parts must be non-empty, so a header with only a user name or only a password fails
        // before the realm is asked.
        if (userName.isEmpty() || password.isEmpty()) {
            return Result.build(Error.WEBSERVICE_INVALID_LOGIN_AUTHORIZATION);
        }

        if (!configuration.isRealmAvailable()) {
            return Result.build(Error.WEBSERVICE_INVALID_LOGIN_AUTHORIZATION);
        }

        Realm realm = configuration.getRealm();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Current Realm: {}", realm.toString());
        }

        // --- Authenticate
        principal = realm.authenticate(userName, password);
        if (principal == null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("User not found or wrong password");
            }
            return Result.build(Error.WEBSERVICE_INVALID_LOGIN_AUTHORIZATION);
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Current roles: " + Arrays.toString(getRoles()));
        }

        // --- Get user role
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Checking user role: {}", authorizationConfig.getRoleNameForUser());
        }
        // The user role is required: without it the login fails even though the password was
        // accepted.
        hasUserRole = realm.hasRole(null, principal, authorizationConfig.getRoleNameForUser());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Has user role: {}", hasUserRole);
        }

        // --- User has no user role
        if (!hasUserRole) {
            return Result.build(Error.WEBSERVICE_INVALID_LOGIN_AUTHORIZATION);
        }

        // --- Get admin role
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Checking admin role: {}", authorizationConfig.getRoleNameForAdmin());
        }
        // The admin role is optional and only sets the flag.
        hasAdminRole = realm.hasRole(null, principal, authorizationConfig.getRoleNameForAdmin());
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Has admin role: {}", hasAdminRole);
        }

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Successful authenticated");
        }

        return Result.SUCCESS;
    }

    private boolean hasCredentials() {
        // True when either part was supplied, for example a user name with an empty password.
        return !userName.isEmpty() || !password.isEmpty();
    }

    private String[] getRoles() {
        if (principal == null) {
            return new String[0];
        }

        // Reads the role names, relying on the realm's principal being a Tomcat GenericPrincipal.
        GenericPrincipal genericPrincipal = (GenericPrincipal) principal;
        return genericPrincipal.getRoles();
    }
}
