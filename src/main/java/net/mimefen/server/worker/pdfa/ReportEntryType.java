/*
 * Kinds of report line; UNKNOWN covers lines matching no prefix rule.
 */
package net.mimefen.server.worker.pdfa;

public enum ReportEntryType {
    UNKNOWN, INFO, ERROR, DETAIL
}
