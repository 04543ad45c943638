package net.mimefen.ws.rest.helper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.StreamingOutput;

/**
 * Streams a byte range of a file to the client: the given number of bytes from the current position of
 * the file. The file is closed when the range is written.
 */
public class MediaStreamer implements StreamingOutput {

    private static final int BUFFER_SIZE = 8192;

    private final int length;
    private final RandomAccessFile raf;

    /**
     * @param length number of bytes to send
     * @param raf    file, positioned at the first byte to send
     */
    public MediaStreamer(int length, RandomAccessFile raf) {
        this.length = length;
        this.raf = raf;
    }

    @Override
    public void write(OutputStream outputStream) throws IOException, WebApplicationException {
        // Try-with-resources closes the file after the range is written or when a write fails. The
        // output stream is left open.
        try (RandomAccessFile file = raf) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int remaining = length;
            while (remaining > 0) {
                // Each read asks for at most the bytes still owed, so nothing past the range is
                // sent.
                int read = file.read(buffer, 0, Math.min(buffer.length, remaining));
                // A file that ends before the range does stops the loop early, so fewer than
                // length bytes may be sent.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
                remaining -= read;
            }
        }
    }

    /**
     * @return number of bytes to send
     */
    public int getLength() {
        return length;
    }
}
