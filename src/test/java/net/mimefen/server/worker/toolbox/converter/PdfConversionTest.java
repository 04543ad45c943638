/*
 * Converts PDFs to SVG and to HTML and checks the output text for expected fragments. createPdf
 * runs once before every test and writes a shared A4 page with red text, a blue line and a green
 * image into a static temporary directory. The SVG tests and most HTML tests convert that shared
 * file. The other tests first save their own one-page PDF in the same directory, each under its
 * own file name, and then convert it. Whether the text uses an embedded TrueType font or Helvetica
 * depends on whether the Liberation font file exists. That choice changes which options are set
 * and which assertions run.
 */
package net.mimefen.server.worker.toolbox.converter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.server.worker.toolbox.converter.html.converter.HtmlDocumentConverter;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.svg.SVGDocumentConverter;
import net.mimefen.server.worker.toolbox.converter.svg.SVGPageConverter;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;

import org.apache.fontbox.ttf.PostScriptTable;
import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.PDType3Font;
import org.apache.pdfbox.pdmodel.font.encoding.WinAnsiEncoding;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Converts a one-page PDF with red text, a blue line and a green image to SVG and to HTML.
 */
class PdfConversionTest {

    /**
     * Embedded when present (Debian fonts-liberation); otherwise the text uses Helvetica.
     */
    private static final File TRUE_TYPE_FONT = new File("/usr/share/fonts/truetype/liberation/LiberationSans-Regular.ttf");

    @TempDir
    static Path dir;

    static File pdf;

