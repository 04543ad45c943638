package net.mimefen.system.zip;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.mimefen.system.file.FileHelper;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * Writes a ZIP archive entry by entry; entries are stored in the order added and the archive is
 * only complete after close().
 */
public class ZIPWriter implements Closeable {

    private final ZipArchiveOutputStream zipArchiveOutputStream;

    /**
     * Prepares given zip target file for writing data. If the file already
     * exists, it will be deleted at this stage.
     */
    public ZIPWriter(File targetFile) throws IOException {
        // A null target, or an existing file that cannot be deleted, is rejected before anything
        // is opened.
        if (targetFile == null || targetFile.exists() && !targetFile.delete()) {
            throw new IOException("The ZIP archive target is not valid.");
        }

        zipArchiveOutputStream = new ZipArchiveOutputStream(targetFile);
    }

    /**
     * Adds a file entry from an InputStream
     *
     * @param zipEntryStream - Will be closed in this method
     */
    public boolean addFileEntry(String entryName, InputStream zipEntryStream) throws IOException {
        if (entryName != null && zipEntryStream != null) {
            // Entry names are cleaned of invalid path characters, so two different names can map
            // to the same entry name.
            entryName = FileHelper.removeInvalidPathChars(entryName);

            // --- Will be closed automatically
            try (InputStream stream = zipEntryStream) {
                zipArchiveOutputStream.putArchiveEntry(new ZipArchiveEntry(entryName));
                IOUtils.copyLarge(zipEntryStream, zipArchiveOutputStream);
                zipArchiveOutputStream.closeArchiveEntry();
                return true;
            }
        }

        return false;
    }

    /**
     * Adds a file entry from a ByteArrayOutputStream
     *
     * @param zipEntryStream - Will be closed in this method
     */
    public boolean addFileEntry(String entryName, ByteArrayOutputStream zipEntryStream) throws IOException {
        if (entryName != null && zipEntryStream != null) {
            entryName = FileHelper.removeInvalidPathChars(entryName);

            // --- Will be closed automatically
            try (ByteArrayOutputStream stream = zipEntryStream) {
                zipArchiveOutputStream.putArchiveEntry(new ZipArchiveEntry(entryName));
                zipEntryStream.writeTo(zipArchiveOutputStream);
                zipArchiveOutputStream.closeArchiveEntry();
                return true;
            }
        }

        return false;
    }

    /**
     * Adds a file entry from a byte array
     */
    boolean addFileEntry(String entryName, byte[] zipEntryData) throws IOException {
        if (entryName != null && zipEntryData != null) {
            // The wrapping stream is closed by the InputStream overload.
            return addFileEntry(entryName, new ByteArrayInputStream(zipEntryData));
        }

        return false;
    }

    /**
     * Adds a file entry from a File
     */
    public boolean addFileEntry(String entryName, File zipEntryFile) throws IOException {
        // Missing or unreadable files are reported as false rather than an exception; the opened
        // stream is closed by the InputStream overload.
        if (entryName != null && zipEntryFile != null && zipEntryFile.exists() && zipEntryFile.canRead()) {
            return addFileEntry(entryName, new FileInputStream(zipEntryFile));
        }

        return false;
    }

    /**
     * Flushes and closes this ZIP
     */
    @Override
    public void close() throws IOException {
        zipArchiveOutputStream.flush();
        // Closing finishes the archive's central directory; any error while closing is passed on
        // to the caller, so an incomplete archive gives an exception here.
        zipArchiveOutputStream.close();
    }

}
