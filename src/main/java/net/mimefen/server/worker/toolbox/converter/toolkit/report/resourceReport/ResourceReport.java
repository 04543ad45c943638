/*
 * Collects the problems of one resource as ReportException entries without ever throwing them.
 * Each public method funnels into add, which stamps the entry with page -1, logs it and returns
 * this report so calls can be chained. Report.appendFontReport later copies the entries into the
 * document report and gives them the current page. getEntries shows them in recording order.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ErrorCodeProvider;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Report of a single resource (a font, a paint, a stroke...). Nothing is thrown; the entries are collected and
 * later appended to the document report.
 */
public class ResourceReport {

    private static final Logger LOG = LoggerFactory.getLogger(ResourceReport.class);

    /**
     * Entries are only ever added, never removed, so duplicates stay and the list grows for the
     * report's whole life.
     */
    @NotNull
    private final List<ReportException> entries = new ArrayList<>();

    @NotNull
    private ResourceReport add(@NotNull ErrorCodeProvider code, @NotNull ReportState state, @NotNull String message,
                               @Nullable Throwable cause) {
        // A resource belongs to no page, so the page is -1, and ReportException.toString leaves
        // out the page for any value not above zero.
        ReportException entry = new ReportException(code, state, message, cause, -1);
        entries.add(entry);
        // Only INFO goes to debug; ERROR is logged at warn like WARNING and MISSING_CONTENT,
        // because nothing is thrown here.
        if (state == ReportState.INFO) {
            LOG.debug("{}", entry);
        } else {
            LOG.warn("{}", entry);
        }
        return this;
    }

    @NotNull
    public ResourceReport info(@NotNull String message) {
        // Information has no problem code, so it is filed under ErrorCode.SUCCESS.
        return add(ErrorCode.SUCCESS, ReportState.INFO, message, null);
    }

    @NotNull
    public ResourceReport warning(@NotNull ErrorCodeProvider code, @NotNull String message) {
        return add(code, ReportState.WARNING, message, null);
    }

    @NotNull
    public ResourceReport warning(@NotNull ErrorCodeProvider code, @NotNull Throwable cause) {
        // String.valueOf turns a cause without a message into the text "null", keeping the entry
        // message non-null.
        return add(code, ReportState.WARNING, String.valueOf(cause.getMessage()), cause);
    }

    @NotNull
    public ResourceReport missingContent(@NotNull ErrorCodeProvider code, @NotNull String message) {
        return add(code, ReportState.MISSING_CONTENT, message, null);
    }

    @NotNull
    public ResourceReport missingContent(@NotNull ErrorCodeProvider code, @Nullable Throwable cause,
                                         @NotNull String message) {
        return add(code, ReportState.MISSING_CONTENT, message, cause);
    }

    @NotNull
    public ResourceReport error(@NotNull ErrorCodeProvider code, @Nullable Throwable cause, @NotNull String message) {
        // The error is only recorded; ending the conversion is left to the caller.
        return add(code, ReportState.ERROR, message, cause);
    }

    /**
     * @return the entries in the order they were recorded (read only)
     */
    @NotNull
    public List<ReportException> getEntries() {
        // The view reads the live list, so entries added later still show up in it.
        return Collections.unmodifiableList(entries);
    }
}
