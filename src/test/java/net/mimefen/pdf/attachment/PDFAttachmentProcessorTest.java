/*
 * Checks that embedded file attachments survive saving and reopening. Two attachments with the
 * same name stay separate. A "<2>" name prefix puts a file in folder 2 and is stripped from the
 * stored name. Removing one attachment and reopening again leaves the other two.
 */
package net.mimefen.pdf.attachment;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.mimefen.pdf.PDFDocument;

import org.junit.jupiter.api.Test;

class PDFAttachmentProcessorTest {

    /**
     * Builds a text/plain attachment whose data is the UTF-8 bytes of the given content.
     */
    private static PDFAttachment attachment(String name, String content) {
        PDFAttachment attachment = new PDFAttachment(name);
        attachment.setMimeType("text/plain");
        attachment.setData(content.getBytes(StandardCharsets.UTF_8));
        return attachment;
    }

    /**
     * Saves the document to memory, closes it and parses the bytes into a new PDFDocument. Each
     * check then sees only what was written to the file, not in-memory state. The caller must use
     * the returned document from then on.
     */
    private static PDFDocument reload(PDFDocument document) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        document.save(out);
        document.close();
        return new PDFDocument("test.pdf", out.size(), new ByteArrayInputStream(out.toByteArray()), null);
    }

    @Test
    void attachmentsSurviveSavingAndCanBeRemoved() throws Exception {
        PDFDocument document = new PDFDocument();
        document.addPage();
        // The second "a.txt" gets its own key instead of replacing the first; "<2>" is a portfolio folder.
        document.addAttachments(Arrays.asList(attachment("a.txt", "one"), attachment("a.txt", "two"),
                attachment("<2>b.txt", "three")));

        // The reference is replaced, because reload has closed the earlier document.
        document = reload(document);
        List<PDFAttachment> attachments = document.getAttachments();
        assertEquals(3, attachments.size());
        // The folder id comes from the "<2>" prefix. get() fails the test if no attachment has
        // folder 2.
        PDFAttachment folderFile = attachments.stream().filter(a -> a.getFolderID() == 2).findFirst().get();
        // Both the file id and the file name have lost the "<2>" prefix, so "<2>b.txt" becomes
        // "b.txt".
        assertEquals("b.txt", folderFile.getFileID());
        assertEquals("b.txt", folderFile.getFileName());
        assertArrayEquals("three".getBytes(StandardCharsets.UTF_8), folderFile.getData());
        assertEquals("text/plain", folderFile.getMimeType());

        // The attachment object read back from the file is what removal is given, not the one that
        // was first added.
        document.removeAttachments(Collections.singletonList(folderFile));
        document = reload(document);
        assertEquals(2, document.getAttachments().size());
        // Only the two "a.txt" files remain, so removal took out just the folder file.
        assertTrue(document.getAttachments().stream().allMatch(a -> a.getFileName().equals("a.txt")));
        document.close();
    }
}
