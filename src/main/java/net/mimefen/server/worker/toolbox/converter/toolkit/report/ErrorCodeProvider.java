package net.mimefen.server.worker.toolbox.converter.toolkit.report;

/**
 * Supplies the numeric code of a reported problem.
 */
public interface ErrorCodeProvider {

    /**
     * Report entries print this number in parentheses after the code itself.
     */
    int getErrorCode();
}
