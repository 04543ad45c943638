package net.mimefen.server.worker.converter.mail.message.tnef;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.PreencodedMimeBodyPart;
import javax.mail.util.ByteArrayDataSource;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.server.worker.converter.mail.MailConverter;
import net.mimefen.server.worker.converter.mail.MessageType;
import net.mimefen.server.worker.converter.mail.rtfparser.ParseException;
import net.mimefen.server.worker.converter.mail.rtfparser.RTFParser;
import net.mimefen.system.configuration.Configuration;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hmef.Attachment;
import org.apache.poi.hmef.HMEFMessage;
import org.apache.poi.hmef.attribute.MAPIAttribute;
import org.apache.poi.hmef.attribute.MAPIDateAttribute;
import org.apache.poi.hmef.attribute.MAPIStringAttribute;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.util.LittleEndian;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is a wrapper around an apache POI {@link org.apache.poi.hmef.HMEFMessage} object
 * in order to deliver an inputstream for email parsers of javax.mail (jakarta)
 */
public class TNEFMessage {

    /**
     * The {@link javax.mail} message (jakarta)
     */
    @NotNull
    private final TNEFMimeMessage message;

    /**
     * The charset used for parsing the message
     */
    @NotNull
    private Charset charset = Charset.defaultCharset();

    /**
     * The constructor
     */
    public TNEFMessage() {
        // An instance holds one message, and each convert call adds headers and content to it, so
        // use a new instance per TNEF file.
        message = initMessage();
    }

