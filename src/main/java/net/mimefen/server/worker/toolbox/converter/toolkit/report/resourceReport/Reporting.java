package net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport;

import org.jetbrains.annotations.NotNull;

/**
 * A resource that records its problems in its own report.
 */
public interface Reporting {

    /**
     * Entries in this report carry page -1. Report.appendFontReport later gives them the current
     * page.
     */
    @NotNull
    ResourceReport getReport();
}
