/*
 * Drives the toolbox web service over REST, plus one SOAP call, against PDFs built in memory by
 * pdf. Each test uploads a document and passes a JSON list of operations to run, which asserts a
 * 200 and returns the documentId of the result. download and text fetch a result, and zipEntries
 * lists the entry names of a ZIP result. The long test chains requests on one id and reads that id
 * back, so each batch works on the previous batch's output. The encryption from the first batch
 * therefore has to be undone in the second, and later page counts depend on the deletion and the
 * merge.
 */
package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import net.mimefen.starter.TestServer;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.PageLayout;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;

/**
 * Toolbox web service, first half of its operations: security, description, options, rotate, split,
 * delete, merge, images, print (to the CUPS PDF printer stand-in), forms, watermark and extraction.
 */
class ToolboxTest {

    /** Pages "Page i text"; page 1 with an image and a link, page 2 with the form field "name". */
    private static byte[] pdf(int pages) throws Exception {
        // One AcroForm with a Helv font in its default resources serves every page; the text
        // field's default appearance names Helv, so setValue needs this resource to build the
        // field's appearance.
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDAcroForm form = new PDAcroForm(document);
            PDResources resources = new PDResources();
            resources.put(COSName.getPDFName("Helv"), PDType1Font.HELVETICA);
            form.setDefaultResources(resources);
            document.getDocumentCatalog().setAcroForm(form);
            for (int i = 1; i <= pages; i++) {
                // Every page is A4 and carries the line "Page i text" at 72, 750, which the
                // extraction checks later search for.
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 14);
                    content.newLineAtOffset(72, 750);
                    content.showText("Page " + i + " text");
                    content.endText();
                    // Only page 1 gets the 30 by 20 image, which is black by default, so the image
                    // extraction expectations rely on exactly one image on that page.
                    if (i == 1) {
                        content.drawImage(LosslessFactory.createFromImage(document,
                                new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB)), 72, 500);
                    }
                }
                if (i == 1) {
                    PDAnnotationLink link = new PDAnnotationLink();
                    // The link rectangle covers the text line of page 1 and carries a URI action,
                    // which the links extraction reports.
                    link.setRectangle(new PDRectangle(72, 740, 100, 20));
                    PDActionURI uri = new PDActionURI();
                    uri.setURI("https://example.org/link");
                    link.setAction(uri);
                    page.getAnnotations().add(link);
                } else if (i == 2) {
                    // The field's widget sits on page 2 and is flagged printable; setValue gives
                    // the field the initial value that the first forms export shows.
                    PDTextField field = new PDTextField(form);
                    field.setPartialName("name");
                    field.setDefaultAppearance("/Helv 12 Tf 0 g");
                    PDAnnotationWidget widget = field.getWidgets().get(0);
                    widget.setRectangle(new PDRectangle(72, 600, 200, 20));
                    widget.setPage(page);
                    widget.setPrinted(true);
                    page.getAnnotations().add(widget);
                    form.getFields().add(field);
                    field.setValue("Alice");
                }
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    /**
     * Binary payloads travel inside the JSON requests as Base64 text.
     */
    private static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** Runs the toolbox request on the document; returns the id of the result document. */
    private static String run(String documentId, String request) throws Exception {
        // A non-200 reply fails the test with the reply body as its message.
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/toolbox/" + documentId, request);
        String json = new String(response.body(), StandardCharsets.UTF_8);
        assertEquals(200, response.statusCode(), json);
        return TestServer.field(json, "documentId");
    }

    private static byte[] download(String documentId) throws Exception {
        return TestServer.send("GET", "/rest/documents/" + documentId, null).body();
    }

    /**
     * Decodes a result as UTF-8 for the XML, JSON and text outputs of forms export and extraction.
     */
    private static String text(String documentId) throws Exception {
        return new String(download(documentId), StandardCharsets.UTF_8);
    }

    private static List<String> zipEntries(byte[] zip) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // Reads only the entry headers in archive order, so assertions on the list also check
            // the page order.
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                names.add(entry.getName());
            }
        }
        return names;
    }

    @Test
    void operationsEditSplitPrintAndExtract() throws Exception {
        // Three pages: page 1 holds the image and the link, page 2 the form field, and page 3 only
        // text.
        String id = TestServer.upload("in.pdf", pdf(3));
        // An XML export shows the value that the field was given when the PDF was built.
        assertTrue(text(run(id, "{\"toolbox\":[{\"forms\":{\"export\":{\"format\":\"xml\"}}}]}")).contains("<name>Alice</name>"));
        String xfdf = base64(("<xfdf xmlns=\"http://ns.adobe.com/xfdf/\"><fields><field name=\"name\"><value>Carol</value>"
                + "</field></fields></xfdf>").getBytes(StandardCharsets.UTF_8));
        // One request carries all seven operations; the checks below expect the import before the
        // flatten, which leaves the imported value as page text with no fields, and the encryption
        // last, with open password u and permission password o.
        run(id, "{\"toolbox\":[{\"description\":{\"title\":\"Edited\",\"author\":\"Bob\"}},"
                + "{\"options\":{\"pageLayout\":\"twoPages\",\"initialPage\":2}},"
                + "{\"rotate\":{\"pages\":\"1\",\"degrees\":90}},"
                + "{\"watermark\":{\"pages\":\"1\",\"text\":{\"text\":\"DRAFT\"}}},"
                + "{\"forms\":{\"import\":{\"format\":\"xfdf\",\"data\":{\"value\":\"" + xfdf + "\"}}}},"
                + "{\"forms\":{\"flatten\":{}}},"
                + "{\"security\":{\"encrypt\":{\"canPrint\":true,\"password\":{\"open\":\"u\",\"permission\":\"o\",\"encryptionKey\":\"aes_256\"}}}}]}");
        // Loading needs the open password u; opened with it rather than with the permission
        // password, the permissions stay restricted, so canModify is false even though printing
        // was allowed.
        try (PDDocument document = PDDocument.load(download(id), "u")) {
            assertTrue(document.isEncrypted());
            assertFalse(document.getCurrentAccessPermission().canModify());
            assertEquals("Edited", document.getDocumentInformation().getTitle());
            // The twoPages request value is expected as the PDF TwoPageLeft layout.
            assertEquals(PageLayout.TWO_PAGE_LEFT, document.getDocumentCatalog().getPageLayout());
            // Only page 1 was selected for rotation, so index 0 carries the 90 degrees.
            assertEquals(90, document.getPage(0).getRotation());
            String text = new PDFTextStripper().getText(document);
            assertTrue(text.contains("DRAFT") && text.contains("Carol"), text);
            // Flattening removes every field, so the AcroForm's field list is empty.
            assertTrue(document.getDocumentCatalog().getAcroForm().getFields().isEmpty());
        }

        // decrypt with the passwords, delete page 3, append a two page document
        run(id, "{\"password\":{\"open\":\"u\",\"permission\":\"o\"},\"toolbox\":[{\"security\":{\"decrypt\":{}}},"
                + "{\"delete\":{\"pages\":\"3\"}},{\"merge\":{\"data\":{\"value\":\"" + base64(pdf(2)) + "\"}}}]}");
        // 3 pages, less page 3, give 2, and the appended two-page document brings the count to 4.
        try (PDDocument document = PDDocument.load(download(id))) {
            assertFalse(document.isEncrypted());
            assertEquals(4, document.getNumberOfPages());
        }

        // Burst mode yields one PDF per page, named page[n].pdf for n from 1 to 4.
        assertEquals(List.of("page[1].pdf", "page[2].pdf", "page[3].pdf", "page[4].pdf"),
                zipEntries(download(run(id, "{\"toolbox\":[{\"split\":{\"mode\":\"burst\"}}]}"))));
        // Rendering at 30 dpi keeps the PNGs small, and only the two selected pages become
        // entries.
        assertEquals(List.of("page[1].png", "page[2].png"),
                zipEntries(download(run(id, "{\"toolbox\":[{\"images\":{\"pages\":\"1-2\",\"png\":{\"dpi\":30}}}]}"))));
        // The print result is not inspected; the call only has to succeed with a 200.
        run(id, "{\"toolbox\":[{\"print\":{\"jobName\":\"toolbox test\",\"pages\":\"1\"}}]}");

        // Template for a single extraction operation; each use fills in the extraction kind and
        // its options.
        String extraction = "{\"toolbox\":[{\"extraction\":{%s}}]}";
        // The info output must report 4 pages, the count after the delete and the merge.
        assertTrue(text(run(id, String.format(extraction, "\"info\":{\"fileFormat\":\"json\"}"))).contains("\"pages\" : 4"));
        assertTrue(text(run(id, String.format(extraction, "\"text\":{\"fileFormat\":\"text\",\"pages\":\"2\"}"))).contains("Page 2 text"));
        assertTrue(text(run(id, String.format(extraction, "\"words\":{\"pages\":\"1\"}"))).contains("<plain>text</plain>"));
        assertTrue(text(run(id, String.format(extraction, "\"paragraphs\":{\"fileFormat\":\"json\"}"))).contains("\"plain\" : \"Page 1 text"));
        assertTrue(text(run(id, String.format(extraction, "\"links\":{\"fileFormat\":\"json\"}"))).contains("https://example.org/link"));
        // Images sit on pages 1 and 3: once original page 3 was deleted, the appended document's
        // first page, which again has the image, became page 3.
        assertEquals(List.of("page[1]/image[1].png", "page[3]/image[1].png"),
                zipEntries(download(run(id, String.format(extraction, "\"images\":{\"fileFormat\":\"zip\"}")))));
    }

    @Test
    void imageExtractionSkipsAFormWithoutResources() throws Exception {
        // page 1 holds an image and a vector-only form, which has no resources of its own
        byte[] input;
        // Starts from the one-page document, so page 1 already has its image; the added form
        // XObject has a bounding box and a filled square but no resources dictionary.
        try (PDDocument document = PDDocument.load(pdf(1)); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDFormXObject form = new PDFormXObject(document);
            form.setBBox(new PDRectangle(10, 10));
            try (OutputStream content = form.getContentStream().createOutputStream()) {
                content.write("0 0 10 10 re f".getBytes(StandardCharsets.US_ASCII));
            }
            // Append mode without compression adds the form after the existing content, so the
            // page draws both the image and the form.
            try (PDPageContentStream content = new PDPageContentStream(document, document.getPage(0),
                    PDPageContentStream.AppendMode.APPEND, false)) {
                content.drawForm(form);
            }
            document.save(out);
            input = out.toByteArray();
        }
        String id = TestServer.upload("form.pdf", input);
        // The ZIP lists only the image, so the form without resources yields neither an entry nor
        // an error.
        assertEquals(List.of("page[1]/image[1].png"), zipEntries(download(run(id,
                "{\"toolbox\":[{\"extraction\":{\"images\":{\"fileFormat\":\"zip\"}}}]}"))));
    }

    @Test
    void formsXmlExportEscapesAValueOnce() throws Exception {
        // Once parsed, the XFDF value holds a plain ampersand; the XML export must write it as
        // &amp; exactly once, not as &amp;amp;.
        String id = TestServer.upload("in.pdf", pdf(2));
        String xfdf = base64(("<xfdf xmlns=\"http://ns.adobe.com/xfdf/\"><fields><field name=\"name\"><value>Tom &amp; Jerry</value>"
                + "</field></fields></xfdf>").getBytes(StandardCharsets.UTF_8));
        String xml = text(run(id, "{\"toolbox\":[{\"forms\":{\"import\":{\"format\":\"xfdf\",\"data\":{\"value\":\"" + xfdf + "\"}}}},"
                + "{\"forms\":{\"export\":{\"format\":\"xml\"}}}]}"));
        assertTrue(xml.contains("<name>Tom &amp; Jerry</name>"), xml);
    }

    @Test
    void textWatermarkWithTheDefaultFontFillsTheGivenBoxHeight() throws Exception {
        String id = TestServer.upload("in.pdf", pdf(1));
        // A custom box 300 wide and 100 high at 100, 300, with aspectRatio off and angle 0, so the
        // text lies horizontal and its rendered height can be measured row by row.
        run(id, "{\"toolbox\":[{\"watermark\":{\"angle\":0,\"text\":{\"text\":\"DRAFT\",\"font\":{\"color\":\"#FF0000\"},"
                + "\"position\":{\"position\":\"custom\",\"x\":100,\"y\":300,\"width\":300,\"height\":100,"
                + "\"aspectRatio\":false,\"metrics\":\"px\"}}}}]}");
        try (PDDocument document = PDDocument.load(download(id))) {
            BufferedImage image = new PDFRenderer(document).renderImage(0);
            // top and bottom record the first and last pixel rows holding a strongly red pixel; -1
            // means none has been found yet.
            int top = -1;
            int bottom = -1;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    // A pixel counts as red when its red channel exceeds 200 and green and blue
                    // stay below 80, which separates the red watermark from the black page text
                    // and the white background.
                    if ((rgb >> 16 & 0xFF) > 200 && (rgb >> 8 & 0xFF) < 80 && (rgb & 0xFF) < 80) {
                        top = top < 0 ? y : top;
                        bottom = y;
                    }
                }
            }
            // the capitals, rendered at 72 dpi, are as high as the 100 pt box
            assertEquals(100, bottom - top + 1, 3);
        }
    }

    @Test
    void imagesZipEntriesHoldOnlyTheirOwnPage() throws Exception {
        // page 1 is noise and encodes larger than the blank page 2 written after it
        BufferedImage noise = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // A fixed seed makes the noise, and with it the PNG sizes, the same on every run.
        Random random = new Random(1);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                noise.setRGB(x, y, random.nextInt());
            }
        }
        byte[] pdf;
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                // The noise image is stretched over the whole A4 page, so its rendering is noisy
                // everywhere.
                content.drawImage(LosslessFactory.createFromImage(document, noise), 0, 0, 595, 842);
            }
            document.addPage(new PDPage(PDRectangle.A4));
            document.save(out);
            pdf = out.toByteArray();
        }
        String id = TestServer.upload("noise.pdf", pdf);
        String images = "{\"toolbox\":[{\"images\":{\"pages\":\"%s\",\"png\":{\"dpi\":30}}}]}";
        // Both pages go into one ZIP, and page 2's entry is then compared with a separate
        // rendering of page 2 alone.
        byte[] zip = download(run(id, String.format(images, "1-2")));
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            // Skips the page 1 entry; reading page 2 must give exactly its own PNG bytes, with
            // nothing carried over from the larger page 1 image written before it.
            in.getNextEntry();
            assertEquals("page[2].png", in.getNextEntry().getName());
            // The comparison relies on rendering the same page at the same dpi giving identical
            // bytes.
            assertArrayEquals(download(run(id, String.format(images, "2"))), in.readAllBytes());
        }
    }

    @Test
    void soapExecuteRunsTheOperations() throws Exception {
        // The SOAP 1.2 envelope calls execute with a rotate operation on page 2 and the PDF as
        // Base64 file content.
        String envelope = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>"
                + "<tb:execute xmlns:tb=\"http://schema.mimefen.de/1.0/soap/toolbox\">"
                + "<operation xmlns=\"http://schema.mimefen.de/1.0/operation\"><rotate pages=\"2\" degrees=\"180\"/></operation>"
                + "<fileContent>" + base64(pdf(2)) + "</fileContent></tb:execute></soap:Body></soap:Envelope>";
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(TestServer.url("/soap/Toolbox")))
                .header("Content-Type", "application/soap+xml; charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString(envelope)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode(), response.body());
        // Keeps only the text of the return element, the resulting PDF in Base64; (?s) lets .*
        // span line breaks in the envelope.
        String result = response.body().replaceAll("(?s).*<return>([^<]*)</return>.*", "$1");
        try (PDDocument document = PDDocument.load(Base64.getDecoder().decode(result))) {
            // getPage(1) is the second page, the only one that was rotated.
            assertEquals(180, document.getPage(1).getRotation());
        }
    }

    @Test
    void mergeAtTheBeginningKeepsTheDocumentOutlineOnItsFirstPage() throws Exception {
        String id = TestServer.upload("base.pdf", pdf(1));
        String other = TestServer.upload("other.pdf", pdf(2));
        // The other document is given by reference: format id, with the id string itself
        // Base64-encoded as the value.
        run(id, "{\"toolbox\":[{\"merge\":{\"mode\":\"atTheBeginning\",\"data\":{\"format\":\"id\",\"value\":\""
                + base64(other.getBytes(StandardCharsets.UTF_8)) + "\"}}}]}");
        try (PDDocument document = PDDocument.load(download(id))) {
            assertEquals(3, document.getNumberOfPages());
            PDOutlineItem item = document.getDocumentCatalog().getDocumentOutline().getFirstChild();
            // the base document's item: its first page is now page 3, after the two inserted ones
            assertEquals("base", item.getTitle());
            // findDestinationPage resolves the outline item's target, which must be the very page
            // object at index 2.
            assertEquals(document.getPage(2), item.findDestinationPage(document));
        }
    }

    @Test
    void mergeOfAZipSourceNeedsNoMergeData() throws Exception {
        // A ZIP holding a one-page PDF and a two-page PDF as 1.pdf and 2.pdf.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (int pages = 1; pages <= 2; pages++) {
                out.putNextEntry(new ZipEntry(pages + ".pdf"));
                out.write(pdf(pages));
            }
        }
        String id = TestServer.upload("both.zip", zip.toByteArray());
        // With sourceIsZip the archive's own entries are merged, so no data is passed, and the
        // result holds 1 plus 2 pages.
        String result = run(id, "{\"toolbox\":[{\"merge\":{\"sourceIsZip\":true}}]}");
        try (PDDocument document = PDDocument.load(download(result))) {
            assertEquals(3, document.getNumberOfPages());
        }
    }
}
