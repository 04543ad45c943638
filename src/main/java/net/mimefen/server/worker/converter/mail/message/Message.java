package net.mimefen.server.worker.converter.mail.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import net.mimefen.result.Result;
import net.mimefen.server.worker.converter.html.HTMLHelper;
import net.mimefen.server.worker.converter.mail.message.tnef.TNEFMessage;
import net.mimefen.system.Constants;
import net.mimefen.system.configuration.templates.data.TemplateDataMail;
import net.mimefen.system.configuration.templates.data.TemplateDataMailAttachment;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract super class for different mail messages
 */
public abstract class Message {

    protected static final Logger LOGGER = LoggerFactory.getLogger(Message.class);

    private static final String NOTE_SIGNATURE = "ipm.note";
    static final String NOTE_SIGNATURE_SMIME = NOTE_SIGNATURE + ".smime";
    static final String NOTE_SIGNATURE_SMIME_MULTIPART_SIGNED = NOTE_SIGNATURE_SMIME + ".multipartsigned";

    private final MessageContent messageContent = new MessageContent();
    private final LinkedHashMap<String, MessageAttachment> mailAttachments = new LinkedHashMap<>();
    private final HashMap<MessageField, String> mailValues = new HashMap<>();

    protected Charset charset = Charset.defaultCharset();
    MessageContentType contentType = MessageContentType.PLAIN;
    boolean hasMessageHeader = true;

    private String messageClass = NOTE_SIGNATURE;

    @Nullable
    private URI baseContentLocation = null;

    public Message(@NotNull File mail) throws IOException {
        try (InputStream inputStream = new FileInputStream(mail)) {
            readMessage(inputStream);
        }
    }

    public Message(@NotNull InputStream inputStream) throws IOException {
        readMessage(inputStream);
    }

    public Message() {
        // nothing to do
    }

    /**
     * Convert (eml) input stream to mail message
     *
     * @param inputStream inputStream to read/convert
     * @throws IOException if reading the stream fails
     */
    protected abstract void readMessage(@NotNull InputStream inputStream) throws IOException;

    /**
     * Process all read values and content
     *
     * @return Get operation result
     */
    public abstract Result processMessage();

    /**
     * Get mail message content
     *
     * @return Get mail content object
     */
    public MessageContent getMessageContent() {
        return messageContent;
    }

    /**
     * Add read or created attachment. TNEF is converted to an ordinary attachment (eml); if that conversion fails,
     * the attachment is stored unchanged
     *
     * @param uniqueKey   to store attachment
     * @param mimeAttachment attachment to add
     * @return Result add operation result (always success)
     */
    Result addAttachment(@NotNull String uniqueKey, @NotNull MessageAttachment mimeAttachment) {
        // An empty key is replaced by a random UUID, so attachments without a key never overwrite
        // each other; a repeated non-empty key replaces the earlier entry.
        String key = StringUtils.isEmpty(uniqueKey) ? UUID.randomUUID().toString() : uniqueKey;
        if (mimeAttachment.isTNEF()) {
            // On successful conversion convertTNEF has already stored the converted attachment, so
            // returning here avoids storing it a second time.
            Result result = convertTNEF(key, mimeAttachment);
            if (result.isSuccess()) {
                return result;
            }
        }
        // Reached for non-TNEF attachments and for TNEF whose conversion failed, which keeps the
        // raw data unchanged.
        mailAttachments.put(key, mimeAttachment);
        return Result.SUCCESS;
    }

