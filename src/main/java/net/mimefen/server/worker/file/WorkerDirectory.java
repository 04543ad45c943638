/*
 * Gives a worker thread its own scratch directory, under a configured base directory or otherwise
 * under java.io.tmpdir, and hands out paths inside it. The constructor picks a path that does not
 * exist yet and creates it; if creation fails or the directory is not writable, it switches to a
 * fallback under java.io.tmpdir. The create methods only build paths and record them in
 * tempFileList, and they create the path on disk only for directories. removeTempFiles deletes the
 * recorded entries, and close does the same and then removes the whole directory.
 */
package net.mimefen.server.worker.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.mimefen.system.configuration.directories.DirectoryEntry;

import org.apache.commons.io.FileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles worker temporary directories.
 */
public class WorkerDirectory implements AutoCloseable {

    private final static String WORKER_DIR_PREFIX = "worker";
    private final static String WORKER_FILE_PREFIX = "temp";

    private final static Logger LOGGER = LoggerFactory.getLogger(WorkerDirectory.class);

    /**
     * Numbers the unnamed entries of this instance in order, so they get the names temp0, temp1
     * and so on.
     */
    private final AtomicInteger UNIQUE_FILE_ID = new AtomicInteger();

    /**
     * Holds every path handed out, including named ones and ones a caller never wrote to, which is
     * why removal checks that each one exists.
     */
    private final List<File> tempFileList = new ArrayList<>();

    private File directory;

    public WorkerDirectory(@Nullable DirectoryEntry baseDirectory, int threadId) {
        // fall back to default temp directory
        if (baseDirectory == null || !baseDirectory.getFile().isDirectory()) {
            directory = buildFallbackDirectory(threadId);
        } else {
            // For thread 3 the first choice is "worker3" under the base directory.
            directory = makeUnique(new File(baseDirectory.getFile(), WORKER_DIR_PREFIX + threadId));
        }

        // make sure the directory exists and is writable
        if (!directory.mkdirs()) {
            LOGGER.error("Unable to create temporary directory '{}'", directory);
            // mkdirs returns false when the path already exists, but makeUnique has picked a path
            // that did not exist, so false means creation failed. The fallback is created here,
            // but its creation result is not checked.
            directory = buildFallbackDirectory(threadId);
            directory.mkdirs();
        }
        // This check also runs on a fallback directory, and the second fallback's mkdirs result is
        // not checked either.
        if (!directory.canWrite()) {
            LOGGER.error("Temporary directory '{}' is not writable", directory);
            directory = buildFallbackDirectory(threadId);
            directory.mkdirs();
        }

        LOGGER.debug("Using temporary folder '{}' for thread '{}'", directory, threadId);
    }

    @NotNull
    public File getDirectory() {
        return directory;
    }

    public boolean isDirectory() {
        return directory.isDirectory();
    }

    @NotNull
    private File makeUnique(File directory) {
        if (!directory.exists()) {
            return directory;
        }

        // If worker3 and worker3.2 both exist, the loop tries worker3.2, then worker3.3, and
        // returns worker3.3.
        int i = 2;
        File result = new File(directory.getPath() + "." + i);
        while (result.exists()) {
            i++;
            result = new File(directory.getPath() + "." + i);
        }
        return result;
    }

    @NotNull
    private File buildFallbackDirectory(int threadId) {
        File result = new File(new File(System.getProperty("java.io.tmpdir")), WORKER_DIR_PREFIX + threadId);
        return makeUnique(result);
    }

    @NotNull
    private File createTempEntry(boolean isDirectory, @Nullable String extension) {
        // No dot is inserted, so ".pdf" gives temp0.pdf, while "pdf" gives temp0pdf.
        String fileName = WORKER_FILE_PREFIX + UNIQUE_FILE_ID.getAndIncrement() + (extension == null ? "" : extension);

        return createNamedTempEntry(isDirectory, fileName);
    }

    @NotNull
    private File createNamedTempEntry(boolean isDirectory, @NotNull String fileName) {
        File tempFile = new File(directory, fileName);
        // The path is recorded before anything exists on disk, so removal covers it whenever the
        // caller later creates it.
        tempFileList.add(tempFile);

        if (isDirectory) {
            tempFile.mkdirs();
        }

        return tempFile;
    }

    @NotNull
    public File createTempFile() {
        return createTempEntry(false, null);
    }

    @NotNull
    public File createTempFile(String extension) {
        return createTempEntry(false, extension);
    }

    @NotNull
    public File createNamedTempFile(String fileName) {
        // A null name falls back to the next numbered name.
        return fileName == null ? createTempFile() : createNamedTempEntry(false, fileName);
    }

    @NotNull
    File createTempDirectory() {
        return createTempEntry(true, null);
    }

    public void removeTempFiles() {
        // One try surrounds the whole loop, so an exception while deleting one directory ends the
        // pass and leaves later entries for close, whose recursive delete of the directory removes
        // them.
        try {
            for (File tempFile : tempFileList) {
                if (!tempFile.exists()) {
                    continue;
                }

                if (tempFile.isDirectory()) {
                    LOGGER.debug("Removing temporary directory '{}'", tempFile);
                    FileUtils.deleteDirectory(tempFile);
                } else {
                    LOGGER.debug("Removing temporary file '{}'", tempFile);
                    // deleteQuietly reports failure by its return value rather than throwing, so
                    // only directory deletion can end the loop.
                    FileUtils.deleteQuietly(tempFile);
                }
            }
        } catch (IOException | SecurityException e) {
            // ignore
        }
    }

    @Override
    public void close() {
        try {
            // Recorded entries go first, then the recursive delete removes anything else left in
            // the directory, recorded or not.
            removeTempFiles();

            // remove working directory
            if (directory != null && directory.isDirectory()) {
                FileUtils.deleteDirectory(directory);
            }
        } catch (IOException | SecurityException ex) {
            LOGGER.error("Unable to delete temporary directory {}", directory);
        }
    }
}
