package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream;

import java.io.ByteArrayInputStream;

/**
 * Extends the ByteArrayInputStream by the capability to seek the stream.
 */
public class SeekableInputStream extends ByteArrayInputStream {

    public SeekableInputStream(byte[] buffer) {
        super(buffer);
    }

    /**
     * Position is not checked: past the buffer end, reads return -1; a negative value gives no
     * such check.
     */
    public void seek(int position) {
        this.pos = position;
    }

    /**
     * Offset of the next byte to be read, counted from the start of the buffer.
     */
    public int currentPosition() {
        return this.pos;
    }

}
