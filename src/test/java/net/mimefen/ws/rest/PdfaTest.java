/*
 * Builds a one-page PDF with a line of Helvetica text, uploads it and asks for conversion to PDF/A
 * level 2b. The test passes when the reply reports part 2 and conformance b.
 */
package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import net.mimefen.starter.TestServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.jupiter.api.Test;

/**
 * PDF/A: a PDF is converted to PDF/A-2b (POST /rest/pdfa/{id}) through the pdf2pdf stand-in.
 */
class PdfaTest {

    @Test
    void convertToPdfA2b() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            // The page carries text in Helvetica, a standard font that PDFBox does not embed, so
            // the converter has a real font reference to deal with rather than a blank page.
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 20);
                content.showText("Archive me");
                content.endText();
            }
            document.save(pdf);
        }
        String id = TestServer.upload("plain.pdf", pdf.toByteArray());
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/pdfa/" + id, "{\"pdfa\":{\"convert\":{\"level\":\"2b\"}}}");
        String info = new String(response.body(), StandardCharsets.UTF_8);
        assertEquals(200, response.statusCode(), info);
        // The level 2b from the request is expected back split into its part number and its
        // conformance letter.
        assertEquals("2", TestServer.field(info, "part"));
        assertEquals("b", TestServer.field(info, "conformance"));
    }
}
