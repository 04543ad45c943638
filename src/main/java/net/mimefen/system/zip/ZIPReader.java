/*
 * Reads a ZIP archive's file entries one at a time, from a File or from a stream the caller passes
 * in. The archive stream is opened only on the first next(), which also skips directories.
 * writeCurrent, getCurrentEntry and getCurrentName then act on the entry next() last reached, and
 * an entry's bytes can be read only once before the following next().
 */
package net.mimefen.system.zip;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.CloseShieldInputStream;

public class ZIPReader implements Closeable {

    private ZipArchiveInputStream inputStream;
    private InputStream sourceFileStream;
    private ZipArchiveEntry currentEntry;
    private File zipFile;
    /**
     * When false, the source is wrapped in a close shield, so neither the archive stream nor
     * close() closes the caller's stream; the File constructor keeps it true.
     */
    private boolean closeableSourceStream = true;

    public ZIPReader(File zipFile) {
        this.zipFile = zipFile;
    }

    public ZIPReader(InputStream sourceStream, boolean closableSourceStream) {
        this.sourceFileStream = sourceStream;
        this.closeableSourceStream = closableSourceStream;
    }

    private void prepareSourceStream() throws IOException {
        if (zipFile != null) {
            sourceFileStream = new FileInputStream(zipFile);
        } else if (sourceFileStream == null) {
            throw new IOException("Invalid input.");
        }

        inputStream = new ZipArchiveInputStream(
                closeableSourceStream ? sourceFileStream : new CloseShieldInputStream(sourceFileStream));
    }

    /**
     * Returns false when no file entry is left, and also when targetFile is null, though the
     * reader has then still moved on.
     */
    public boolean next(File targetFile) throws IOException {
        return next() && writeCurrent(targetFile);
    }

    /**
     * Skips to the next available file entry
     *
     * @return false if no next entry is available
     */
    public boolean next() throws IOException {
        if (inputStream == null) {
            prepareSourceStream();
        }

        currentEntry = inputStream.getNextZipEntry();
        boolean isDirectory = false;
        // isDirectory is set only when an entry exists, so at the end of the archive both flags
        // are false and the result is false; for a directory the recursive call tries the
        // following entry.
        boolean entryReadable = currentEntry != null && !(isDirectory = currentEntry.isDirectory());

        // --- Skip directories
        return entryReadable || (isDirectory && next());
    }

    /**
     * Writes the current ZIP entry to the passed file. An existing file is
     * overwritten. Nothing is written and false is returned if there is no
     * current file entry or the target is null.
     */
    public boolean writeCurrent(File targetFile) throws IOException {
        boolean targetWritable = targetFile != null && currentEntry != null && !currentEntry.isDirectory();
        if (targetWritable) {
            try (OutputStream os = new FileOutputStream(targetFile)) {
                // Copies only the current entry's remaining bytes, because the archive stream
                // reports end of data at each entry boundary.
                IOUtils.copyLarge(inputStream, os);
            }
        }

        return targetWritable;
    }

    public InputStream getCurrentEntry() {
        // The shield lets callers close the returned stream without closing the archive, so next()
        // keeps working.
        return new CloseShieldInputStream(inputStream);
    }

    public String getCurrentName() {
        if (currentEntry == null) {
            return "";
        }
        return currentEntry.getName();
    }

    @Override
    public void close() {
        try {
            if (sourceFileStream != null && closeableSourceStream) {
                sourceFileStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            // ignore close exception
        }
    }

}
