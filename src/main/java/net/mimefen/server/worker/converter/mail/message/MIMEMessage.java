package net.mimefen.server.worker.converter.mail.message;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

import javax.mail.BodyPart;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimePart;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParseException;

import net.mimefen.result.Result;
import net.mimefen.server.worker.converter.html.HTMLHelper;
import net.mimefen.server.worker.converter.mail.MessageType;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

/**
 * Mail message backed by javax.mail
 */
public class MIMEMessage extends Message {

    private static final String DOUBLE_QUOTE = "\"";
    private final MessageType messageType;
    /**
     * A value is pushed when a multipart/alternative container is entered and popped after its
     * children are done, so a non-empty stack means the current part sits inside some alternative
     * container.
     */
    private final Stack<Boolean> alternativeStack = new Stack<>();
    /**
     * When true, a multipart whose content cannot be read is skipped silently instead of failing
     * the whole parse.
     */
    private final boolean ignoreMissingBodyChunk;
    /**
     * Assigned by readMessage; processMessage and the helpers it calls all read from this object.
     */
    private MimeMessage mimeMessage;
    /**
     * Set at the start of processMessage; while true, headers and content are taken from the
     * enclosed message rather than the outer one.
     */
    private boolean isMimeWrapper = false;

    @TestOnly
    public MIMEMessage(final File file, final MessageType messageType, boolean ignoreMissingBodyChunk)
            throws IOException {
        super(file);
        this.messageType = messageType;
        this.ignoreMissingBodyChunk = ignoreMissingBodyChunk;
    }

    /**
     * Constructor of MIMEMessage from InputStream
     *
     * @param inputStream            InputStream providing the mail data
     * @param messageType            Message type for this mail
     * @param ignoreMissingBodyChunk Ignore missing data
     * @throws IOException I/O error happened
     */
    public MIMEMessage(final InputStream inputStream, final MessageType messageType, boolean ignoreMissingBodyChunk)
            throws IOException {
        super(inputStream);
        this.messageType = messageType;
        this.ignoreMissingBodyChunk = ignoreMissingBodyChunk;
    }

    /**
     * Returns false for a null, non-regular or unreadable file and for any parse failure; returns
     * true only when the top-level content of the parsed file is itself a MimeMessage.
     */
    public static boolean isWrappedMIMEMessage(final File sourceFile) {
        if (sourceFile == null || !sourceFile.isFile() || !sourceFile.canRead()) {
            return false;
        }
        try (final FileInputStream fileInputStream = new FileInputStream(sourceFile)) {
            final MIMEMessage message = new MIMEMessage(fileInputStream, MessageType.MIME, false);
            return message.mimeMessage.getContent() instanceof MimeMessage;
        } catch (IOException | MessagingException ignore) {
            return false;
        }
    }

