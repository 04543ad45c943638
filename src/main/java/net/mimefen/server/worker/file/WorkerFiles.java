package net.mimefen.server.worker.file;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mimefen.system.file.FileHelper;

import org.apache.commons.io.FileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

/**
 * Collection of working directory files
 */
public class WorkerFiles {

    /**
     * Holds exactly one entry per WorkerFileType, filled in the constructor, so get never returns
     * null for a valid type.
     */
    private final Map<WorkerFileType, WorkerFileEntry> fileList = new HashMap<>();

    private File baseFolder;
    private URL sourceURL = null;

    public WorkerFiles(@NotNull File baseFolder) {
        this.baseFolder = baseFolder;

        // Each type gets its own random UUID, so SOURCE and TARGET defaults do not share an ID.
        for (WorkerFileType workerFileType : WorkerFileType.values()) {
            fileList.put(workerFileType, createDefaultEntry(workerFileType));
        }
    }

    /**
     * Returns URL of source file if set.
     *
     * @return External URL or null if the source specifies a file
     */
    @Nullable
    public URL getSourceURL() {
        return sourceURL;
    }

    /**
     * Sets the external source URL for request
     *
     * @param sourceURL to download source file from
     */
    public void setSourceURL(URL sourceURL) {
        this.sourceURL = sourceURL;
    }

    /**
     * In case a value should be returned to client
     *
     * @param workerFileType file type that should not be deleted
     */
    public void disableDeletion(WorkerFileType workerFileType) {
        fileList.get(workerFileType).disableDeletion();
    }

    /**
     * Special case - client does not provide file extension.
     * Rename source file and update internal reference
     *
     * @param extension file extension, with or without leading .
     */
    @TestOnly
    void setExtension(String extension) {
        if (extension != null && !extension.isEmpty()) {
            File file = fileList.get(WorkerFileType.SOURCE).getFile();
            // Adds a leading dot when missing: "pdf" and ".pdf" both give ".pdf". Only the
            // reference changes here; no file on disk is renamed.
            String fileName = FileHelper.changeFileExtension(file.getAbsolutePath(), extension.startsWith(".") ? extension.trim() : "." + extension.trim());
            fileList.get(WorkerFileType.SOURCE).setFile(new File(fileName));
        }
    }

    @NotNull
    private File computeFile(String suffix, String uniqueID) {
        // Names have the form "<id>-<suffix>", e.g. "3f2a...-source".
        return new File(baseFolder, uniqueID + "-" + suffix);
    }

    @NotNull
    private WorkerFileEntry createDefaultEntry(WorkerFileType workerFileType) {
        // Dashes are stripped, giving a 32-hex-digit ID.
        String uniqueID = UUID.randomUUID().toString().replaceAll("-", "");
        File file = computeFile(workerFileType.suffix, uniqueID);
        return new WorkerFileEntry(file);
    }

    @NotNull
    public File getFile(@NotNull WorkerFileType workerFileType) {
        return fileList.get(workerFileType).getFile();
    }

    /**
     * Sets the specified file entry
     *
     * @param workerFileType type of the file
     * @param file           new file
     */
    public void setFile(WorkerFileType workerFileType, File file) {
        fileList.get(workerFileType).setFile(file);
    }

    public void setFile(WorkerFileType workerFileType, int id) {
        // Numeric IDs give predictable names such as "7-target", and SOURCE and TARGET can share
        // the ID.
        File file = computeFile(workerFileType.suffix, String.valueOf(id));
        fileList.get(workerFileType).setFile(file);
    }

    /**
     * Deletes the specified file if present and allowed
     *
     * @param workerFileType file entry to delete
     * @return result of operation, true even if unable to delete
     */
    public boolean delete(WorkerFileType workerFileType) {
        if (!fileList.get(workerFileType).isDeletionAllowed()) {
            // Protected files report success without being deleted, so a true result does not mean
            // the file is gone.
            return true;
        }
        File file = fileList.get(workerFileType).getFile();
        // A null file counts as deleted. Otherwise the result is whatever deleteQuietly returns.
        return file == null || FileUtils.deleteQuietly(file);
    }
}
