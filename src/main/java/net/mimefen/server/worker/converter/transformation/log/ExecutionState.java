package net.mimefen.server.worker.converter.transformation.log;

/**
 * State of an execution log entry, ordered by severity (a later constant is more severe).
 */
public enum ExecutionState {
    OK,
    WARNING,
    ERROR,
    FATAL;

    /**
     * @return name of the state as written in the log text, e.g. "WARNING"
     */
    public String getName() {
        // Returns the constant name itself, so renaming a constant changes the log text.
        return name();
    }
}
