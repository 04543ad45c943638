package net.mimefen.server.worker.converter.mail.message;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.html.MinimalHTMLWriter;
import javax.swing.text.rtf.RTFEditorKit;

import net.mimefen.server.worker.converter.mail.rtfparser.ParseException;

import org.jetbrains.annotations.NotNull;

/**
 * Converts plain RTF (no encapsulated HTML) into HTML with the JDK's RTF reader, keeping fonts,
 * colors, bold, italic and underline. Image tags that were put into the RTF text as placeholders
 * ({@code <img src="cid:...">}) are written as HTML tags.
 */
final class RtfToHTML {

    private static final String ESCAPED_IMAGE_TAG = "&lt;img src=&quot;(cid:[^&\"<>]*)&quot;&gt;";

    private RtfToHTML() {
    }

    /**
     * @param reader RTF content
     * @return HTML document
     * @throws ParseException if the RTF cannot be read
     */
    @NotNull
    static String rtfToHtml(@NotNull Reader reader) throws ParseException {
        DefaultStyledDocument document = new DefaultStyledDocument();
        try {
            new RTFEditorKit().read(reader, document, 0);
            StringWriter writer = new StringWriter();
            new MinimalHTMLWriter(writer, document).write();
            // MinimalHTMLWriter escapes the placeholder text, so `<img src="cid:x">` comes out as
            // `&lt;img src=&quot;cid:x&quot;&gt;`. This turns it back into a tag. The group
            // excludes & " < >, so only a bare cid reference is restored.
            return writer.toString().replaceAll(ESCAPED_IMAGE_TAG, "<img src=\"$1\">");
        } catch (IOException | BadLocationException ex) {
            // Read and document errors both become ParseException, so callers handle a single
            // type.
            throw new ParseException("Unable to convert RTF content", ex);
        }
    }
}
