/*
 * Carries one detection outcome: the id parsed from the tool output, the tool's exit code and the
 * matched entry. Only code in this package can set the values.
 */
package net.mimefen.server.worker.converter;

import org.jetbrains.annotations.NotNull;

/**
 * Class to store the results of a FileTypeDetector object
 */
public class FileTypeDetectorResult {
    private int fileTypeId = 0;
    private int processExitCode = 0;
    /**
     * Starts as UNKNOWN so getFileTypeEntry never returns null, even when detection stops early.
     */
    @NotNull
    private FileTypeEntry fileTypeEntry = FileTypeMapper.UNKNOWN;

    int getProcessExitCode() {
        return processExitCode;
    }

    void setProcessExitCode(int processExitCode) {
        this.processExitCode = processExitCode;
    }

    @NotNull
    public FileTypeEntry getFileTypeEntry() {
        return fileTypeEntry;
    }

    void setFileTypeEntry(@NotNull FileTypeEntry fileTypeEntry) {
        this.fileTypeEntry = fileTypeEntry;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }
}
