package net.mimefen.server.worker.toolbox.converter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.mimefen.server.worker.toolbox.converter.html.converter.HtmlDocumentConverter;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.svg.SVGDocumentConverter;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.encoding.WinAnsiEncoding;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertTrue;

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
            PDFont font = TRUE_TYPE_FONT.isFile()
                    ? PDTrueTypeFont.load(document, TRUE_TYPE_FONT, WinAnsiEncoding.INSTANCE)
                    : PDType1Font.HELVETICA;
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
                content.newLineAtOffset(72, 750);
                content.showText("Hello PDF");
                content.endText();
                content.setStrokingColor(Color.BLUE);
                content.setLineWidth(2);
                content.moveTo(72, 700);
                content.lineTo(300, 700);
                content.stroke();
                content.drawImage(LosslessFactory.createFromImage(document, image), 72, 600, 40, 40);
            }
            document.save(pdf);
        }
    }

    @Test
    void convertsToSvgPages() throws IOException {
        File target = Files.createDirectories(dir.resolve("svg")).toFile();
        try (SVGDocumentConverter converter = new SVGDocumentConverter(pdf, new SVGOptions(target))) {
            converter.start();
        }
        String svg = Files.readString(target.toPath().resolve("page_1.svg"), StandardCharsets.UTF_8);
        assertTrue(svg.contains("<svg"), svg);
        // the text is drawn as red glyph outlines, the line as blue stroke, the image embedded
        assertTrue(svg.contains("fill:rgb(255,0,0)"), svg);
        assertTrue(svg.contains("stroke:rgb(0,0,255)"), svg);
        assertTrue(svg.contains("<image") && svg.contains("data:image/png;base64,"), svg);
    }

    @Test
    void convertsToHtml() throws IOException {
        File target = dir.resolve("test.html").toFile();
        HtmlOptions options = new HtmlOptions(target);
        if (!TRUE_TYPE_FONT.isFile()) {
            // the replacement fonts of the standard fonts are not needed for this check
            options.flags().setUseReplacementFonts(false);
        }
        try (HtmlDocumentConverter converter = new HtmlDocumentConverter(pdf, options)) {
            converter.start();
        }
        String html = Files.readString(target.toPath(), StandardCharsets.UTF_8);
        assertTrue(html.contains("Hello\u00A0PDF"), html);
        assertTrue(html.contains("color: rgba(255, 0, 0, 1)"), html);
        assertTrue(html.contains("<svg") && html.contains("stroke:rgb(0,0,255)"), html);
        assertTrue(html.contains("<img") && html.contains("data:image/png;base64,"), html);
        if (TRUE_TYPE_FONT.isFile()) {
            assertTrue(html.contains("@font-face"), html);
        }
    }

    @Test
    void convertsToHtmlWithViewer() throws IOException {
        File target = dir.resolve("viewer.html").toFile();
        HtmlOptions options = new HtmlOptions(target);
        options.flags().setCreatePaginatedViewer(true);
        options.flags().setAddFirefoxCompatibilityScript(true);
        try (HtmlDocumentConverter converter = new HtmlDocumentConverter(pdf, options)) {
            converter.start();
        }
        String html = Files.readString(target.toPath(), StandardCharsets.UTF_8);
        assertTrue(html.contains("id=\"nextPageButton\"") && html.contains("class=\"menuZoomListItem\""), html);
        // both scripts are written inline: the Firefox one in the head, the viewer's after the viewer
        assertTrue(html.contains("document.fonts.ready"), html);
        assertTrue(html.contains("getElementById('menuContainer')"), html);
    }
}