    /**
     * Converts a TNEF file to the html (byte) content
     * @param configuration A configuration
     * @param file The file
     * @return byte array
     */
    @NotNull
    public static byte[] convertToHtml(@NotNull Configuration configuration, @NotNull File file) {
        // An empty array stands for every failure here: missing file, failed conversion or I/O
        // error.
        if (!file.exists()) return new byte[0];

        TNEFMessage tnefMessage = new TNEFMessage();
        Result result = tnefMessage.convert(file);
        if (result.isError()) return new byte[0];

        try {
            byte[] bs;
            try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                // The MIME message is written to memory and read back, so MailConverter parses it
                // like any MIME mail.
                tnefMessage.save(byteArrayOutputStream);
                try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray())) {
                    bs = MailConverter.convertToHtml(file.toURI(), configuration, MessageType.MIME, byteArrayInputStream);
                }
            }
            return bs;
        } catch (IOException ex) {
            return new byte[0];
        }
    }

    /**
     * Parses RTF content to HTML content
     * @param rtfContent The RTF content
     * @return HTML code
     * @throws IOException Occurs when the RTF content cannot be parsed
     */
    @NotNull
    private String parseRTF(@NotNull String rtfContent) throws IOException {
        try {
            // Remove null characters
            rtfContent = rtfContent.replaceAll("\0", "");

            RTFParser parser = new RTFParser(new StringReader(rtfContent));
            // The marker decides the parser mode. Without "\htmltag", the extracted text is
            // escaped and turned into HTML.
            boolean rtfWithHtml = rtfContent.contains("\\htmltag");
            parser.setIsRTFWithEmbeddedHTML(rtfWithHtml);
            parser.parse();

            Charset charset = parser.getCharset();
            // The local variable shadows the field. The field changes only when the RTF named a
            // code page, and that then wins over MESSAGE_CODEPAGE for the HTML part written below.
            if (charset != null) this.charset = parser.getCharset();

            return parser.getHTML();
        } catch (ParseException ex) {
            throw new IOException("Unable to parse content", ex);
        }
    }

    /**
     * Initializes the {@link #message}
     * @return {@link #message}
     */
    private TNEFMimeMessage initMessage() {
        Properties properties = new Properties();
        // Nothing is sent; the session only backs building and writing the message.
        properties.put("mail.host", "localhost");
        Session session = Session.getInstance(properties);
        return new TNEFMimeMessage(session);
    }

    /**
     * Adds the attachment to the multipart object
     * @param attachment The attachment
     * @param multipart The multipart
     * @throws MessagingException Occurs when setting parts fail
     */
    private void addAttachment(Attachment attachment, Multipart multipart) throws MessagingException {
        // The content is base64-encoded by hand below, and this part writes it unchanged instead
        // of encoding it a second time.
        MimeBodyPart attachmentBodyPart = new PreencodedMimeBodyPart("base64");

        byte[] result = Base64.encodeBase64(attachment.getContents());
        attachmentBodyPart.addHeader("Content-Transfer-Encoding", "base64");
        attachmentBodyPart.setFileName(attachment.getFilename());
        attachmentBodyPart.setDisposition("attachment");

        MAPIAttribute mapiAttribute = attachment.getMAPIAttribute(MAPIProperty.ATTACH_CONTENT_ID);
        String contentId = MAPIStringAttribute.getAsString(mapiAttribute);
        // A content ID means the body refers to the attachment (cid:), so it is marked inline;
        // this overrides the disposition set above.
        if (contentId != null){
            attachmentBodyPart.setContentID(contentId);
            attachmentBodyPart.setDisposition("inline");
        }

        mapiAttribute = attachment.getMAPIAttribute(MAPIProperty.ATTACH_MIME_TAG);
        String contentType = MAPIStringAttribute.getAsString(mapiAttribute);
        // Without a MIME tag the attachment is typed application/octet-stream.
        DataSource fds = new ByteArrayDataSource(result,
                contentType == null ? "application/octet-stream" : contentType);
        attachmentBodyPart.setDataHandler(new DataHandler(fds));
        multipart.addBodyPart(attachmentBodyPart);
    }

    /**
     * Returns the value of the MAPIProperty `key`
     * @param hmefMessage The message, that should be read
     * @param key The MAPIProperty
     * @param type The expected type of the value
     * @param <T> The type
     * @return Value or null
     */
    @Nullable
    private <T> T getValue(HMEFMessage hmefMessage, MAPIProperty key, Class<T> type) {
        MAPIAttribute mapiAttribute = hmefMessage.getMessageMAPIAttribute(key);
        if (mapiAttribute == null) return null;

        // The caller must pass String.class for string, binary and long values and Date.class for
        // time values, or the cast throws. Other MAPI types give null.
        switch (mapiAttribute.getType()) {
            case 30: // ASCII string
            case 31: { // Unicode string
                MAPIStringAttribute stringAttribute = new MAPIStringAttribute(key,
                        mapiAttribute.getType(), mapiAttribute.getData());
                return type.cast(stringAttribute.getDataString());
            }
            case 258: { // binary
                // Binary values are decoded with the charset current at the time of the call.
                return type.cast(new String(mapiAttribute.getData(), charset));
            }
            case 64: { // system time
                return type.cast(MAPIDateAttribute.getAsDate(mapiAttribute));
            }
            case 3: { // long
                // Little-endian 32-bit: bytes E9 FD 00 00 give "65001". Longs are returned as
                // decimal text, which is how the code page is compared below.
                int val = LittleEndian.getInt(mapiAttribute.getData(), 0);
                return type.cast(String.valueOf(val));
            }
        }
        return null;
    }

    /**
     * Converts the tnef object
     * @param file the usual file
     * @return The io result
     */
    public Result convert(@NotNull File file) {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            return convert(fileInputStream);
        } catch (IOException ex) {
            return Result.build(Error.READ_ERROR, ex);
        }
    }

    /**
     * Converts the current tnef data to the javax.mail (jakarta) mime format
     * @param inputStream The file
     * @return Returns the success or error code
     */
    public Result convert(@NotNull InputStream inputStream) {
        try {
            HMEFMessage hmefMessage = new HMEFMessage(inputStream);
            // Uses the default charset, because the code page is only read on the next lines.
            message.setSubject(hmefMessage.getSubject(), charset.toString());

            // Read before the other properties, because binary values are decoded with charset.
            String codePage = getValue(hmefMessage, MAPIProperty.MESSAGE_CODEPAGE, String.class);
            // Code page 65001 is UTF-8; a code page without a Java "cp" name keeps the current charset
            if ("65001".equals(codePage)) charset = StandardCharsets.UTF_8;
            else if (codePage != null && Charset.isSupported("cp" + codePage)) charset = Charset.forName("cp" + codePage);

            String headers = getValue(hmefMessage, MAPIProperty.TRANSPORT_MESSAGE_HEADERS, String.class);
            if (headers != null) { // If the message has transport headers
                // Only tab continuations are joined, and the tab is dropped: "a\n\tb" becomes
                // "ab".
                headers = headers.replaceAll("\r", "").replaceAll("\n\t", "");
                // The separator is a set of characters, so the split happens at every newline and
                // empty lines are dropped.
                String[] allHeaders = StringUtils.split(headers, "\r\n");
                for (String header : allHeaders) message.addHeaderLine(header);
            } else {
                // Sender, recipient, date and ID come from MAPI properties only when there are no
                // transport headers.
                String mailAddress = getValue(hmefMessage, MAPIProperty.SENDER_EMAIL_ADDRESS, String.class);
                String mailName = getValue(hmefMessage, MAPIProperty.SENDER_NAME, String.class);

                if (mailAddress != null) {
                    // A null name gives an address without a personal part. A name that cannot be
                    // encoded throws an IOException, reported as READ_ERROR.
                    Address address = new InternetAddress(mailAddress, mailName);
                    message.setFrom(address);
                }

                String receiverAddress = getValue(hmefMessage, MAPIProperty.RECEIVED_BY_EMAIL_ADDRESS, String.class);
                String receiverName = getValue(hmefMessage, MAPIProperty.RECEIVED_BY_NAME, String.class);

                if (receiverAddress != null) {
                    Address address = new InternetAddress(receiverAddress, receiverName);
                    message.setRecipients(Message.RecipientType.TO, new Address[]{address});
                }

                Date date = getValue(hmefMessage, MAPIProperty.MESSAGE_DELIVERY_TIME, Date.class);
                if (date != null) message.setSentDate(date);

                String messageId = getValue(hmefMessage, MAPIProperty.INTERNET_MESSAGE_ID, String.class);
                if (messageId != null) message.setMessageID(messageId);
            }

            // The RTF body is preferred, BODY_HTML is used only without it, and with neither the
            // body is empty.
            String rtfContent = hmefMessage.getBody();
            String bodyContent = (rtfContent == null) ?
                    getValue(hmefMessage, MAPIProperty.BODY_HTML, String.class) :
                    parseRTF(rtfContent);
            if (bodyContent == null) bodyContent = "";

            // Result structure: multipart/related holding the wrapper (multipart/alternative with
            // the HTML part) first, then every attachment. The body comes first so it is the root
            // of the related part.
            MimeBodyPart bodyPartWrapper = new MimeBodyPart();
            Multipart multipart = new MimeMultipart("alternative");

            MimeBodyPart mimeBodyPart = new MimeBodyPart();
            mimeBodyPart.setText(bodyContent, charset.toString(), "html");
            multipart.addBodyPart(mimeBodyPart);

            Multipart related = new MimeMultipart("related");
            related.addBodyPart(bodyPartWrapper);

            List<Attachment> attachments = hmefMessage.getAttachments();
            if (attachments.size() > 0) {
                for (Attachment attachment : attachments) {
                    addAttachment(attachment, related);
                }
            }

            bodyPartWrapper.setContent(multipart);
            message.setContent(related);

            return Result.SUCCESS;
        } catch (IOException ex) {
            // Also catches RTF parse failures, which parseRTF wraps in IOException.
            return Result.build(Error.READ_ERROR, ex);
        } catch (MessagingException ex) {
            return Result.build(Error.CONVERTER_UNABLE_TO_PARSE_MESSAGE, ex);
        }
    }

    /**
     * Stores the converted message to the file
     * @param file The output file
     * @return Success
     */
    public Result save(File file) {
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            return save(fileOutputStream);
        } catch (IOException ex) {
            return Result.build(Error.READ_ERROR, ex);
        }
    }

    /**
     * Saves the converted mime message
     * @param outputStream The output stream
     * @return Success
     */
    public Result save(@NotNull OutputStream outputStream) {
        try {
            message.writeTo(outputStream);
            return Result.SUCCESS;
        } catch (IOException | MessagingException ex) {
            return Result.build(Error.WRITE_ERROR, ex);
        }
    }
}
