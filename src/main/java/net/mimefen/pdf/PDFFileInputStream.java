package net.mimefen.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.jetbrains.annotations.NotNull;

/**
 * Input stream of a PDF file whose mark has no read limit: {@link #reset()} always returns to the marked
 * position, so the document can be read again, e.g. with a password.
 */
class PDFFileInputStream extends InputStream {

    private final RandomAccessFile file;
    /**
     * Zero until mark is called, so reset without a mark rewinds to the start of the file.
     */
    private long markedPosition = 0;

    PDFFileInputStream(@NotNull File file) throws FileNotFoundException {
        this.file = new RandomAccessFile(file, "r");
    }

    @Override
    public int read() throws IOException {
        // Returns -1 at end of file, as RandomAccessFile does.
        return file.read();
    }

    @Override
    public int read(@NotNull byte[] buffer, int offset, int length) throws IOException {
        return file.read(buffer, offset, length);
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    /**
     * @param readLimit ignored, the mark stays valid however much is read
     */
    @Override
    public synchronized void mark(int readLimit) {
        try {
            markedPosition = file.getFilePointer();
        } catch (IOException ex) {
            // If the position cannot be read, a later reset goes back to the file's start.
            markedPosition = 0;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        file.seek(markedPosition);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
