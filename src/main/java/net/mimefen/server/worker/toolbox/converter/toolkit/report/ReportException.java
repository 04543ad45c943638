package net.mimefen.server.worker.toolbox.converter.toolkit.report;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One report entry; thrown when it ends the conversion. Being an IOException, it passes through the PDFBox stream
 * engine callbacks.
 */
public class ReportException extends IOException {

    @NotNull
    private final ErrorCodeProvider errorCode;

    @NotNull
    private final ReportState state;

    /**
     * One-based page number the entry belongs to, or -1 if it belongs to no page.
     */
    private final int pageNumber;

    public ReportException(@NotNull ErrorCodeProvider errorCode, @NotNull ReportState state, @NotNull String message,
                           @Nullable Throwable cause, int pageNumber) {
        // The message and cause are kept by IOException and read back through getMessage and
        // getCause.
        super(message, cause);
        this.errorCode = errorCode;
        this.state = state;
        this.pageNumber = pageNumber;
    }

    @NotNull
    public ErrorCodeProvider getErrorCode() {
        return errorCode;
    }

    @NotNull
    public ReportState getState() {
        return state;
    }

    @Override
    public String toString() {
        // The output looks like "ERROR name (code) on page 3: message - cause". Page 0 and -1 both
        // leave out the page part.
        return state + " " + errorCode + " (" + errorCode.getErrorCode() + ")"
                + (pageNumber > 0 ? " on page " + pageNumber : "") + ": " + getMessage()
                + (getCause() != null ? " - " + getCause() : "");
    }
}
