/*
 * Holds one immutable record of a logged state, its message and an optional cause. Only code in
 * this package can create one, through its package-private constructor.
 */
package net.mimefen.server.worker.converter.transformation.log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExecutionLogEntry {

    @NotNull
    private final ExecutionState state;
    @NotNull
    private final String         message;
    @Nullable
    private final Throwable      exception;

    ExecutionLogEntry( @NotNull ExecutionState state, @NotNull String message, @Nullable Throwable exception ) {
        this.state     = state;
        this.message   = message;
        this.exception = exception;
    }

    @NotNull
    public ExecutionState getState() {
        return state;
    }

    @NotNull
    public String getMessage() {
        return message;
    }

    @Nullable
    public Throwable getException() {
        return exception;
    }
}