    /**
     * Fix malformed Content-Type and Content-Disposition header values
     *
     * @param part Part to process
     */
    private void fixHeader(final Part part) throws MessagingException {
        // The headers are copied into a list first because setHeader below changes the part's
        // headers while the loop is still running.
        final Enumeration<Header> headerEnumeration = part.getAllHeaders();

        final List<Header> headerList = Collections.list((headerEnumeration));
        for (Header header : headerList) {
            if (header == null || header.getName() == null || header.getValue() == null || header.getValue().isEmpty()) {
                continue;
            }
            boolean isContentDisposition = false;
            String headerName;
            if (header.getName().equalsIgnoreCase("content-disposition")) {
                headerName = "Content-Disposition";
                isContentDisposition = true;
            } else if (header.getName().equalsIgnoreCase("content-type")) {
                headerName = "Content-Type";
            } else {
                continue;
            }

            // Split by all ; except those between double quotes
            String[] headerEntryValues = header.getValue().split(";(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
            // A value made only of separators, such as ";", splits into no entries and is left
            // unchanged.
            if (headerEntryValues.length == 0) {
                continue;
            }

            boolean modified = false;
            for (int i = 0; i < headerEntryValues.length; i++) {

                // Split by =
                final String[] values = StringUtils.split(headerEntryValues[i], "=", 2);

                // Only an empty first entry gets a default; empty entries after it are kept as
                // they are. For example, a Content-Type of "; name=x" becomes
                // "application/octet-stream" followed by the name entry.
                if (values.length == 0) {
                    // Empty main value - use a default
                    if (i == 0) {
                        if (isContentDisposition) {
                            headerEntryValues[i] = "attachment";
                        } else {
                            headerEntryValues[i] = "application/octet-stream";
                        }
                        modified = true;
                    }
                    continue;
                } else if (values.length == 1 && i == 0) {
                    // Main content type is present
                    continue;
                } else if (values.length == 1) {
                    // Index > 0 - value pair - not allowed
                    // Delete it and let the MIME parser guess it
                    headerEntryValues = ArrayUtils.remove(headerEntryValues, i);
                    i--;
                    modified = true;
                    continue;
                }

                // Content disposition - parameter not quoted
                if (isContentDisposition) {
                    // Only the creation and modification date parameters of a disposition are
                    // wrapped in quotes here, using the untrimmed raw value, because their dates
                    // contain spaces and commas.
                    final String fieldName = StringUtils.trim(values[0]).toLowerCase();
                    if (fieldName.startsWith("modification-date")
                            || fieldName.startsWith("creation-date")) {
                        final String fieldValue = StringUtils.trim(values[1]);
                        if (!isQuoted(fieldValue)) {
                            headerEntryValues[i] = values[0] + "=\"" + values[1] + "\"";
                            modified = true;
                            // Continue loop
                            continue;
                        }
                    }
                }

                // If there are spaces within filename and no double quotes are used
                // encode it properly
                final String fieldName = StringUtils.trim(values[0]).toLowerCase();
                // The prefix test also matches keys such as "filename*"; the rewrite below writes
                // the key back as plain filename= or name=.
                if (fieldName.startsWith("filename") || fieldName.startsWith("name")) {

                    final String fieldValue = StringUtils.trim(values[1]);
                    if (StringUtils.containsWhitespace(fieldValue) && !isQuoted(fieldValue)) {
                        try {
                            // Whitespace runs are collapsed and any encoded words are decoded,
                            // then the name is quoted because it contains a space and encoded
                            // again. For example, `filename=my  report.pdf` becomes `filename="my
                            // report.pdf"`.
                            String fileName = MimeUtility.decodeText(fieldValue.replaceAll("\\s+", " "));
                            fileName = MimeUtility.encodeText(MimeUtility.quote(fileName, " "));
                            headerEntryValues[i] = (values[0].trim().toLowerCase().startsWith("filename") ? "filename=" : "name=")
                                    + fileName;
                            modified = true;
                            // Continue loop
                            continue;
                        } catch (UnsupportedEncodingException ex) {
                            // Delete it and let the MIME parser guess it
                            headerEntryValues = ArrayUtils.remove(headerEntryValues, i);
                            i--;
                            modified = true;
                            // Continue loop
                            continue;
                        }
                    }

                }

                // Unsupported charset - fall back to US-ASCII
                if (values[0].trim().toLowerCase().startsWith("charset")) {
                    try {
                        final String charsetValue = StringUtils.strip(values[1], "\"");
                        Charset.forName(charsetValue);
                    } catch (IllegalArgumentException ex) {
                        headerEntryValues[i] = "charset=" + StandardCharsets.US_ASCII.name().toLowerCase();
                        modified = true;
                        // Continue loop
                        continue;
                    }
                }
            }

            // Only headers that were changed are written back, with entries joined by "; ".
            if (modified) {
                part.setHeader(headerName, StringUtils.join(headerEntryValues, "; "));
            }
        }
    }

    /**
     * CR, LF and tab are removed first so that folded header values are still recognised as
     * quoted. A value consisting of a single quote character also passes, because it both starts
     * and ends with a quote.
     */
    private boolean isQuoted(final String argument) {
        if (StringUtils.isEmpty(argument)) {
            return false;
        }

        final String value = RegExUtils.removeAll(argument, "\\r|\\n|\\t");

        return value.startsWith(DOUBLE_QUOTE) && value.endsWith(DOUBLE_QUOTE);

    }

    /**
     * Return message header field
     *
     * @param msg          Message
     * @param messageField Header field to look for
     * @param allEntries   Process all entries
     * @return Headerfield value as String
     */
    private String getHeaderValue(final MimeMessage msg, final MessageField messageField, final boolean allEntries) {

        try {
            if (allEntries) {
                return msg.getHeader(messageField.getMailName(), "\\n");
            } else {
                final String[] values = msg.getHeader(messageField.getMailName());

                if (values == null || values.length < 1) {
                    return "";
                } else {

                    // Return just first entry
                    return values[0];
                }
            }
        } catch (MessagingException ex) {
            return "";
        }
    }

    /**
     * Parse mail message header
     *
     * @throws IOException        Failure during parsing
     * @throws MessagingException Failure during parsing
     */
    private void parseHeader()
            throws IOException, MessagingException {

        // For a wrapper, the headers of the enclosed message are read instead of the outer
        // envelope.
        final MimeMessage msg = isMimeWrapper ? (MimeMessage) mimeMessage.getContent() : mimeMessage;

        addValue(MessageField.SUBJECT, msg.getSubject() != null ? msg.getSubject() : "");
        addValue(MessageField.FROM, decodeMailAddress(getHeaderValue(msg, MessageField.FROM, false), true));
        addValue(MessageField.DATE, getHeaderValue(msg, MessageField.DATE, false));

        // Skip in case of MHTML
        if (messageType.equals(MessageType.MIME)) {
            addValue(MessageField.TO, decodeMailAddress(getHeaderValue(msg, MessageField.TO, false), false));
            addValue(MessageField.CC, decodeMailAddress(getHeaderValue(msg, MessageField.CC, false), false));
            addValue(MessageField.MESSAGE_ID, getHeaderValue(msg, MessageField.MESSAGE_ID, false));
            addValue(MessageField.RECEIVED, getHeaderValue(msg, MessageField.RECEIVED, true));
            addValue(MessageField.RETURN_PATH, getHeaderValue(msg, MessageField.RETURN_PATH, false));
            addValue(MessageField.CONTENT_LANGUAGE, getHeaderValue(msg, MessageField.CONTENT_LANGUAGE, false));
        }
    }

    @Override
    protected void readMessage(@NotNull final InputStream source) throws IOException {
        try {
            mimeMessage = new MimeMessage(null, source);

            final String messageClass = mimeMessage.getContentType();
            if (messageClass != null) {
                // The test is a case-insensitive substring match, so parameters after the type do
                // not affect it.
                if (messageClass.toLowerCase().contains("application/pkcs7-mime")) {
                    setMessageClass("ipm.note.smime");
                } else if (messageClass.toLowerCase().contains("multipart/signed")) {
                    setMessageClass("ipm.note.smime.multipartsigned");
                }
            }
        } catch (Exception ex) {
            LOGGER.debug("", ex);
            throw new IOException("Unable to read content", ex);
        }
    }

    private String buildDefaultFileNameForAttachment(final MimeBodyPart bodyPart, final String mimeType)
            throws MessagingException, IOException {
        final String extension = MimeExtensionMapper.guessExtensionFromMimeType(mimeType);

        if (isMimeType(bodyPart, "message/*")) {
            String subject = new MimeMessage(null, bodyPart.getInputStream()).getSubject();
            if (subject == null) {
                subject = UUID.randomUUID().toString();
            }
            return subject + ((extension != null) ? "." + extension : "");
        } else {
            return UUID.randomUUID().toString() + ((extension != null) ? "." + extension : "");
        }
    }

    /**
     * Content-Location is used only when there is no Content-ID header at all. Angle brackets are
     * removed, so "<img1@host>" becomes "img1@host", and a part with neither header yields "".
     */
    private String getIdForMimePart(final MimePart mimePart)
            throws MessagingException {
        // Get content-ID
        String[] headerValues = mimePart.getHeader("Content-ID");
        if (headerValues == null) {
            headerValues = mimePart.getHeader("Content-Location");
        }
        return (headerValues != null && headerValues.length > 0) ? headerValues[0].replace("<", "").replace(">", "") : "";
    }

    /**
     * Process attachment
     *
     * @param bodyPart BodyPart of attachment
     * @throws IOException        Read error
     * @throws MessagingException Message error
     */
    private void processAttachment(final MimeBodyPart bodyPart)
            throws IOException, MessagingException {

        if (bodyPart == null) {
            return;
        }

        String contentID = getIdForMimePart(bodyPart);
        // If this is a MHT file, an external content location is present
        // return a relative path to content id
        if (getBaseContentLocation() != null && messageType.equals(MessageType.MHT)) {
            final URI uri = extractContentLocationAsURI(bodyPart, false);
            if (uri != null) {
                // relativize returns the URI unchanged when the base is not a prefix. With base
                // file:/tmp/page/ and part file:/tmp/page/img/a.png, the key becomes "img/a.png".
                final URI relativeURI = getBaseContentLocation().relativize(uri);
                contentID = relativeURI.toString();
            }
        }

        String fileName = bodyPart.getFileName();
        final String content = bodyPart.getContentType();
        final String disposition = getContentDisposition(bodyPart);

        // A malformed Content-Type throws ParseException, a MessagingException, which
        // processMessage reports as a content error.
        final ContentType contentType = new ContentType(content);
        final String mimeType = contentType.getBaseType();

        if (StringUtils.isEmpty(fileName)) {
            fileName = buildDefaultFileNameForAttachment(bodyPart, mimeType);
        }

        final MessageAttachment messageAttachment = new MessageAttachment(fileName);
        messageAttachment.setMimeType(mimeType);
        messageAttachment.setData(IOUtils.toByteArray(bodyPart.getInputStream()));
        messageAttachment.setType(disposition);
        addAttachment(contentID, messageAttachment);
    }

    /**
     * Check if a body part disposition returns an attachment
     *
     * @param disposition Disposition
     * @return Body part is attachment
     */
    private boolean isBodyPartAttachment(final String disposition) {
        // The comparison is exact and case-sensitive, so a disposition of "inline" or "Attachment"
        // does not count as an attachment here.
        return disposition != null && disposition.equals("attachment");
    }

    @Nullable
    private URI extractContentLocationAsURI(final MimePart mimePart, boolean extractBasePath) throws MessagingException {
        if (!messageType.equals(MessageType.MHT)) {
            return null;
        }

        String contentID = getIdForMimePart(mimePart);

        if (StringUtils.isEmpty(contentID)) {
            return null;
        }

        if (contentID.startsWith("file://")) {
            URI uri;
            try {
                uri = new URI(contentID);
            } catch (URISyntaxException ex) {
                contentID = StringUtils.removeStart(contentID, "file://");
                uri = new File(contentID).toURI();
            }
            if (!uri.isAbsolute()) {
                return null;
            }
            File file = new File(uri);
            if (extractBasePath) {
                file = new File(file.getParent());
            }
            return file.toURI();
        }

        return null;
    }

    /**
     * The inherited contentType field and the base content location are overwritten by every text
     * part, so the last text part processed decides them; for non-MHT input the location becomes
     * null.
     */
    private void storeTextContent(final MimePart mimePart, MessageContentType messageType, boolean isAlternative)
            throws IOException, MessagingException {
        contentType = messageType;
        final Charset charset = HTMLHelper.getCharsetFromContentType(mimePart.getContentType(), null);
        if (charset != null) {
            setCharset(charset);
        }

        setBaseContentLocation(extractContentLocationAsURI(mimePart, true));

        final String content;
        // A declared charset is used directly. Otherwise ICU guesses one from the raw bytes, and a
        // part it cannot match produces no body at all.
        if (charset != null) {
            content = IOUtils.toString(mimePart.getInputStream(), charset);
        } else {
            CharsetDetector detector = new CharsetDetector();
            detector.setText(IOUtils.toByteArray(mimePart.getInputStream()));
            final CharsetMatch match = detector.detect();
            content = match != null ? match.getString() : null;
        }

        if (content == null) {
            return;
        }

        getMessageContent().addBody(content, messageType, isAlternative);
    }

    private boolean isMimeType(final MimePart part, final String mimeType) throws MessagingException {
        try {
            final ContentType ct = new ContentType(part.getDataHandler().getContentType());
            return ct.match(mimeType);
        } catch (ParseException ex) {
            return part.getContentType().equalsIgnoreCase(mimeType);
        }
    }

    /**
     * Get content disposition of body part
     *
     * @param mimePart Body part
     * @return Disposition / empty string
     */
    private String getContentDisposition(final MimePart mimePart) {
        // A missing disposition and a read failure both yield an empty string, so callers never
        // receive null.
        try {
            final String partDisposition = mimePart.getDisposition();
            return StringUtils.isEmpty(partDisposition) ? "" : partDisposition;
        } catch (MessagingException ex) {
            return "";
        }
    }

    /**
     * The level is used only to indent debug output. Headers are repaired first so that the
     * disposition and type checks below read the repaired values.
     */
    private void processMultipartContent(final int level, final MimePart mimePart) throws MessagingException, IOException {
        final int newLevel = level + 1;

        // Repair malformed headers
        fixHeader(mimePart);

        final boolean isAttachment = isBodyPartAttachment(getContentDisposition(mimePart));
        // The check runs before this part pushes anything, so a multipart/alternative container
        // marks only its descendants.
        final boolean isAlternative = !alternativeStack.empty();

        // Text -> extract content
        if (!isAttachment && (isMimeType(mimePart, "text/plain") || isMimeType(mimePart, "text/html"))) {
            LOGGER.debug(StringUtils.repeat("---", newLevel) + "Text -> Content type: {}", mimePart.getContentType());
            storeTextContent(mimePart, isMimeType(mimePart, "text/plain") ? MessageContentType.PLAIN : MessageContentType.HTML, isAlternative);
            return;
        }

        // multipart
        if (isMimeType(mimePart, "multipart/*")) {
            LOGGER.debug(StringUtils.repeat("---", newLevel) + "Multipart -> Content type: {}", mimePart.getContentType());
            boolean isNewAlternative = isMimeType(mimePart, "multipart/alternative");
            if (isNewAlternative) {
                alternativeStack.push(true);
            }

            final Multipart mp;
            try {
                // If the content cannot be read while ignoreMissingBodyChunk is set, the part and
                // all of its children are skipped without an error.
                mp = (Multipart) mimePart.getContent();
            } catch (IOException | MessagingException ex) {
                // Needed to be compatible with weird MHT files
                if (ignoreMissingBodyChunk) {
                    return;
                }
                throw ex;
            }

            final int count = mp.getCount();
            for (int i = 0; i < count; i++) {
                // Parts of a multipart are processed in order at the next indentation level, and
                // each one is repaired and classified again.
                processMultipartContent(newLevel, (MimeBodyPart) mp.getBodyPart(i));
            }

            if (isNewAlternative) {
                alternativeStack.pop();
            }
            return;
        }

        LOGGER.debug(StringUtils.repeat("---", newLevel) + "Attachment -> Content type: {} / Disposition: {}",
                mimePart.getContentType(), getContentDisposition(mimePart));
        // Anything else is stored as an attachment
        if (mimePart instanceof BodyPart) {
            processAttachment((MimeBodyPart) mimePart);
        }

    }

    private void parseContent()
            throws IOException, MessagingException {

        // The wrapper branch starts one level deeper only so that its debug output is indented
        // under the wrapper line.
        final int level = 1;
        if (isMimeWrapper) {
            // Unwrap the enclosed message
            LOGGER.debug(StringUtils.repeat("---", level) + "Message wrapper -> Content type: {}", mimeMessage.getContentType());
            processMultipartContent(level + 1, (MimePart) mimeMessage.getContent());
        } else {
            processMultipartContent(level, mimeMessage);
        }
    }

    @Override
    public Result processMessage() {

        try {
            isMimeWrapper = mimeMessage.isMimeType("message/*");
        } catch (MessagingException ex) {
            return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PARSE_MAIL_CONTENT, ex);
        }

        try {
            parseHeader();
        } catch (IOException | MessagingException ex) {
            return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PARSE_MAIL_HEADER, ex);
        }

        try {
            parseContent();
        } catch (IOException | MessagingException ex) {
            return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PARSE_MAIL_CONTENT, ex);
        }

        return Result.SUCCESS;
    }

}
