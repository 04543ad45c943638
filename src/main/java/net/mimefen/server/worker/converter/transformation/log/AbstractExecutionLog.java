/*
 * Collects a running list of status entries and tracks the most severe state seen so far.
 * Subclasses report through updateStatus, which both appends an entry and may raise the overall
 * state. Callers then read the overall state, the entry list or a joined text form.
 */
package net.mimefen.server.worker.converter.transformation.log;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractExecutionLog {

    /**
     * Entries in the order updateStatus recorded them.
     */
    @NotNull
    private List<ExecutionLogEntry> log = new ArrayList<>();
    /**
     * Starts at OK and only ever moves to a constant declared later in ExecutionState.
     */
    @NotNull
    private ExecutionState          executionState = ExecutionState.OK;

    /**
     * Severity ranks by enum ordinal, so a later-declared state replaces an earlier one but never
     * the reverse. The entry is logged whatever the state.
     */
    protected void updateStatus( @NotNull ExecutionState state, @NotNull String message, @Nullable Throwable exception ) {
        if( state.ordinal() > executionState.ordinal() ) {
            executionState = state;
        }
        log.add( new ExecutionLogEntry( state, message, exception ) );
    }

    @NotNull
    public ExecutionState getExecutionState() {
        return executionState;
    }

    @NotNull
    public List<ExecutionLogEntry> getLog() {
        // Returns the live list itself, so callers can see entries added later.
        return log;
    }

    /**
     * Joins entries as "STATE: message" lines with no trailing newline and leaves out the
     * exceptions. An empty log gives "".
     */
    public String getLogAsString() {
        StringBuilder logBuilder = new StringBuilder(  );
        boolean           first      = true;
        for( ExecutionLogEntry entry : log ) {
            if( !first ) {
                logBuilder.append( "\n" );
            }
            first = false;
            logBuilder.append( entry.getState().getName() );
            logBuilder.append( ": " );
            logBuilder.append( entry.getMessage() );
        }
        return logBuilder.toString();
    }

    public boolean isOkayState() {
        return ExecutionState.OK.equals( executionState );
    }
}
