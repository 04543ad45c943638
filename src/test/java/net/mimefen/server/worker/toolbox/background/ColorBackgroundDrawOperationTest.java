/*
 * Checks the color background operation on a selected page. A two-page A4 PDF is built with its
 * second page rotated by 90 degrees, and a red background is drawn on page 2 only. Rendering shows
 * page 1 still white and page 2 red at opposite corners. Reading page 2 back with Background must
 * return the color and a printable, visible background.
 */
package net.mimefen.server.worker.toolbox.background;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import net.mimefen.parameter.schema.operation.BackgroundSettingsType;
import net.mimefen.parameter.schema.operation.ColorBackgroundType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.server.worker.toolbox.extraction.Background;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ColorBackgroundDrawOperationTest {

    @Test
    void colorBackgroundCoversSelectedRotatedPage(@TempDir Path tempDir) throws Exception {
        File source = tempDir.resolve("source.pdf").toFile();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage(PDRectangle.A4));
            PDPage rotated = new PDPage(PDRectangle.A4);
            // The rotation is what the test exercises: the background must still cover the whole
            // rotated page.
            rotated.setRotation(90);
            document.addPage(rotated);
            document.save(source);
        }
        ColorBackgroundType color = new ColorBackgroundType();
        color.setColor("#FF0000");
        BackgroundSettingsType settings = new BackgroundSettingsType();
        // The pages selection "2" limits the background to the second page.
        settings.setPages("2");

        File target = tempDir.resolve("target.pdf").toFile();
        try (PDFDocument document = new PDFDocument(source)) {
            new ColorBackgroundDrawOperation(document, new BackgroundOptions(color, settings, null)).create();
            document.save(target);
        }

        try (PDDocument document = PDDocument.load(target)) {
            PDFRenderer renderer = new PDFRenderer(document);
            // 0xFFFFFFFF is opaque white, so the first page got no background.
            assertEquals(0xFFFFFFFF, renderer.renderImage(0).getRGB(5, 5));
            BufferedImage page = renderer.renderImage(1);
            // Opposite corners, 5 pixels in from each edge, are both opaque red. This shows the
            // fill covers the full rotated page and not only part of it.
            assertEquals(0xFFFF0000, page.getRGB(5, 5));
            assertEquals(0xFFFF0000, page.getRGB(page.getWidth() - 5, page.getHeight() - 5));
        }
        // the background is found again as such, with its settings
        try (PDDocument document = PDDocument.load(target)) {
            // A fresh load reads page 2 again, so the background is recognised from the saved
            // file.
            Background background = new Background(document.getPage(1));
            // The color is compared in upper case, so the case in which the color is reported does
            // not matter.
            assertEquals("#FF0000", background.getColor().toUpperCase());
            assertTrue(background.isPrintable() && background.isVisible());
        }
    }
}
