package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.junit.jupiter.api.Test;

class PsType0ToOpenTypeConverterTest {

    @Test
    void embeddedTrueTypeSubsetBecomesAValidFontThatShowsTheText() throws IOException {
        byte[] pdf;
        try (PDDocument document = new PDDocument();
             InputStream ttf = PDDocument.class.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")) {
            PDPage page = new PDPage();
            document.addPage(page);
            PDType0Font font = PDType0Font.load(document, ttf);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(font, 12);
                content.showText("Hi");
                content.endText();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            pdf = out.toByteArray();
        }

        try (PDDocument document = PDDocument.load(pdf)) {
            PDType0Font font = (PDType0Font) document.getPage(0).getResources().getFont(COSName.getPDFName("F1"));
            ExtractedFont extracted = new PsType0ToOpenTypeConverter(new ResourceReport()).convert(font);
            // PDFBox subsets keep no OS/2, name and post tables, which browsers require.
            assertFalse(extracted.validate().hasValidationSucceeded());
            extracted.normalize();
            assertTrue(extracted.validate().hasValidationSucceeded());

            byte[] data = extracted.getData();
            long sum = 0;
            for (int i = 0; i < data.length; i += 4) {
                sum += (data[i] & 0xffL) << 24 | (data[i + 1] & 0xffL) << 16 | (data[i + 2] & 0xffL) << 8 | (data[i + 3] & 0xffL);
            }
            assertEquals(0xB1B0AFBAL, sum & 0xFFFFFFFFL, "font checksum");

            TrueTypeFont written = new TTFParser().parse(new ByteArrayInputStream(data));
            byte[] code = font.encode("H");
            assertEquals("H", ((OpenTypeFont) extracted).toUnicode((code[0] & 0xff) << 8 | code[1] & 0xff));
            int gid = written.getCmap().getSubtable(3, 1).getGlyphId('H');
            assertFalse(written.getGlyph().getGlyph(gid).getPath().getBounds2D().isEmpty());
            // 722/1000 em in the PDF widths, at 2048 units per em
            assertEquals(1479, written.getAdvanceWidth(gid));
        }
    }
}
