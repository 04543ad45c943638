package net.mimefen.server.worker.toolbox.converter.toolkit.report;

/**
 * Severity of a report entry, from the mildest to the most severe.
 */
public enum ReportState {

    /**
     * Plain information, nothing went wrong.
     */
    INFO,

    /**
     * Something was unexpected, the result is not affected.
     */
    WARNING,

    /**
     * Content could not be converted and is missing from the result; conversion goes on.
     */
    MISSING_CONTENT,

    /**
     * The conversion cannot go on.
     */
    ERROR
}
