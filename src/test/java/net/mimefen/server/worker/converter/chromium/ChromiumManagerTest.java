/*
 * Checks that ChromiumManager prints a local HTML page to PDF. It starts the browser, opens a
 * page, navigates to a file URL, prints and closes the page, then shuts down. The test is skipped
 * when no chromium binary is executable at the expected path. Success means the manager reports
 * the browser available with a port while running and unavailable after shutdown, and the PDF's
 * text contains the page heading.
 */
package net.mimefen.server.worker.converter.chromium;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.mimefen.server.worker.converter.chromium.domain.Page;
import net.mimefen.system.configuration.executable.ExecutableFactory;
import net.mimefen.system.configuration.executable.ExecutableName;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChromiumManagerTest {

    @Test
    void printsLocalPageToPdf(@TempDir Path tempDir) throws Exception {
        // The assumption skips the test, instead of failing it, on machines without the browser.
        assumeTrue(new File("/usr/bin/chromium").canExecute(), "chromium is not installed");
        File executable = ExecutableFactory.getExecutable(ExecutableName.CHROMIUM, new File("server")).getFile();
        File html = tempDir.resolve("page.html").toFile();
        Files.write(html.toPath(), "<html><body><h1>Hello mimeFen</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        File pdf = tempDir.resolve("page.pdf").toFile();

        ChromiumManager manager = new ChromiumManager();
        try {
            manager.start(executable, "", 0, true, true, "", tempDir.toFile());
            // Availability and a positive port are checked before a page is created, so a failed
            // start shows up here.
            assertTrue(manager.isAvailable());
            assertTrue(manager.getPort() > 0);

            Page page = manager.createPage();
            page.navigateTo(html.toURI().toURL());
            // The values 8.27 by 11.69 match A4 in inches.
            page.printToPDF(pdf, false, false, true, 1.0, 8.27, 11.69, 0.4, 0.4, 0.4, 0.4, "", false, "", "", false);
            manager.closePage(page.getId());
            // ChromiumExecutableProcess closes its page again in destroy(): a page already gone is closed
            manager.closePage(page.getId());
        } finally {
            // Shutdown sits in finally so the browser process is stopped even when an assertion
            // above fails.
            manager.shutdown();
        }
        assertFalse(manager.isAvailable());
        // The heading text is read back from the PDF, which shows the page content was actually
        // rendered.
        try (PDDocument document = PDDocument.load(pdf)) {
            assertTrue(new PDFTextStripper().getText(document).contains("Hello mimeFen"));
        }
    }
}
