package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.mimefen.application.ApplicationControl;
import net.mimefen.starter.TestServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;

import spbridge.SharePointBridge;

/**
 * Converter: a document is uploaded, converted to PDF (POST /rest/converter/{id}) and downloaded.
 */
class ConverterTest {

    /** Uploads the file, converts it with the given converter JSON and loads the resulting PDF. */
    private static PDDocument convert(String fileName, String content, String converter) throws Exception {
        return convert(fileName, content.getBytes(StandardCharsets.UTF_8), converter);
    }

    private static PDDocument convert(String fileName, byte[] content, String converter) throws Exception {
        String id = TestServer.upload(fileName, content);
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/converter/" + id, "{\"converter\":" + converter + "}");
        assertEquals(200, response.statusCode(), new String(response.body(), StandardCharsets.UTF_8));
        // The result is fetched under the uploaded id: the conversion replaces the document in
        // place instead of returning a new id.
        return PDDocument.load(TestServer.send("GET", "/rest/documents/" + id, null).body());
    }

    @Test
    void mailWithAttachment() throws Exception {
        // Lines end in CRLF as mail requires. The HTML part gives "Hello Bob" as text once the
        // bold tag is dropped, and the text part is an attachment, not body.
        String mail = "From: Alice <alice@example.com>\r\nTo: bob@example.com\r\nSubject: Quarterly report\r\n"
                + "MIME-Version: 1.0\r\nContent-Type: multipart/mixed; boundary=\"b\"\r\n\r\n"
                + "--b\r\nContent-Type: text/html; charset=utf-8\r\n\r\n<p>Hello <b>Bob</b></p>\r\n"
                + "--b\r\nContent-Type: text/plain\r\nContent-Disposition: attachment; filename=\"notes.txt\"\r\n\r\nNotes\r\n--b--\r\n";
        try (PDDocument pdf = convert("mail.eml", mail, "{}")) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text.contains("Quarterly report") && text.contains("Hello Bob"), text);
            // Only the root level of the embedded files name tree is read; the attachment has to
            // land there.
            assertTrue(pdf.getDocumentCatalog().getNames().getEmbeddedFiles().getNames().values().stream()
                    .anyMatch(file -> "notes.txt".equals(file.getFile())));
        }
    }

    /**
     * A winmail.dat (TNEF) of code page 65001 (UTF-8) with a plain text body only, neither RTF nor
     * HTML, is unpacked to a mail and converted.
     */
    @Test
    void tnefWithUtf8CodePageAndPlainBody() throws Exception {
        // MAPI properties: code page, subject (conversation topic) and plain body
        ByteBuffer props = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN).putInt(3);
        // The count of 3 written first covers this code page property and the two strings of the
        // loop. With that layout the block takes 4 + 8 + (12 + 17 → 32) + (12 + 10 → 24) = 68 of
        // the 128 bytes.
        props.putShort((short) 0x0003).putShort((short) 0x3FFD).putInt(65001);
        for (Object[] property : new Object[][]{{0x0070, "Quarterly report"}, {0x1000, "Hello Bob"}}) {
            // The terminating zero counts in the length, so "Hello Bob" is written as 10 bytes.
            byte[] text = (property[1] + "\0").getBytes(StandardCharsets.UTF_8);
            props.putShort((short) 0x001E).putShort((short) (int) property[0]).putInt(1).putInt(text.length).put(text);
            // Each value is padded to a 4-byte boundary, e.g. position 41 after "Quarterly report"
            // and its zero becomes (41 + 3) / 4 * 4 = 44.
            props.position((props.position() + 3) / 4 * 4);
        }
        // 17 is the fixed bytes around the property block: 4 + 2 + 1 + 4 + 4, then a trailing
        // 2-byte zero. For the 68-byte block the stream is 85 bytes long.
        ByteBuffer tnef = ByteBuffer.allocate(17 + props.position()).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(0x223E9F78).putShort((short) 0).put((byte) 1).putInt(0x00069003).putInt(props.position())
                .put(props.array(), 0, props.position()).putShort((short) 0);
        try (PDDocument pdf = convert("winmail.dat", tnef.array(), "{}")) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text.contains("Quarterly report"), text);
        }
    }

    /** The UTF-8 conversion puts a byte order mark in front of the text, which must not reach the page. */
    @Test
    void textWithoutByteOrderMark() throws Exception {
        // startsWith fails if anything, such as a byte order mark turned into a glyph, comes
        // before the text.
        try (PDDocument pdf = convert("hello.txt", "Plain text \u00e4\u00f6\u00fc", "{}")) {
            assertTrue(new PDFTextStripper().getText(pdf).startsWith("Plain text \u00e4\u00f6\u00fc"));
        }
    }

    /** A text in the Cyrillic DOS code page, which the fallback detector reports as IBM866, keeps its letters. */
    @Test
    void textInCyrillicDosCodePage() throws Exception {
        // The bytes are in IBM866, not UTF-8, so the text only survives if the detector picks that
        // code page.
        try (PDDocument pdf = convert("letter.txt", "Спасибо за письмо".getBytes(Charset.forName("IBM866")), "{}")) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text.contains("Спасибо за письмо"), text);
        }
    }

    /** An XHTML file with its document type declaration is printed as HTML, not as its markup. */
    @Test
    void xhtmlWithDocumentType() throws Exception {
        String xhtml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" "
                + "\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n"
                + "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p>Hello <b>XHTML</b></p></body></html>";
        // The file is named .xml, so it has to be recognised as HTML from its content, the
        // declaration and the XHTML namespace.
        try (PDDocument pdf = convert("page.xml", xhtml, "{}")) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text.contains("Hello XHTML") && !text.contains("<p>"), text);
        }
    }

    /** Chromium prints only the selected pages, which are then not selected a second time. */
    @Test
    void htmlPageRange() throws Exception {
        String html = "<html><body><p>One</p><p style=\"page-break-before:always\">Two</p>"
                + "<p style=\"page-break-before:always\">Three</p></body></html>";
        // "2-3" of the three pages gives 2. Selecting 2-3 again on the printed two would leave
        // only one.
        try (PDDocument pdf = convert("pages.html", html, "{\"pages\":\"2-3\"}")) {
            assertEquals(2, pdf.getNumberOfPages());
            assertTrue(new PDFTextStripper().getText(pdf).contains("Two"));
        }
    }

    /**
     * The XRechnung visualisation stylesheets of the server folder turn a UBL invoice into pages; its
     * attached document is embedded, and the page range is applied once.
     */
    @Test
    void xRechnungInvoice() throws Exception {
        String invoice = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ubl:Invoice xmlns:ubl=\"urn:oasis:names:specification:ubl:schema:xsd:Invoice-2\""
                + " xmlns:cac=\"urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2\""
                + " xmlns:cbc=\"urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2\">"
                + "<cbc:CustomizationID>urn:cen.eu:en16931:2017#compliant#urn:xeinkauf.de:kosit:xrechnung_3.0</cbc:CustomizationID>"
                + "<cbc:ID>RE-4711</cbc:ID><cbc:IssueDate>2026-12-01</cbc:IssueDate><cbc:InvoiceTypeCode>380</cbc:InvoiceTypeCode>"
                + "<cbc:DocumentCurrencyCode>EUR</cbc:DocumentCurrencyCode><cac:AdditionalDocumentReference><cbc:ID>A1</cbc:ID>"
                + "<cac:Attachment><cbc:EmbeddedDocumentBinaryObject mimeCode=\"text/plain\" filename=\"hours.txt\">SG91cnMK"
                + "</cbc:EmbeddedDocumentBinaryObject></cac:Attachment></cac:AdditionalDocumentReference></ubl:Invoice>";
        // "1,3" on the rendered invoice gives 2 pages. Applied a second time to those 2 pages it
        // would leave 1, which the page count below would catch.
        try (PDDocument pdf = convert("invoice.xml", invoice, "{\"pages\":\"1,3\",\"transform\":{\"xRechnung\":{}}}")) {
            assertEquals(2, pdf.getNumberOfPages());
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text.contains("RE-4711") && text.contains("EUR (Euro)"), text);
            assertTrue(pdf.getDocumentCatalog().getNames().getEmbeddedFiles().getNames().values().stream()
                    .anyMatch(file -> "hours.txt".equals(file.getFile())));
        }
    }

    /**
     * A Word document goes to the SharePoint bridge stand-in, which converts it with LibreOffice; one
     * that LibreOffice cannot load comes back as the bridge's "unable to convert" fault.
     */
    @Test
    void wordThroughSharePointBridge() throws Exception {
        // Without an executable at this path the test is skipped, not failed.
        assumeTrue(new File("/usr/bin/soffice").canExecute(), "LibreOffice is not installed");
        // kept for the whole JVM, as the bridge setting points at it from here on
        SharePointBridge bridge = new SharePointBridge(0);
        // The regex replaces the first sharePointInfo object up to its first closing brace. It
        // holds only while that object contains no nested object.
        String settings = new String(TestServer.send("GET", "/rest/admin/configuration/webservice/converter", null).body(),
                StandardCharsets.UTF_8).replaceFirst("\"sharePointInfo\":\\{[^}]*}",
                "\"sharePointInfo\":{\"converterEnabled\":true,\"converterURL\":\"" + bridge.getUrl() + "\"}");
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/admin/configuration/webservice/converter", settings);
        assertEquals(200, response.statusCode(), new String(response.body(), StandardCharsets.UTF_8));
        // the bridge setting is read when the web service starts, as after the admin's restart
        assertTrue(ApplicationControl.getConverterServer().boot(ApplicationControl.getConfiguration().getDirectories()));

        ByteArrayOutputStream docx = new ByteArrayOutputStream();
        try (XWPFDocument document = new XWPFDocument()) {
            document.createParagraph().createRun().setText("Minutes of the SharePoint meeting");
            document.write(docx);
        }
        try (PDDocument pdf = convert("minutes.docx", docx.toByteArray(), "{\"sharePointBridge\":{}}")) {
            assertTrue(new PDFTextStripper().getText(pdf).contains("Minutes of the SharePoint meeting"));
        }
        ByteArrayOutputStream broken = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(broken)) {
            // A zip with the entry names of a Word package but three bytes of content each, so it
            // is taken as .docx yet cannot be loaded.
            for (String entry : new String[]{"[Content_Types].xml", "_rels/.rels", "word/document.xml"}) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.write(new byte[]{1, 2, 3});
            }
        }
        // The converter call is sent directly because convert() asserts 200. Here only the fault's
        // error code is checked.
        response = TestServer.send("POST", "/rest/converter/" + TestServer.upload("broken.docx", broken.toByteArray()),
                "{\"converter\":{\"sharePointBridge\":{}}}");
        assertEquals("1209", TestServer.field(new String(response.body(), StandardCharsets.UTF_8), "errorCode"));
    }
}
