package net.mimefen.server.worker.file;

/**
 * Represents a file of a job worker
 */
public enum WorkerFileType {

    /**
     * Represents input file
     */
    SOURCE("source"),
    /**
     * Represents output file
     */
    TARGET("target");

    /**
     * Appended to the per-file unique ID to build the file name.
     */
    String suffix;

    WorkerFileType(String suffix) {
        this.suffix = suffix;
    }
}
