/*
 * Wraps a servlet response so that every byte written through its output stream, or through the
 * writer built on that stream, goes to the real response and to an in-memory copy. The stream and
 * the writer are each created on first request and reused, and the writer encodes into the same
 * tee stream, so both paths fill the one copy.
 */
package net.mimefen.application.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps a copy of everything written to the response, so it can be logged; the response itself
 * is written as usual.
 */
public class BufferedResponseWrapper extends HttpServletResponseWrapper {

    /**
     * Grows for the whole response with no limit; its size is the byte count reported for binary
     * content.
     */
    @NotNull
    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();
    private ServletOutputStream outputStream;
    private PrintWriter writer;

    public BufferedResponseWrapper(@NotNull HttpServletResponse response) {
        super(response);
    }

    /**
     * @param plain true for a text body, false for binary content
     * @return the body written so far as text, or a note with its size for binary content
     */
    @NotNull
    public String getContent(boolean plain) {
        // The PrintWriter buffers characters; without this flush the text written last would be
        // missing from the copy.
        if (writer != null) {
            writer.flush();
        }
        return plain ? new String(copy.toByteArray(), getCharset()) : "[binary content: " + copy.size() + " bytes]";
    }

    @Override
    public ServletOutputStream getOutputStream() throws IOException {
        if (outputStream == null) {
            final ServletOutputStream original = getResponse().getOutputStream();
            outputStream = new ServletOutputStream() {
                @Override
                public boolean isReady() {
                    return original.isReady();
                }

                @Override
                public void setWriteListener(WriteListener writeListener) {
                    original.setWriteListener(writeListener);
                }

                @Override
                public void write(int b) throws IOException {
                    // Each byte goes to the real response first; if that write throws, the copy
                    // never gets it.
                    original.write(b);
                    copy.write(b);
                }

                @Override
                public void write(byte[] buffer, int offset, int length) throws IOException {
                    original.write(buffer, offset, length);
                    copy.write(buffer, offset, length);
                }

                @Override
                public void flush() throws IOException {
                    original.flush();
                }
            };
        }
        return outputStream;
    }

    @Override
    public PrintWriter getWriter() throws IOException {
        if (writer == null) {
            // The charset is taken from the response's character encoding at this first call; a
            // later change of the encoding does not affect this writer.
            writer = new PrintWriter(new OutputStreamWriter(getOutputStream(), getCharset()));
        }
        return writer;
    }

    @Override
    public void flushBuffer() throws IOException {
        // Flushing the writer first pushes its buffered characters through the tee stream before
        // the wrapped response commits its own buffer.
        if (writer != null) {
            writer.flush();
        }
        super.flushBuffer();
    }

    @NotNull
    private Charset getCharset() {
        try {
            return getCharacterEncoding() == null ? StandardCharsets.UTF_8 : Charset.forName(getCharacterEncoding());
        } catch (IllegalArgumentException ex) {
            return StandardCharsets.UTF_8;
        }
    }
}
