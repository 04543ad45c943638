package net.mimefen.server.worker.file;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * A file of the working directory and whether it may be deleted when the job ends.
 */
class WorkerFileEntry {

    @NotNull
    private File file;
    /**
     * Every entry starts deletable. Only disableDeletion changes this, and nothing turns it back
     * on.
     */
    private boolean deletionAllowed = true;

    WorkerFileEntry(@NotNull File file) {
        this.file = file;
    }

    @NotNull
    File getFile() {
        return file;
    }

    /**
     * The deletion flag is kept when the file is replaced.
     */
    void setFile(@NotNull File file) {
        this.file = file;
    }

    /**
     * Keeps the file, e.g. when it is returned to the client.
     */
    void disableDeletion() {
        deletionAllowed = false;
    }

    boolean isDeletionAllowed() {
        return deletionAllowed;
    }
}
