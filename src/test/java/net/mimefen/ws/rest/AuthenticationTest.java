package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import net.mimefen.starter.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A session of its own (not the admin session of the other tests): login, user info, logout.
 */
class AuthenticationTest {

    /**
     * A null token sends no Token header, which is how login is called. Each call builds a new
     * HttpClient, so no cookies carry a session between calls.
     */
    private static HttpResponse<String> get(String path, String token) throws Exception {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(TestServer.url(path)));
        if (token != null) {
            builder.header("Token", token);
        }
        return HttpClient.newHttpClient().send(builder.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void loginGivesTokenForUserInfoUntilLogout() throws Exception {
        // The token comes from this login alone, so logging it out below leaves the admin session
        // used by the other tests working.
        String token = TestServer.field(get("/rest/authentication/user/login?username=admin&password=admin", null).body(), "token");

        HttpResponse<String> info = get("/rest/authentication/user/info", token);
        assertEquals(200, info.statusCode(), info.body());
        assertEquals("admin", TestServer.field(info.body(), "userName"));
        assertEquals("true", TestServer.field(info.body(), "isAdmin"));

        assertEquals(200, get("/rest/authentication/user/logout", token).statusCode());
        // After logout the same token is refused with 401, so the session is gone and not just
        // marked.
        assertEquals(401, get("/rest/authentication/user/info", token).statusCode());
        // A second logout with the dead token is also 401, not 200: logout needs a live session.
        assertEquals(401, get("/rest/authentication/user/logout", token).statusCode());
    }
}
