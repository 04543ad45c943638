package net.mimefen.ws.rest.helper;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that refuses to deliver more than a maximum number of bytes: reading past the limit
 * throws an IOException. A limit of 0 or less means no limit.
 */
public class LimitedSizeInputStream extends FilterInputStream {

    private final long maxSize;
    /**
     * Running count of bytes delivered through both read methods, compared against maxSize after
     * each read.
     */
    private long total = 0;

    /**
     * @param inputStream stream to read from
     * @param maxSize     maximum number of bytes; 0 or less for no limit
     */
    public LimitedSizeInputStream(InputStream inputStream, long maxSize) {
        super(inputStream);
        this.maxSize = maxSize;
    }

    @Override
    public int read() throws IOException {
        int value = super.read();
        if (value != -1) {
            count(1);
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        // End of stream (-1) and a zero-length request (0) add nothing to the count.
        if (read > 0) {
            count(read);
        }
        return read;
    }

    /**
     * The check runs after the bytes are already in the caller's buffer. Exactly maxSize bytes
     * still pass: with a limit of 10, reads of 6 and then 5 bytes fail on the second.
     */
    private void count(long bytes) throws IOException {
        total += bytes;
        if (maxSize > 0 && total > maxSize) {
            throw new IOException("The data exceeds the maximum size of " + maxSize + " bytes");
        }
    }
}