    /***
     * Convert TNEF attachment to message/rfc822 EML attachment
     *
     * @param uniqueKey   to store attachment
     * @param mimeAttachment to convert
     * @return Result operation result
     */
    private Result convertTNEF(@NotNull String uniqueKey, @NotNull MessageAttachment mimeAttachment) {
        // The converted message replaces data, MIME type and file name of the same attachment
        // object, so "winmail.dat" becomes "winmail.dat.eml".
        try (InputStream tnefInputStream = new ByteArrayInputStream(mimeAttachment.getData())) {
            TNEFMessage tnefMessage = new TNEFMessage();
            Result result = tnefMessage.convert(tnefInputStream);
            if (result.isError()) {
                return result;
            }
            try (ByteArrayOutputStream emlArrayOutputStream = new ByteArrayOutputStream()) {
                tnefMessage.save(emlArrayOutputStream);
                mimeAttachment.setData(emlArrayOutputStream.toByteArray());
                mimeAttachment.setMimeType(Constants.MESSAGE_RFC822_TYPE.toString());
                mimeAttachment.setFileName(mimeAttachment.getFileName() + ".eml");
            }
            mailAttachments.put(uniqueKey, mimeAttachment);
            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.READ_ERROR, ex);
        }
    }

    /**
     * Get read and processed attachments
     *
     * @return attachments
     */
    public LinkedHashMap<String, MessageAttachment> getMailAttachments() {
        return mailAttachments;
    }

    /**
     * Add value to mail value list
     *
     * @param messageFieldName   Key (current header field name)
     * @param mimeHeaderValue Header value
     */
    void addValue(MessageField messageFieldName, String mimeHeaderValue) {
        // A null header value leaves any previously stored value for this field in place.
        if (mimeHeaderValue == null) {
            return;
        }
        String value = HTMLHelper.removeUnsupportedUTF8Chars(mimeHeaderValue); // remove unsupported chars
        // Values are stored HTML-escaped; callers needing the raw text must ask getMailValue for
        // the unescaped form.
        mailValues.put(messageFieldName, StringEscapeUtils.escapeHtml4(value));
    }

    /**
     * Get mail values list as object for the template engine
     *
     * @param templateDataMail template data object to fill (with attachment list)
     */
    public void addMailValueToTemplateData(TemplateDataMail templateDataMail) {
        templateDataMail.setFrom(getMailValue(MessageField.FROM, false));
        templateDataMail.setTo(getMailValue(MessageField.TO, false));
        templateDataMail.setCc(getMailValue(MessageField.CC, false));
        templateDataMail.setDate(getMailValue(MessageField.DATE, false));
        templateDataMail.setSubject(getMailValue(MessageField.SUBJECT, false));
        templateDataMail.setMessageId(getMailValue(MessageField.MESSAGE_ID, false));

        for (Map.Entry<String, MessageAttachment> attachment : mailAttachments.entrySet()) {
            MessageAttachment pdfAttachmentData = attachment.getValue();
            // Only real attachments not already embedded as base64 data are listed, so inline
            // content shown in the body is not listed twice.
            if (pdfAttachmentData.isAttachmentType() && pdfAttachmentData.isDataNotRead()) {
                TemplateDataMailAttachment templateDataMailAttachment = new TemplateDataMailAttachment();
                // Falls back to the map key when the attachment has no file name.
                templateDataMailAttachment.setFileName(StringUtils.isEmpty(pdfAttachmentData.getFileName()) ? attachment.getKey() : pdfAttachmentData.getFileName());
                templateDataMailAttachment.setFileSize(pdfAttachmentData.getFileSize());

                templateDataMail.addAttachments(templateDataMailAttachment);
            }
        }
    }

    /**
     * Get mail value for given mail header field (e.g. FROM) or empty string
     *
     * @param messageField mail header field as MessageField Enum
     * @param unescaped    unescape escaped HTML entities
     * @return mail value as string
     * @see MessageField
     */
    @NotNull
    public String getMailValue(MessageField messageField, boolean unescaped) {
        String value = mailValues.get(messageField);
        // A missing field yields an empty string, never null.
        return value == null ? StringUtils.EMPTY : unescaped ? StringEscapeUtils.unescapeHtml4(value) : value;
    }

    public String getMessageClass() {
        return messageClass;
    }

    void setMessageClass(String messageClass) {
        if (messageClass != null) {
            // Stored lowercased and trimmed, though the comparisons below ignore case anyway.
            this.messageClass = messageClass.toLowerCase().trim();
        }
    }


    /**
     * Determine if message has message header IPM.NOTE or IPM.NOTE.SMIME.MultipartSigned
     *
     * @return true (IPM.NOTE or IPM.NOTE.SMIME.MultipartSigned)
     */
    public boolean isNote() {
        // Plain S/MIME notes (without multipart signed) are not counted as notes here.
        return messageClass.equalsIgnoreCase(NOTE_SIGNATURE)
                || messageClass.equalsIgnoreCase(NOTE_SIGNATURE_SMIME_MULTIPART_SIGNED);
    }


    /**
     * Determine if message has message header IPM.NOTE.SMIME.MultipartSigned
     *
     * @return true if this message has message header IPM.NOTE.SMIME.MultipartSigned
     */
    boolean isNoteSMIMEMultiPartSigned() {
        return messageClass.equalsIgnoreCase(NOTE_SIGNATURE_SMIME_MULTIPART_SIGNED);
    }

    /**
     * Determine if message has message header IPM.NOTE.SMIME
     *
     * @return true if this message has message header IPM.NOTE.SMIME
     */
    public boolean isNoteSMIME() {
        return messageClass.equalsIgnoreCase(NOTE_SIGNATURE_SMIME);
    }


    /**
     * Get charset of this message (e.g. UTF-8)
     *
     * @return charset of this message
     */
    public Charset getCharset() {
        return charset;
    }

    /**
     * Set charset of this message
     *
     * @param charset to set (UTF-8, Windows-1252, ...)
     */
    public void setCharset(Charset charset) {
        if (charset != null) {
            this.charset = charset;
        }
    }

    /**
     * Only PLAIN and RTF_WITH_PLAIN count as plain based; HTML and the other RTF variants do not.
     */
    public boolean isPlainBasedMailContent() {
        return contentType.equals(MessageContentType.PLAIN) || contentType.equals(MessageContentType.RTF_WITH_PLAIN);
    }

    String decodeMailAddress(String mailAddress, boolean singleEntry) {
        try {
            // remove all line breaks and tabs
            mailAddress = mailAddress.replaceAll("\n", "").replaceAll("\r", "").replaceAll("\t", "");
            // split on commas outside of quoted parts
            String[] mailAddressList = mailAddress.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
            for (int i = 0; i < mailAddressList.length; i++) {
                InternetAddress adr = new InternetAddress(mailAddressList[i].trim());
                // Entries without a personal name are reduced to the bare address; otherwise they
                // become "Name <address>".
                mailAddressList[i] = adr.getPersonal() == null ? adr.getAddress() :
                        adr.getPersonal() + " <" + adr.getAddress() + ">";
            }
            // With singleEntry only the first parsed address is returned.
            if (singleEntry && mailAddressList.length > 0) {
                mailAddress = mailAddressList[0];
            } else {
                mailAddress = StringUtils.join(mailAddressList, ", ");
            }
            return mailAddress;
        } catch (AddressException ex) {
            // One unparsable entry makes the whole header value empty.
            return StringUtils.EMPTY;
        }
    }

    @Nullable
    public URI getBaseContentLocation() {
        return this.baseContentLocation;
    }

    void setBaseContentLocation(@Nullable URI baseContentLocation) {
        // The first location set wins; later calls, including ones with null, are ignored once a
        // value exists.
        if (this.baseContentLocation != null) {
            return;
        }
        this.baseContentLocation = baseContentLocation;
    }
}
