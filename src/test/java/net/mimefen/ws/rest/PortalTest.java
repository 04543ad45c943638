/*
 * Checks portal endpoints that are reached without a session token: get sends a bare request, and
 * text also demands a 200 and decodes the body. The test then stores a theme stylesheet through
 * the admin configuration and reads it back from the config path. Order matters, because
 * useCustomTheme is only expected to be true after that upload.
 */
package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.mimefen.starter.TestServer;

import org.junit.jupiter.api.Test;

/**
 * Portal: environment and info without a session, and ConfigServlet's config.js, theme.css (as the
 * admin stores it) and logo.png.
 */
class PortalTest {

    /**
     * No Token header is sent, so each request shows what is reachable without logging in.
     */
    private static HttpResponse<byte[]> get(String path) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(TestServer.url(path))).build(),
                HttpResponse.BodyHandlers.ofByteArray());
    }

    private static String text(String path) throws Exception {
        HttpResponse<byte[]> response = get(path);
        assertEquals(200, response.statusCode(), path);
        return new String(response.body(), StandardCharsets.UTF_8);
    }

    @Test
    void portalInformationAndResources() throws Exception {
        assertTrue(text("/rest/portal/environment").contains("\"fonts\":["));
        assertTrue(TestServer.field(text("/rest/portal/info"), "serverVersion").startsWith("mimeFen"));

        // config.js must carry the server's own base URL, as TestServer.url gives it for an empty
        // path.
        assertTrue(text("/config/config.js").contains("baseUrl: '" + TestServer.url("") + "'"));

        String css = "body { color: #123456; }";
        assertEquals(200, TestServer.send("POST", "/rest/admin/configuration/file",
                "{\"type\":\"base\",\"group\":\"THEME_CSS\",\"name\":\"theme.css\",\"content\":\"" + css + "\"}").statusCode());
        assertEquals(css, text("/config/theme.css"));
        assertEquals("true", TestServer.field(text("/rest/portal/info"), "useCustomTheme"));

        byte[] logo = get("/config/logo.png").body();
        // Only the first four bytes are compared: 0x89 followed by PNG opens every PNG file.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(logo, 4));
    }
}
