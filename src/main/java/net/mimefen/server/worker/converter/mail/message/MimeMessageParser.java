package net.mimefen.server.worker.converter.mail.message;

import javax.mail.internet.MimeMessage;

import org.jetbrains.annotations.NotNull;

/**
 * Splits a MIME message into its text parts, attachments and content ids (Apache Commons Email's
 * parser).
 */
public class MimeMessageParser extends org.apache.commons.mail.util.MimeMessageParser {

    /**
     * @param message message to parse
     */
    public MimeMessageParser(@NotNull MimeMessage message) {
        super(message);
    }

    /**
     * Parses the message.
     *
     * @return this parser
     * @throws Exception if the message cannot be parsed
     */
    @NotNull
    @Override
    public MimeMessageParser parse() throws Exception {
        // The return type is narrowed to this subclass, so a call like new
        // MimeMessageParser(m).parse() can be chained directly.
        super.parse();
        return this;
    }
}
