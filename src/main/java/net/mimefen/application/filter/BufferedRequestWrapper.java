package net.mimefen.application.filter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.commons.io.IOUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Reads the whole request body once, so it can be logged and still be read by the servlet.
 */
public class BufferedRequestWrapper extends HttpServletRequestWrapper {

    @NotNull
    private final byte[] body;

    /**
     * @param request request whose body is read now
     * @throws IOException if the body cannot be read
     */
    public BufferedRequestWrapper(@NotNull HttpServletRequest request) throws IOException {
        super(request);
        // The whole body is held in memory, and the original stream is used up here. From now on
        // the servlet can read the body only through this wrapper.
        body = IOUtils.toByteArray(request.getInputStream());
    }

    /**
     * @param plain true for a text body, false for binary content
     * @return the body as text, or a note with its size for binary content
     */
    @NotNull
    public String getRequestBody(boolean plain) {
        // The text is decoded with the request charset, or with UTF-8 when none is set or it is
        // unknown.
        return plain ? new String(body, getCharset()) : "[binary content: " + body.length + " bytes]";
    }

    @Override
    public ServletInputStream getInputStream() {
        // Each call opens a new stream over the same bytes, so the body can be read again from the
        // start, e.g. once for the log and once by the servlet.
        final ByteArrayInputStream inputStream = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public boolean isFinished() {
                // An empty body counts as finished at once.
                return inputStream.available() == 0;
            }

            @Override
            public boolean isReady() {
                // All data is in memory, so a read never blocks.
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                // Non-blocking reading with a listener is not supported for the buffered body.
                throw new UnsupportedOperationException();
            }

            @Override
            public int read() {
                return inputStream.read();
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                return inputStream.read(buffer, offset, length);
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        return new BufferedReader(new InputStreamReader(getInputStream(), getCharset()));
    }

    @NotNull
    private Charset getCharset() {
        try {
            // An unknown or malformed encoding name makes Charset.forName throw an
            // IllegalArgumentException subclass. Such a name falls back to UTF-8.
            return getCharacterEncoding() == null ? StandardCharsets.UTF_8 : Charset.forName(getCharacterEncoding());
        } catch (IllegalArgumentException ex) {
            return StandardCharsets.UTF_8;
        }
    }
}
