/*
 * Tests the content operations of the toolbox REST endpoint end to end. Each test builds or alters
 * a PDF with PDFBox, uploads it through TestServer, and posts a list of toolbox operations with
 * run. It then downloads the result by the returned id and inspects it with PDFBox again. Instead
 * of comparing bytes, the checks read the structure of the result: text and its positions,
 * outline, XMP metadata, annotations, boxes, rendered pixels, optional content and portfolio
 * folders. Several inputs mimic what other tools write, such as integer quad points, the ' text
 * operator and slashes in outline titles.
 */
package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.mimefen.starter.TestServer;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.junit.jupiter.api.Test;

/**
 * Toolbox web service, second half of its operations: move, outline, XMP, attachment, annotation,
 * redact, portfolio and the options' boxes, background and header/footer.
 */
class ToolboxContentTest {

    /**
     * Builds three A4 pages. Page i shows "Page i text" at baseline y 700 and "SECRETi" 100 lower,
     * at y 600, both starting at x 72. The redaction boxes in the tests are placed from these
     * numbers: on an A4 page 842 high, y 600 lies 842 - 600 = 242 from the top.
     */
    private static byte[] pdf() throws Exception {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 1; i <= 3; i++) {
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                // Each content stream must be closed before the next page is made and before save;
                // the try block does this.
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 18);
                    content.newLineAtOffset(72, 700);
                    content.showText("Page " + i + " text");
                    content.newLineAtOffset(0, -100);
                    content.showText("SECRET" + i);
                    content.endText();
                }
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    /**
     * Toolbox data values are sent as Base64 of the UTF-8 bytes.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the operations on the document; returns the id of the result document. */
    private static String run(String documentId, String toolbox) throws Exception {
        // The caller passes operation objects already joined by commas; they become the single
        // toolbox array of one request.
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/toolbox/" + documentId, "{\"toolbox\":[" + toolbox + "]}");
        String json = new String(response.body(), StandardCharsets.UTF_8);
        // A non-200 answer fails the calling test here, with the body as the message.
        assertEquals(200, response.statusCode(), json);
        // Only the documentId field is returned, so the caller can download the result or chain
        // another run on it.
        return TestServer.field(json, "documentId");
    }

    /**
     * Returns the raw bytes of a stored document: a PDF or, after an extract, the extracted file
     * or zip.
     */
    private static byte[] download(String documentId) throws Exception {
        return TestServer.send("GET", "/rest/documents/" + documentId, null).body();
    }

    @Test
    void chainedOperationsEditTheDocument() throws Exception {
        String id = TestServer.upload("in.pdf", pdf());
        // XMP properties are sent as a Base64 JSON array of name, type and value.
        String xmp = base64("[{\"propertyName\":\"project\",\"propertyType\":\"Text\",\"propertyValue\":\"tb\"}]");
        // the redaction rectangle covers "SECRET3" on the first page (in user space, from the top left)
        run(id, "{\"move\":{\"pages\":\"3\",\"targetPosition\":1,\"mode\":\"beforePage\"}},"
                + "{\"outline\":{\"add\":{\"item\":[{\"path\":\"/\",\"itemName\":\"Start\","
                + "\"actions\":[{\"goTo\":{\"destination\":{\"fitPage\":{\"page\":2}}}}]}]}}},"
                + "{\"xmp\":{\"namespace\":{\"namespacePrefix\":\"tst\",\"namespaceURI\":\"http://example.com/tst/\"},"
                + "\"data\":{\"value\":\"" + xmp + "\"}}},"
                + "{\"annotation\":{\"add\":{\"text\":[{\"page\":2,\"contents\":\"A note\"}],"
                + "\"redact\":[{\"page\":1,\"pathElement\":[{\"x\":68,\"y\":222,\"width\":100,\"height\":28,\"metrics\":\"px\"}]}]}}},"
                + "{\"redact\":{\"blacken\":{}}},"
                + "{\"attachment\":{\"add\":{\"file\":[{\"fileName\":\"a.txt\",\"data\":{\"value\":\"" + base64("attached") + "\"}}]}}},"
                + "{\"options\":{\"boxes\":{\"resize\":[{\"boxesResize\":{\"box\":\"crop_box\",\"pages\":\"3\","
                + "\"dimensions\":{\"width\":100,\"height\":200,\"metrics\":\"px\"}}}]},"
                + "\"background\":{\"add\":{\"colorBackground\":{\"color\":\"#FF0000\",\"settings\":{\"pages\":\"2\"}}}},"
                + "\"headerFooter\":{\"add\":{\"headerFooterContent\":{\"footer\":{\"center\":\"<<Page i of n>>\"}}}}}}");

        // The move put old page 3 in front, so the page order is now old 3, 1, 2. Every page check
        // below uses that order, with PDFBox indices counting from 0.
        try (PDDocument document = PDDocument.load(download(id))) {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage(1);
            stripper.setEndPage(1);
            // Only page 1, the old third page, is read here.
            String first = stripper.getText(document);
            // the footer: "Page i of n" gives single spaces
            assertTrue(first.contains("Page 3 text") && first.contains("Page 1 of 3"), first);
            // redacted text is gone from the content, not only covered
            assertFalse(first.contains("SECRET3"), first);
            // The text of all pages still holds SECRET1, so the redaction removed only what its
            // box covered. The box runs from y 222 to 250 from the top, around SECRET3's baseline
            // at 242.
            assertTrue(new PDFTextStripper().getText(document).contains("SECRET1"));

            // Start is the first top-level item because it was added at path /.
            PDOutlineItem item = document.getDocumentCatalog().getDocumentOutline().getFirstChild();
            assertEquals("Start", item.getTitle());
            // The outline target, page 2, is index 1.
            assertEquals(document.getPage(1), item.findDestinationPage(document));
            // The XMP property must appear under the tst prefix declared by the namespace part of
            // the operation.
            String metadata = new String(document.getDocumentCatalog().getMetadata().toByteArray(), StandardCharsets.UTF_8);
            assertTrue(metadata.contains("<tst:project>tb</tst:project>"), metadata);
            // The attachment is stored under its file name in the embedded-files name tree.
            assertTrue(document.getDocumentCatalog().getNames().getEmbeddedFiles().getNames().containsKey("a.txt"));
            // The note was added to page 2, which is index 1, and is the first annotation of that
            // page.
            assertEquals("A note", document.getPage(1).getAnnotations().get(0).getContents());

            // The crop box resize addressed page 3, index 2, which is the old page 2; its 100 by
            // 200 size must give a box from the origin.
            assertEquals(new PDRectangle(0, 0, 100, 200).toString(), document.getPage(2).getCropBox().toString());
            // At scale 0.2 an A4 page renders at about 119 by 168 pixels, so pixel (2, 165) lies a
            // few pixels inside the bottom-left corner.
            PDFRenderer renderer = new PDFRenderer(document);
            // bottom left corners (the note sits top left)
            assertEquals(0xFFFFFFFF, renderer.renderImage(0, 0.2f).getRGB(2, 165));
            // Index 1 is page 2, the only page given the red background; index 0 above stays
            // white.
            assertEquals(0xFFFF0000, renderer.renderImage(1, 0.2f).getRGB(2, 165));
        }

        // the attachment back out of the result
        assertArrayEquals("attached".getBytes(StandardCharsets.UTF_8), download(run(id,
                "{\"attachment\":{\"extract\":{\"selection\":[{\"fileMask\":\"*.txt\"}]}}}")));
    }

    @Test
    void redactAnnotationWithIntegerQuadPointsIsApplied() throws Exception {
        byte[] marked;
        try (PDDocument document = PDDocument.load(pdf()); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // a redact annotation as other tools write it: whole numbers, over "SECRET1" on page 1
            COSDictionary redact = new COSDictionary();
            redact.setItem(COSName.TYPE, COSName.ANNOT);
            redact.setName(COSName.SUBTYPE, "Redact");
            COSArray quadPoints = new COSArray();
            // The quad points are whole-number COSInteger values. They span x 70 to 170, from
            // SECRET1's start at 72, and y 595 to 620, around its baseline at 600.
            for (int value : new int[]{70, 595, 170, 595, 70, 620, 170, 620}) {
                quadPoints.add(COSInteger.get(value));
            }
            redact.setItem(COSName.QUADPOINTS, quadPoints);
            PDAnnotation annotation = PDAnnotation.createAnnotation(redact);
            // The rectangle matches the quad: origin (70, 595), 100 wide and 25 high.
            annotation.setRectangle(new PDRectangle(70, 595, 100, 25));
            document.getPage(0).getAnnotations().add(annotation);
            document.save(out);
            marked = out.toByteArray();
        }
        String id = TestServer.upload("marked.pdf", marked);
        // Only blacken runs; the redact annotation already in the file gives the area.
        run(id, "{\"redact\":{\"blacken\":{}}}");
        try (PDDocument document = PDDocument.load(download(id))) {
            String text = new PDFTextStripper().getText(document);
            assertFalse(text.contains("SECRET1"), text);
            // SECRET2 on page 2 stays, so the area was applied to page 1 only.
            assertTrue(text.contains("SECRET2"), text);
        }
    }

    @Test
    void redactInALineShownWithQuoteKeepsTheLineBelow() throws Exception {
        byte[] input;
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage(PDRectangle.A4);
            // The font is registered as F1 in the page resources so that the hand-written content
            // stream can name it.
            page.setResources(new PDResources());
            page.getResources().put(COSName.getPDFName("F1"), PDType1Font.HELVETICA);
            // the second line is shown with ' (T* then Tj): its baseline lies 14 below, at 686
            page.setContents(new PDStream(document, new ByteArrayInputStream(
                    "BT /F1 12 Tf 14 TL 50 700 Td (first) Tj (second line) ' ET".getBytes(StandardCharsets.US_ASCII))));
            document.addPage(page);
            document.save(out);
            input = out.toByteArray();
        }
        String id = TestServer.upload("quote.pdf", input);
        // user space from the top left: the box covers "second" (x 50 to 89, baseline at y 156)
        run(id, "{\"annotation\":{\"add\":{\"redact\":[{\"page\":1,\"pathElement\":"
                + "[{\"x\":49,\"y\":146,\"width\":41,\"height\":12,\"metrics\":\"px\"}]}]}}},"
                + "{\"redact\":{\"blacken\":{}}}");
        try (PDDocument document = PDDocument.load(download(id))) {
            List<TextPosition> positions = new ArrayList<>();
            // The stripper is subclassed to keep every TextPosition as well as the text, for the
            // baseline check below.
            String text = new PDFTextStripper() {
                @Override
                protected void processTextPosition(TextPosition position) {
                    positions.add(position);
                    super.processTextPosition(position);
                }
            }.getText(document);
            assertFalse(text.contains("second"), text);
            // The first "l" is the one in "line": "first" has none, and "second" was removed. Its
            // baseline must still be 686, the first line's 700 less the leading of 14. If the line
            // move of the ' operator had been dropped along with "second", "line" would sit at
            // 700.
            TextPosition l = positions.stream().filter(p -> "l".equals(p.getUnicode())).findFirst().orElseThrow();
            assertEquals(686f, l.getTextMatrix().getTranslateY(), 0.01f, text);
        }
    }

    @Test
    void outlineRemoveKeepsASiblingWhoseNameStartsTheSame() throws Exception {
        String id = TestServer.upload("in.pdf", pdf());
        // "Part 10" starts with "Part 1", so a removal that matched by prefix would take both
        // items.
        run(id, "{\"outline\":{\"add\":{\"item\":[{\"path\":\"/\",\"itemName\":\"Part 1\"},"
                + "{\"path\":\"/\",\"itemName\":\"Part 10\"}]}}},"
                + "{\"outline\":{\"remove\":{\"item\":[{\"path\":\"/Part 1\"}]}}}");
        try (PDDocument document = PDDocument.load(download(id))) {
            PDOutlineItem item = document.getDocumentCatalog().getDocumentOutline().getFirstChild();
            assertEquals("Part 10", item.getTitle());
            // Part 10 must be the only item left.
            assertNull(item.getNextSibling());
        }
    }

    @Test
    void outlineUpdateKeepsABookmarkWhoseTitleHoldsASlash() throws Exception {
        byte[] marked;
        try (PDDocument document = PDDocument.load(pdf()); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDDocumentOutline outline = new PDDocumentOutline();
            // Here the slash is part of a title, while toolbox paths use / as their separator.
            for (String title : new String[]{"Q1/Q2 report", "Intro"}) {
                PDOutlineItem item = new PDOutlineItem();
                item.setTitle(title);
                outline.addLast(item);
            }
            document.getDocumentCatalog().setDocumentOutline(outline);
            document.save(out);
            marked = out.toByteArray();
        }
        String id = TestServer.upload("marked.pdf", marked);
        // An unrelated item is added at the root; the checks below look at the existing items
        // around it.
        run(id, "{\"outline\":{\"add\":{\"item\":[{\"path\":\"/\",\"itemName\":\"Summary\"}]}}}");
        try (PDDocument document = PDDocument.load(download(id))) {
            // still top-level with its title, and no "Q1" item made up above it
            PDOutlineItem item = document.getDocumentCatalog().getDocumentOutline().getFirstChild();
            assertEquals("Q1/Q2 report", item.getTitle());
            assertNull(item.getFirstChild());
            assertEquals("Intro", item.getNextSibling().getTitle());
            assertEquals("Summary", item.getNextSibling().getNextSibling().getTitle());
        }
    }

    @Test
    void redactAnnotationOnALargePageKeepsItsCoordinates() throws Exception {
        byte[] input;
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // A 1200 by 1200 page, larger than A4, so coordinates near its far edges show whether
            // they were kept.
            document.addPage(new PDPage(new PDRectangle(1200, 1200)));
            document.save(out);
            input = out.toByteArray();
        }
        String id = TestServer.upload("large.pdf", input);
        // user space from the top left: the box lies at x 1050 to 1150 and y 1120 to 1150 in PDF space
        run(id, "{\"annotation\":{\"add\":{\"redact\":[{\"page\":1,\"pathElement\":"
                + "[{\"x\":1050,\"y\":50,\"width\":100,\"height\":30,\"metrics\":\"px\"}]}]}}}");
        try (PDDocument document = PDDocument.load(download(id))) {
            // Parses the appearance stream of the page's first annotation and collects every
            // number operand. The box edges x 1050 and 1050 + 100 = 1150 must appear unchanged. In
            // PDF space the box lies at y 1200 - 50 - 30 = 1120 up to 1150.
            PDFStreamParser parser = new PDFStreamParser(document.getPage(0).getAnnotations().get(0)
                    .getNormalAppearanceStream());
            parser.parse();
            List<Float> numbers = new ArrayList<>();
            for (Object token : parser.getTokens()) {
                if (token instanceof COSNumber) {
                    numbers.add(((COSNumber) token).floatValue());
                }
            }
            assertTrue(numbers.contains(1050f) && numbers.contains(1150f), numbers.toString());
        }
    }

    @Test
    void portfolioFoldersRemovedTogetherAreAllGone() throws Exception {
        // new?name=portfolio.pdf takes the place of a document id, so the run starts from a new
        // document.
        String id = run("new?name=portfolio.pdf", "{\"portfolio\":{\"add\":{\"folder\":[{\"path\":\"a\"},{\"path\":\"b\"}]}}}");
        // Both folders are removed in one operation.
        run(id, "{\"portfolio\":{\"remove\":{\"selection\":[{\"path\":\"a\"},{\"path\":\"b\"}]}}}");
        try (PDDocument document = PDDocument.load(download(id))) {
            // Folders is the root folder dictionary inside the catalog's Collection; without a
            // Child key, no folder is left under it.
            COSDictionary folders = document.getDocumentCatalog().getCOSObject()
                    .getCOSDictionary(COSName.getPDFName("Collection")).getCOSDictionary(COSName.getPDFName("Folders"));
            assertFalse(folders.containsKey(COSName.getPDFName("Child")), folders.toString());
        }
    }

    @Test
    void headerFooterLayerGetsTheDefaultOptionalContentConfiguration() throws Exception {
        String id = TestServer.upload("in.pdf", pdf());
        // Only a header is added; the check is on the optional content properties of the catalog.
        run(id, "{\"options\":{\"headerFooter\":{\"add\":{\"headerFooterContent\":{\"header\":{\"left\":\"Head\"}}}}}}");
        try (PDDocument document = PDDocument.load(download(id))) {
            // D is required beside OCGs; the header/footer layer alone once left it out
            assertTrue(document.getDocumentCatalog().getOCProperties().getCOSObject().containsKey(COSName.D));
        }
    }

    @Test
    void portfolioFilesAreAddedAndExtracted() throws Exception {
        // on a new (blank) document: the portfolio gets a fallback page with the picture pdf.PNG
        String zipId = run("new?name=portfolio.pdf", "{\"portfolio\":{\"add\":{\"file\":[{\"fileName\":\"a.txt\",\"path\":\"docs\","
                + "\"data\":{\"value\":\"" + base64("in a folder") + "\"}}]}}},"
                + "{\"portfolio\":{\"extract\":{\"singleFileAsZip\":true,\"selection\":[{\"fileName\":\"*\",\"path\":\"docs\"}]}}}");

        // The extract returned a zip whose first entry carries the folder path in front of the
        // file name.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(download(zipId)))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("docs/a.txt", entry.getName());
            assertEquals("in a folder", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    void portfolioFileWithoutPathIsAddedToTheRoot() throws Exception {
        String id = run("new?name=portfolio.pdf", "{\"portfolio\":{\"add\":{\"file\":[{\"fileName\":\"b.txt\","
                + "\"data\":{\"value\":\"" + base64("at the root") + "\"}}]}}},"
                + "{\"portfolio\":{\"extract\":{\"selection\":[{\"fileName\":\"*\"}]}}}");
        // Here the download is the file's own bytes, not a zip; unlike in the test above,
        // singleFileAsZip is not set.
        assertEquals("at the root", new String(download(id), StandardCharsets.UTF_8));
    }
}
