/*
 * Signals RTF content that cannot be read or converted, with an optional underlying cause.
 */
package net.mimefen.server.worker.converter.mail.rtfparser;

/**
 * Thrown when RTF content cannot be parsed.
 */
public class ParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
