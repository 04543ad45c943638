/*
 * Fetches the published OpenAPI description without any setup and parses it with Jackson. It then
 * checks the title, the /rest server base and a few key operations: login as a GET, multipart
 * document upload, the toolbox POST and the header token security scheme.
 */
package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import net.mimefen.starter.TestServer;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * /rest/openapi.json describes the REST API.
 */
class OpenApiTest {

    @Test
    void openApiDescribesTheRestApi() throws Exception {
        HttpResponse<byte[]> response = TestServer.send("GET", "/rest/openapi.json", null);
        assertEquals(200, response.statusCode());
        JsonNode api = new ObjectMapper().readTree(new String(response.body(), StandardCharsets.UTF_8));
        assertEquals("mimeFen", api.path("info").path("title").asText());
        assertEquals("/rest", api.path("servers").path(0).path("url").asText());
        // Paths are relative to the /rest server URL, so they appear without that prefix.
        assertTrue(api.path("paths").path("/authentication/user/login").has("get"));
        assertTrue(api.path("paths").path("/documents").path("post").path("requestBody").path("content").has("multipart/form-data"));
        assertTrue(api.path("paths").path("/toolbox/{documentId}").has("post"));
        assertTrue(api.path("components").path("securitySchemes").has("TokenHeader"));
    }
}
