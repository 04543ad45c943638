package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

import net.mimefen.starter.TestServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;

/**
 * URL converter: a web page served on localhost is converted to a new PDF document.
 */
class URLConverterTest {

    @Test
    void localPageToPdf() throws Exception {
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/", exchange -> {
            byte[] page = "<html><head><title>Local page</title></head><body><h1>Served from localhost</h1></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The exact length gives a fixed-length body; 0 would send it chunked.
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        web.start();
        try {
            String url = "http://127.0.0.1:" + web.getAddress().getPort() + "/index.html";
            HttpResponse<byte[]> response = TestServer.send("POST", "/rest/urlconverter/convert", "{\"url\":\"" + url + "\"}");
            String info = new String(response.body(), StandardCharsets.UTF_8);
            assertEquals(200, response.statusCode(), info);
            byte[] pdf = TestServer.send("GET", "/rest/documents/" + TestServer.field(info, "documentId"), null).body();
            try (PDDocument document = PDDocument.load(pdf)) {
                assertTrue(new PDFTextStripper().getText(document).contains("Served from localhost"));
                // The PDF title comes from the page's title element.
                assertEquals("Local page", document.getDocumentInformation().getTitle());
            }
        } finally {
            // Stopped in finally so the port is released even when an assertion fails. 0 means no
            // wait for open exchanges.
            web.stop(0);
        }
    }
}