    @BeforeAll
    static void createPdf() throws IOException {
        pdf = dir.resolve("test.pdf").toFile();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            // The TrueType font is embedded with WinAnsiEncoding when the file exists; otherwise
            // the standard Helvetica is used and nothing is embedded.
            PDFont font = TRUE_TYPE_FONT.isFile()
                    ? PDTrueTypeFont.load(document, TRUE_TYPE_FONT, WinAnsiEncoding.INSTANCE)
                    : PDType1Font.HELVETICA;
            // A 20 x 20 image filled pixel by pixel with pure green.
            BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 20; x++) {
                for (int y = 0; y < 20; y++) {
                    image.setRGB(x, y, Color.GREEN.getRGB());
                }
            }
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setNonStrokingColor(Color.RED);
                content.setFont(font, 24);
                // PDF coordinates start at the bottom-left corner, so 750 points puts the text
                // near the top of the A4 page.
                content.newLineAtOffset(72, 750);
                content.showText("Hello PDF");
                content.endText();
                // The line is stroked in blue at 2 points wide, so the converters must produce a
                // stroke color and not a fill.
                content.setStrokingColor(Color.BLUE);
                content.setLineWidth(2);
                content.moveTo(72, 700);
                content.lineTo(300, 700);
                content.stroke();
                // The 20-pixel image is drawn into a 40 x 40 point box at (72, 600), below the
                // line.
                content.drawImage(LosslessFactory.createFromImage(document, image), 72, 600, 40, 40);
            }
            // The shared file is saved before any test reads it.
            document.save(pdf);
        }
    }

    @Test
    void convertsToSvgPages() throws IOException {
        // SVGDocumentConverter writes one file per page into this directory, and the first page is
        // expected as page_1.svg.
        File target = Files.createDirectories(dir.resolve("svg")).toFile();
        try (SVGDocumentConverter converter = new SVGDocumentConverter(pdf, new SVGOptions(target))) {
            converter.start();
        }
        String svg = Files.readString(target.toPath().resolve("page_1.svg"), StandardCharsets.UTF_8);
        assertTrue(svg.contains("<svg"), svg);
        // the text is drawn as red glyph outlines, the line as blue stroke, the image embedded
        assertTrue(svg.contains("fill:rgb(255,0,0)"), svg);
        assertTrue(svg.contains("stroke:rgb(0,0,255)"), svg);
        // The image is expected inline as a base64 PNG data URI, with no separate file.
        assertTrue(svg.contains("<image") && svg.contains("data:image/png;base64,"), svg);
    }

    /**
     * The second page of two by its own page converter.
     */
    @Test
    void namesAnSvgPageByItsPageNumber() throws IOException {
        File target = Files.createDirectories(dir.resolve("pages")).toFile();
        try (PDDocument document = new PDDocument()) {
            // Page one is stroked red and page two blue, so the blue stroke shows which page was
            // converted.
            for (Color color : new Color[]{Color.RED, Color.BLUE}) {
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.setStrokingColor(color);
                    content.moveTo(72, 700);
                    content.lineTo(300, 700);
                    content.stroke();
                }
            }
            // Only page index 1 is converted. The expected name page_2.svg shows that file names
            // use the 1-based page number.
            new SVGPageConverter(document, document.getPage(1), new SVGOptions(target)).start();
        }
        String svg = Files.readString(target.toPath().resolve("page_2.svg"), StandardCharsets.UTF_8);
        assertTrue(svg.contains("stroke:rgb(0,0,255)"), svg);
    }

    @Test
    void convertsToHtml() throws IOException {
        File target = dir.resolve("test.html").toFile();
        HtmlOptions options = new HtmlOptions(target);
        // Replacement fonts are turned off only in the Helvetica case.
        if (!TRUE_TYPE_FONT.isFile()) {
            // the replacement fonts of the standard fonts are not needed for this check
            options.flags().setUseReplacementFonts(false);
        }
        try (HtmlDocumentConverter converter = new HtmlDocumentConverter(pdf, options)) {
            converter.start();
        }
        String html = Files.readString(target.toPath(), StandardCharsets.UTF_8);
        // The space between the words is expected as a non-breaking space in the HTML.
        assertTrue(html.contains("Hello\u00A0PDF"), html);
        // The fill color is expected in CSS rgba form, unlike the rgb form used in the SVG.
        assertTrue(html.contains("color: rgba(255, 0, 0, 1)"), html);
        // The vector line is expected as inline SVG inside the HTML.
        assertTrue(html.contains("<svg") && html.contains("stroke:rgb(0,0,255)"), html);
        assertTrue(html.contains("<img") && html.contains("data:image/png;base64,"), html);
        if (TRUE_TYPE_FONT.isFile()) {
            // An @font-face rule is expected only when a TrueType font was embedded; Helvetica is
            // not embedded.
            assertTrue(html.contains("@font-face"), html);
        }
    }

    @Test
    void embedsTheTrueTypeFontWithItsPostHeader() throws IOException {
        // Without the Liberation file, the PDF uses Helvetica and there is no font to check, so
        // the test is skipped.
        assumeTrue(TRUE_TYPE_FONT.isFile());
        File target = dir.resolve("font.html").toFile();
        try (HtmlDocumentConverter converter = new HtmlDocumentConverter(pdf, new HtmlOptions(target))) {
            converter.start();
        }
        String html = Files.readString(target.toPath(), StandardCharsets.UTF_8);
        // Captures the base64 run inside the first @font-face rule, since the character class
        // stops at the rule's closing brace.
        Matcher fontData = Pattern.compile("@font-face\\{[^}]*base64,([A-Za-z0-9+/=]+)").matcher(html);
        assertTrue(fontData.find(), html);
        // Decodes and parses the embedded font, so its post table can be compared with the source
        // font's.
        TrueTypeFont written = new TTFParser().parse(new ByteArrayInputStream(Base64.getDecoder().decode(fontData.group(1))));
        PostScriptTable post = written.getPostScript();
        PostScriptTable source = new TTFParser().parse(TRUE_TYPE_FONT).getPostScript();
        // The italic angle and the underline position and thickness must match the source font's
        // post table.
        assertEquals(source.getItalicAngle(), post.getItalicAngle());
        assertEquals(source.getUnderlinePosition(), post.getUnderlinePosition());
        assertEquals(source.getUnderlineThickness(), post.getUnderlineThickness());
        // a version 2 table must name every glyph, or browsers reject the font
        assertTrue(post.getFormatType() != 2 || post.getGlyphNames().length == written.getNumberOfGlyphs());
    }

    @Test
    void linksEveryOccurrenceOfAUrl() throws IOException {
        File source = dir.resolve("links.pdf").toFile();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(72, 700);
                // The same address appears twice in one text run, so a link pass that stops at the
                // first match would give only one link.
                content.showText("www.example.com and www.example.com");
                content.endText();
            }
            document.save(source);
        }
        File target = dir.resolve("links.html").toFile();
        HtmlOptions options = new HtmlOptions(target);
        // Replacement fonts are turned off so the check does not depend on them.
        options.flags().setUseReplacementFonts(false);
        try (HtmlDocumentConverter converter = new HtmlDocumentConverter(source, options)) {
            converter.start();
        }
        String html = Files.readString(target.toPath(), StandardCharsets.UTF_8);
        // both occurrences of the same address become links
        assertTrue(html.split("href=\"http://www.example.com/\"", -1).length == 3, html);
    }

    @Test
    void strokesWithTheStrokingAlpha() throws IOException {
        File source = dir.resolve("alpha.pdf").toFile();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            PDExtendedGraphicsState state = new PDExtendedGraphicsState();
            // Only the stroking alpha is below 1, so the 0.5 must come from it and not from the
            // fill alpha.
            state.setStrokingAlphaConstant(0.5f);
            state.setNonStrokingAlphaConstant(1f);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.setGraphicsStateParameters(state);
                content.setStrokingColor(Color.BLUE);
                content.moveTo(72, 700);
                content.lineTo(300, 700);
                content.stroke();
            }
            document.save(source);
        }
        File target = dir.resolve("alpha.html").toFile();
        try (HtmlDocumentConverter converter = new HtmlDocumentConverter(source, new HtmlOptions(target))) {
            converter.start();
        }
        String html = Files.readString(target.toPath(), StandardCharsets.UTF_8);
        // The stroking alpha is expected as SVG stroke-opacity on the line.
        assertTrue(html.contains("stroke-opacity:0.5"), html);
    }

    @Test
    void convertsToHtmlWithViewer() throws IOException {
        File target = dir.resolve("viewer.html").toFile();
        HtmlOptions options = new HtmlOptions(target);
        // Both flags are set, so the viewer markup and the Firefox script are written into the
        // same file.
        options.flags().setCreatePaginatedViewer(true);
        options.flags().setAddFirefoxCompatibilityScript(true);
        try (HtmlDocumentConverter converter = new HtmlDocumentConverter(pdf, options)) {
            converter.start();
        }
        String html = Files.readString(target.toPath(), StandardCharsets.UTF_8);
        // One element of the viewer's navigation and one of its zoom menu show that the viewer was
        // written.
        assertTrue(html.contains("id=\"nextPageButton\"") && html.contains("class=\"menuZoomListItem\""), html);
        // both scripts are written inline: the Firefox one in the head, the viewer's after the viewer
        assertTrue(html.contains("document.fonts.ready"), html);
        // This is the viewer's inline script, which per the comment above is written after the
        // viewer.
        assertTrue(html.contains("getElementById('menuContainer')"), html);
    }

    /**
     * A Type 3 font with a font descriptor, as tagged PDF requires; Type 3 fonts embed no font file.
     */
    @Test
    void convertsType3FontWithDescriptorToHtml() throws IOException {
        File source = dir.resolve("type3.pdf").toFile();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(PDRectangle.A4);
            document.addPage(page);
            // The Type 3 font dictionary is built by hand from COS objects, because the glyph must
            // be a content stream.
            COSDictionary font = new COSDictionary();
            font.setItem(COSName.TYPE, COSName.FONT);
            font.setItem(COSName.SUBTYPE, COSName.getPDFName("Type3"));
            font.setItem(COSName.FONT_BBOX, new PDRectangle(0, 0, 1000, 1000));
            COSArray matrix = new COSArray();
            // The matrix scales glyph space by 0.001, so the 1000-unit width below is one
            // text-space unit wide.
            for (float value : new float[]{0.001f, 0, 0, 0.001f, 0, 0}) {
                matrix.add(new COSFloat(value));
            }
            font.setItem(COSName.FONT_MATRIX, matrix);
            COSStream square = document.getDocument().createCOSStream();
            try (OutputStream out = square.createOutputStream()) {
                // d1 gives the glyph a width of 1000 and a box from 0 0 to 750 750; the re and f
                // operators then fill a 750-unit square.
                out.write("1000 0 0 0 750 750 d1 0 0 750 750 re f".getBytes(StandardCharsets.US_ASCII));
            }
            COSDictionary charProcs = new COSDictionary();
            charProcs.setItem(COSName.getPDFName("square"), square);
            font.setItem(COSName.CHAR_PROCS, charProcs);
            COSArray differences = new COSArray();
            // The differences array maps code 97 to the glyph named square.
            differences.add(COSInteger.get(97));
            differences.add(COSName.getPDFName("square"));
            COSDictionary encoding = new COSDictionary();
            encoding.setItem(COSName.DIFFERENCES, differences);
            font.setItem(COSName.ENCODING, encoding);
            // FirstChar and LastChar are both 97, so Widths holds exactly one entry, for that
            // code.
            font.setInt(COSName.FIRST_CHAR, 97);
            font.setInt(COSName.LAST_CHAR, 97);
            COSArray widths = new COSArray();
            widths.add(COSInteger.get(1000));
            font.setItem(COSName.WIDTHS, widths);
            PDFontDescriptor descriptor = new PDFontDescriptor(new COSDictionary());
            descriptor.setFontName("Squares");
            descriptor.setFlags(4);
            descriptor.setFontBoundingBox(new PDRectangle(0, 0, 1000, 1000));
            // This is the descriptor that tagged PDF requires for the font. It sets a name, flags
            // and a bounding box, but no font file.
            font.setItem(COSName.FONT_DESC, descriptor);
            PDResources resources = new PDResources();
            // The resource name F1 must match /F1 in the content stream below.
            resources.put(COSName.getPDFName("F1"), new PDType3Font(font));
            page.setResources(resources);
            PDStream content = new PDStream(document);
            try (OutputStream out = content.createOutputStream()) {
                // The content stream is written as raw operators. It shows code 97 three times in
                // a row at 24 points.
                out.write("BT /F1 24 Tf 72 700 Td (aaa) Tj ET".getBytes(StandardCharsets.US_ASCII));
            }
            page.setContents(content);
            document.save(source);
        }
        File target = dir.resolve("type3.html").toFile();
        try (HtmlDocumentConverter converter = new HtmlDocumentConverter(source, new HtmlOptions(target))) {
            converter.start();
        }
        String html = Files.readString(target.toPath(), StandardCharsets.UTF_8);
        // Only checks that the first page was written, which means converting a Type 3 font with a
        // descriptor and no font file did not stop the conversion.
        assertTrue(html.contains("id=\"page_1\""), html);
    }
}
