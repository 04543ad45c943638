package net.mimefen.server.worker.toolbox.converter.toolkit.report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.converter.PageNumberProvider;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document report of one conversion: collects every problem with the page it happened on. Missing content is only
 * recorded; errors end the conversion.
 */
public class Report {

    private static final Logger LOG = LoggerFactory.getLogger(Report.class);

    /**
     * An action watched by {@link #monitorExecution(Execution, ErrorCodeProvider, ReportState, String)}.
     */
    @FunctionalInterface
    public interface Execution {
        void run() throws Exception;
    }

    /**
     * Holds every entry in recording order, including those taken over from font reports. Nothing
     * ever removes an entry.
     */
    @NotNull
    private final List<ReportException> entries = new ArrayList<>();

    /**
     * An error recorded by a monitored execution, waiting for {@link #checkRequiresRethrow()}.
     */
    @Nullable
    private ReportException pendingError;

    /**
     * While this is null, every entry is recorded with page -1.
     */
    @Nullable
    private PageNumberProvider pageNumberProvider;

    /**
     * The provider tells the page number of every later entry.
     */
    public void setPageNumberProvider(@Nullable PageNumberProvider pageNumberProvider) {
        this.pageNumberProvider = pageNumberProvider;
    }

    private int getPageNumber() {
        // -1 means the entry belongs to no page, and ReportException.toString then leaves out the
        // page.
        return pageNumberProvider != null ? pageNumberProvider.getPageNumber() : -1;
    }

    @NotNull
    private ReportException record(@NotNull ErrorCodeProvider code, @NotNull ReportState state,
                                   @NotNull String message, @Nullable Throwable cause) {
        // The page is read when the entry is recorded, so changing the provider later does not
        // move earlier entries.
        ReportException entry = new ReportException(code, state, message, cause, getPageNumber());
        entries.add(entry);
        switch (state) {
            case INFO -> LOG.debug("{}", entry);
            case WARNING, MISSING_CONTENT -> LOG.warn("{}", entry);
            // ERROR, and any state not listed above, is logged at error level.
            default -> LOG.error("{}", entry);
        }
        return entry;
    }

    /**
     * Records an error and returns it for the caller to throw.
     */
    @NotNull
    public ReportException mutedError(@NotNull ErrorCodeProvider code, @Nullable Throwable cause,
                                      @NotNull String message) {
        // The entry is recorded but not thrown. If the caller does not throw it, the conversion
        // goes on.
        return record(code, ReportState.ERROR, message, cause);
    }

    @NotNull
    public ReportException mutedError(@NotNull ErrorCodeProvider code, @NotNull String message) {
        return mutedError(code, null, message);
    }

    /**
     * Records content that could not be converted; the conversion goes on.
     */
    public void missingContent(@NotNull ErrorCodeProvider code, @Nullable Throwable cause, @NotNull String message) {
        record(code, ReportState.MISSING_CONTENT, message, cause);
    }

    /**
     * Runs the action; if it fails, the failure is recorded with the given state. A failure recorded as
     * {@link ReportState#ERROR} is thrown by the next {@link #checkRequiresRethrow()}.
     */
    public void monitorExecution(@NotNull Execution execution, @NotNull ErrorCodeProvider code,
                                 @NotNull ReportState state, @NotNull String message) {
        try {
            execution.run();
        } catch (Exception ex) {
            ReportException entry = record(code, state, message, ex);
            // Only the first ERROR is kept. Later ones are recorded but never thrown, and other
            // states never become pending.
            if (state == ReportState.ERROR && pendingError == null) {
                pendingError = entry;
            }
        }
    }

    /**
     * Throws the first error a monitored execution recorded since the last call.
     */
    public void checkRequiresRethrow() throws ReportException {
        ReportException error = pendingError;
        if (error != null) {
            // Cleared before the throw, so the next call does not throw the same error again.
            pendingError = null;
            throw error;
        }
    }

    /**
     * Takes over the entries of a font's report, marked with the current page.
     */
    public void appendFontReport(@NotNull ResourceReport fontReport) {
        for (ReportException entry : fontReport.getEntries()) {
            // A new entry is needed because the page is final. String.valueOf turns a null message
            // into "null".
            entries.add(new ReportException(entry.getErrorCode(), entry.getState(), String.valueOf(entry.getMessage()),
                    entry.getCause(), getPageNumber()));
        }
    }

    /**
     * @return all entries in the order they were recorded (read only)
     */
    @NotNull
    public List<ReportException> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
