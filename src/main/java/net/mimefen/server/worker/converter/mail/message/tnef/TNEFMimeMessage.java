package net.mimefen.server.worker.converter.mail.message.tnef;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang3.StringUtils;

public class TNEFMimeMessage extends MimeMessage {

    /**
     * Default message ID
     */
    private String messageID = "";

    /**
     * The constructor
     * @param st A session
     */
    public TNEFMimeMessage(Session st) {
        super(st);
    }

    /**
     * Keeps an existing Message-ID header, otherwise uses the {@link #messageID} field
     * or generates a new ID if that field is empty
     */
    @Override
    protected void updateMessageID() throws MessagingException {
        // updateMessageID runs on every save of the message, so an existing Message-ID header wins
        // and is never replaced by a later save.
        if (!StringUtils.isEmpty(getMessageID())) return;
        // An empty field means no ID was set, so JavaMail generates one.
        if (messageID.isEmpty()) super.updateMessageID();
        else setHeader("Message-ID", messageID);
    }

    /**
     * Sets the message ID
     * @param messageID the message ID
     */
    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }
}
