/*
 * Exercises the document store over HTTP for one document. uploadWithHistory logs in, posts a
 * multipart upload with history turned on and stores that session's token in documentToken, and
 * send puts that token on every later call, so uploadWithHistory must run before any send. The
 * single test walks the document through list, info and download, and renames it. It then applies
 * a toolbox rotation, which makes a second history entry, and reactivates the first entry to get
 * the uploaded bytes back. Finally it deletes the document and checks that its info is gone.
 */
package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import net.mimefen.starter.TestServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.jupiter.api.Test;

/**
 * Document storage: upload with history, list, info, download, rename, history and revert, delete.
 */
class DocumentsTest {

    /** Token of a session of its own, which holds the test's documents. */
    private static String documentToken;

    /**
     * Decodes the whole response body as UTF-8 for the substring checks and field lookups below.
     */
    private static String body(HttpResponse<byte[]> response) {
        return new String(response.body(), StandardCharsets.UTF_8);
    }

    /** Uploads with ?history=true and returns the new document's id. */
    private static String uploadWithHistory(byte[] data) throws Exception {
        // Logs in as admin through a plain GET with query parameters; the token field of the reply
        // becomes the session that owns the uploaded document.
        String token = TestServer.field(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
                TestServer.url("/rest/authentication/user/login?username=admin&password=admin"))).build(),
                HttpResponse.BodyHandlers.ofString()).body(), "token");
        // Builds the multipart/form-data body by hand with boundary b: one part named filedata
        // carrying the PDF bytes, then the closing --b-- marker, with the CRLF before it belonging
        // to the framing, not the data.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--b\r\nContent-Disposition: form-data; name=\"filedata\"; filename=\"doc.pdf\"\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        body.write(data);
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(TestServer.url("/rest/documents?history=true"))).header("Token", token)
                .header("Content-Type", "multipart/form-data; boundary=b")
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(), HttpResponse.BodyHandlers.ofString());
        // A successful upload answers with a 303 redirect instead of a body; the token is stored
        // only after this check passes.
        assertEquals(303, response.statusCode(), response.body());
        documentToken = token;
        // Takes the id from the Location header, so that for example .../documents/abc/info yields
        // abc; orElseThrow fails the test when the header is absent.
        return response.headers().firstValue("Location").orElseThrow().replaceAll(".*/documents/([^/]+)/info.*", "$1");
    }

    private static HttpResponse<byte[]> send(String method, String path, String json) throws Exception {
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(TestServer.url(path))).header("Token", documentToken);
        // GET and DELETE go out without a body, and only a JSON body gets the Content-Type header.
        builder.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) {
            builder.header("Content-Type", "application/json");
        }
        // Unlike the upload, redirects are followed here, so an endpoint that answers with a
        // redirect yields the final response.
        return HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build()
                .send(builder.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    @Test
    void documentLifeCycleWithHistory() throws Exception {
        // A one-page empty PDF is uploaded, so info can report exactly one page and the download
        // can be compared byte for byte.
        byte[] original;
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            document.addPage(new PDPage());
            document.save(out);
            original = out.toByteArray();
        }
        String id = uploadWithHistory(original);
        String path = "/rest/documents/" + id;

        assertTrue(body(send("GET", "/rest/documents/list", null)).contains(id));
        assertEquals("1", TestServer.field(body(send("GET", path + "/info", null)), "pages"));
        assertArrayEquals(original, send("GET", path, null).body());

        assertEquals("renamed", TestServer.field(body(send("POST", path + "/update", "{\"fileName\":\"renamed\"}")), "fileName"));

        // a toolbox operation makes history entry 2; activating entry 1 reverts to the upload
        assertEquals(200, send("POST", "/rest/toolbox/" + id, "{\"toolbox\":[{\"rotate\":{\"degrees\":90}}]}").statusCode());
        String history = body(send("GET", path + "/history", null));
        assertTrue(history.contains("\"id\":2") && history.contains("TOOLBOX:ROTATE"), history);
        assertEquals("90", TestServer.field(body(send("GET", path + "/info", null)), "rotation"));
        // Activating history entry 1 reverts the document, and the byte comparison that follows
        // shows that the rotation is really gone.
        assertEquals("true", TestServer.field(body(send("PUT", path + "/history/1", "{\"active\":true}")), "active"));
        assertArrayEquals(original, send("GET", path, null).body());

        assertEquals(200, send("DELETE", path, null).statusCode());
        // After deletion, an info call for the id answers 400.
        assertEquals(400, send("GET", path + "/info", null).statusCode());
    }
}
