package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import net.mimefen.starter.TestServer;

import org.junit.jupiter.api.Test;

/**
 * Barcode: a QR code is put on a new PDF and detected again (POST /rest/barcode/{id}).
 */
class BarcodeTest {

    /** The detection names no input format: a PDF is read as PDF. */
    @Test
    void createAndDetectQrCode() throws Exception {
        // "new:" creates a blank document to put the code on. The response's documentId names the
        // result, which the detection below reads.
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/barcode/new:",
                "{\"barcode\":{\"add\":{\"qrcode\":[{\"value\":\"mimeFen 4711\",\"position\":{\"x\":20,\"y\":20,\"width\":40,\"height\":40}}]}}}");
        String info = new String(response.body(), StandardCharsets.UTF_8);
        assertEquals(200, response.statusCode(), info);
        String id = TestServer.field(info, "documentId");

        // The detection runs on the id returned by the creation, not on "new:". Only qrcode is
        // searched for.
        response = TestServer.send("POST", "/rest/barcode/" + id, "{\"barcode\":{\"detect\":{\"selection\":[{\"formats\":\"qrcode\"}]}}}");
        info = new String(response.body(), StandardCharsets.UTF_8);
        assertEquals(200, response.statusCode(), info);
        // The detection result is a document of its own. Its "plain" field holds the decoded
        // value, which must equal the value written above.
        String result = new String(TestServer.send("GET", "/rest/documents/" + TestServer.field(info, "documentId"), null).body(),
                StandardCharsets.UTF_8);
        assertEquals("mimeFen 4711", TestServer.field(result, "plain"));
    }
}
