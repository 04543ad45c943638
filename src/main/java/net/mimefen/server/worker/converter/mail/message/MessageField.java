/*
 * Keys for the header values stored by Message, each paired with the header name returned by
 * getMailName; ATTACHMENTS and MAIL have an empty name.
 */
package net.mimefen.server.worker.converter.mail.message;

public enum MessageField {

    SUBJECT("Subject"),
    FROM("From"),
    TO("To"),
    CC("Cc"),
    DATE("Date"),
    MESSAGE_ID("Message-ID"),
    RECEIVED("Received"),
    RETURN_PATH("Return-Path"),
    CONTENT_TYPE("Content-Type"),
    CONTENT_LANGUAGE("Content-Language"),
    ATTACHMENTS(""),
    MAIL("");

    private String mailName;

    MessageField(String mailName) {
        this.mailName = mailName;
    }

    public String getMailName() {
        return mailName;
    }
}
