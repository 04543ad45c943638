/*
 * Body content kinds; PLAIN and RTF_WITH_PLAIN count as plain-based.
 */
package net.mimefen.server.worker.converter.mail.message;

public enum MessageContentType {
    PLAIN, RTF_WITH_PLAIN, HTML, RTF_WITH_HTML, RTF
}
