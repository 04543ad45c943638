/*
 * Reads an Outlook MSG file through Apache POI's MAPI message model and fills the inherited header
 * values, body and attachment collection. readMessage loads the MAPIMessage, its message class
 * and, when present, the raw internet header lines. processMessage then runs parseHeader and, only
 * if that succeeds, parseContent, which picks a body type and walks the attachments last. The
 * content type chosen in parseContent is shared state that processAttachment reads. The
 * attachmentID counter ties placeholder images to the cid references written into plain RTF
 * bodies, so attachments have to be handled after the body.
 */
package net.mimefen.server.worker.converter.mail.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.activation.DataSource;
import javax.mail.internet.MailDateFormat;
import javax.mail.internet.MimeMessage;

import net.mimefen.result.Result;
import net.mimefen.server.worker.converter.mail.rtfparser.ParseException;
import net.mimefen.server.worker.converter.mail.rtfparser.RTFParser;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.AttachmentChunks;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.MessageSubmissionChunk;
import org.apache.poi.hsmf.datatypes.StringChunk;
import org.apache.poi.hsmf.exceptions.ChunkNotFoundException;
import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.DocumentNode;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.EntryUtils;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MSGMessage extends Message {

    private static final String NAME_ID_DIRECTORY = "__nameid_version1.0";
    private static final String NAME_CONTENTS = "CONTENTS";
    private static final String PROPERTIES_ENTRY_NAME = "__properties_version1.0";

    /**
     * Used in three places: as the cid prefix written by searchAndReplaceRtfInlineImages, as the
     * name prefix of placeholder attachments, and as their attachment type. The prefix and the key
     * must match for an img reference to find its attachment.
     */
    private static final String RTF_INLINE_IMAGE_NAME = "inline";
    //very small gif image as byte array
    private static final byte[] RTF_INLINE_IMAGE_DATA = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x01, 0x00, 0x01, 0x00, 0x00,
            0x00, 0x00, 0x21, (byte) 0xf9, 0x04, 0x01, 0x0a, 0x00, 0x01, 0x00, 0x2c, 0x00, 0x00, 0x00, 0x00, 0x01, 0x00,
            0x01, 0x00, 0x00, 0x02, 0x02, 0x4c, 0x01, 0x00, 0x3b};
    private static final String RTF_INLINE_IMAGE_MIME_TYPE = "image/gif";
    /**
     * Given to CONTENTS streams of embedded objects, whose exact image format is not determined
     * here.
     */
    private static final String RTF_INLINE_IMAGE_MIME_TYPE_UNKNOWN = "image";

    /**
     * Output format for every DATE value, in the JVM default locale and time zone; each instance
     * has its own formatter.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.getDefault());
    /**
     * When true, a missing plain text body chunk makes parseContent report success instead of an
     * error, although attachments are then not processed.
     */
    private final boolean ignoreMissingBodyChunk;

    private MAPIMessage message;
    /**
     * Running index appended to RTF_INLINE_IMAGE_NAME, shared by processAttachment and
     * handleEmbeddedMessage; starting at 0 makes the first placeholder inline0, matching the first
     * cid that searchAndReplaceRtfInlineImages writes.
     */
    private int attachmentID = 0;
    /**
     * Raw header lines from the MAPI headers chunk; getHeaderValue reads them only while
     * hasMessageHeader is true.
     */
    private String[] messageHeaders;


    public MSGMessage(final InputStream inputStream, final boolean ignoreMissingBodyChunk) throws IOException {
        super(inputStream);
        this.ignoreMissingBodyChunk = ignoreMissingBodyChunk;
    }

    @Override
    protected final void readMessage(@NotNull final InputStream inputStream) throws IOException {

        try {
            message = new MAPIMessage(inputStream);

            final String messageClass = message.getStringFromChunk(message.getMainChunks().getMessageClass());
            setMessageClass(messageClass);

        } catch (final ChunkNotFoundException ex) {
            // A missing message class chunk aborts reading with an IOException that wraps the
            // cause.
            throw new IOException("", ex);
        }

        try {
            if (message != null) {
                messageHeaders = message.getHeaders();
                hasMessageHeader = true;
            } else {
                messageHeaders = new String[0];
                hasMessageHeader = false;
            }
        } catch (final ChunkNotFoundException ex) {
            // Missing internet headers are not an error: getHeaderValue then falls back to MAPI
            // properties and parseHeader skips address decoding.
            hasMessageHeader = false;
        }
    }

    /**
     * Searches the main chunks for the first MessageSubmissionChunk and returns its accepted time
     * as a Calendar when getDate is true, otherwise its submission id as a String. Callers cast to
     * the matching type, and null means there is no such chunk.
     */
    @Nullable
    private Object getValueFromMessageSubmissionChunk(final boolean getDate) {

        final Chunk[] chunks = message.getMainChunks().getChunks();

        for (final Chunk chunk : chunks) {
            if (chunk instanceof MessageSubmissionChunk) {
                final MessageSubmissionChunk msgSubmissionChunk = (MessageSubmissionChunk) chunk;
                if (getDate) {
                    return msgSubmissionChunk.getAcceptedAtTime();
                }
                return msgSubmissionChunk.getSubmissionId();
            }
        }

        return null;
    }

    /**
     * Builds a header value either from the raw header lines or, without them, from MAPI
     * properties; a ChunkNotFoundException or NullPointerException along the way yields an empty
     * string.
     */
    private String getHeaderValue(@NotNull final MessageField messageField) {
        StringBuilder retValue = new StringBuilder();
        boolean found = false;

        try {
            if (hasMessageHeader) {
                for (final String line : messageHeaders) {
                    final String mimeHeaderName = messageField.getMailName().toLowerCase();

                    // A line starting with the lowercased name plus a colon opens a match,
                    // following lines starting with a space or tab are folded continuations, and
                    // any other line ends the match. Every matching header is collected, so
                    // repeated headers such as Received are joined together.
                    found = line.toLowerCase().startsWith(mimeHeaderName + ":") || (found && (line.startsWith(" ") || line.startsWith("\t")));

                    if (found) {
                        String subLine;

                        if (line.startsWith(" ") || line.startsWith("\t")) {
                            subLine = line;
                        } else {
                            // Skips the name, the colon and one space: for "Subject: Hi" that is 7
                            // + 2 = 9 characters, leaving "Hi". A line of 9 characters or fewer
                            // gives an empty string.
                            subLine = line.length() > (mimeHeaderName.length() + 2) ? line.substring(mimeHeaderName.length() + 2) : "";
                        }

                        // Continuation lines keep their leading whitespace and are joined to the
                        // earlier text with a newline.
                        if (retValue.length() > 0) {
                            retValue.append("\n").append(subLine);
                        } else {
                            retValue = new StringBuilder(subLine);
                        }
                    }
                }
            } else {
                // Without raw headers, only FROM, TO, CC, DATE and MESSAGE_ID have MAPI fallbacks;
                // every other field stays empty.
                switch (messageField) {
                    case FROM:
                        retValue = new StringBuilder(message.getDisplayFrom());
                        break;
                    case TO:
                        retValue = new StringBuilder(message.getDisplayTo());
                        break;
                    case CC:
                        retValue = new StringBuilder(message.getDisplayCC());
                        break;
                    case DATE:
                        long timeZoneOffset = 0;

                        Calendar messageDate = (Calendar) getValueFromMessageSubmissionChunk(true);

                        if (messageDate == null) {
                            messageDate = message.getMessageDate();
                        } else {
                            // The submission time is shifted by its zone's offset before
                            // formatting, so a zone one hour ahead adds 3600000 ms. The message
                            // date fallback is used without a shift.
                            timeZoneOffset = messageDate.getTimeZone().getOffset(messageDate.getTimeInMillis());
                        }
                        if (messageDate != null) {
                            final Date mailDate = new Date();
                            mailDate.setTime(messageDate.getTimeInMillis() + timeZoneOffset);
                            retValue = new StringBuilder(formatter.format(mailDate));
                        }
                        break;
                    case MESSAGE_ID:
                        final String messageId = (String) getValueFromMessageSubmissionChunk(false);

                        if (messageId != null) {
                            retValue = new StringBuilder(messageId);
                        } else {
                            // Without a submission id, the text of the 0x1035 string chunk is
                            // used, or an empty string if there is none.
                            retValue = new StringBuilder(getValueFromStringChunk());
                        }
                        break;
                    default:
                        break;
                }
            }

            return retValue.toString();
        } catch (final ChunkNotFoundException | NullPointerException ex) {
            return "";
        }
    }

    /**
     * Returns the text of the first main chunk with id 0x1035 that is a StringChunk, or an empty
     * string when no chunk matches.
     */
    private String getValueFromStringChunk() {

        for (final Chunk chunk : message.getMainChunks().getChunks()) {
            if (chunk.getChunkId() == 0x1035) {
                if (chunk instanceof StringChunk) {
                    return chunk.toString();
                }
            }
        }

        return "";
    }


    /**
     * Adds the header fields in a fixed order. A missing subject or an unparsable date becomes an
     * empty value, while a NullPointerException from the other fields returns an error result.
     */
    private Result parseHeader() {
        try {
            addValue(MessageField.SUBJECT, message.getSubject());
        } catch (final ChunkNotFoundException ex) {
            addValue(MessageField.SUBJECT, "");
        }

        try {
            // Values from the raw headers go through decodeMailAddress, with the true flag only
            // for FROM. MAPI display values are stored as they are.
            addValue(MessageField.FROM, hasMessageHeader ? decodeMailAddress(getHeaderValue(MessageField.FROM), true) : getHeaderValue(MessageField.FROM));
            addValue(MessageField.TO, hasMessageHeader ? decodeMailAddress(getHeaderValue(MessageField.TO), false) : getHeaderValue(MessageField.TO));
            addValue(MessageField.CC, hasMessageHeader ? decodeMailAddress(getHeaderValue(MessageField.CC), false) : getHeaderValue(MessageField.CC));

            try {
                if (hasMessageHeader) {
                    final MailDateFormat mdf = new MailDateFormat();
                    // The raw Date header is parsed as an RFC 822 date and rewritten with
                    // formatter, so both sources share one format; if the parse fails, the
                    // exception is caught below and the date is stored empty.
                    addValue(MessageField.DATE, formatter.format(mdf.parse(getHeaderValue(MessageField.DATE), new ParsePosition(0))));
                } else {
                    addValue(MessageField.DATE, getHeaderValue(MessageField.DATE));
                }
            } catch (final Exception ex) {
                addValue(MessageField.DATE, "");
            }

            addValue(MessageField.MESSAGE_ID, getHeaderValue(MessageField.MESSAGE_ID));
            addValue(MessageField.RECEIVED, getHeaderValue(MessageField.RECEIVED));

            addValue(MessageField.RETURN_PATH, getHeaderValue(MessageField.RETURN_PATH));
            addValue(MessageField.CONTENT_TYPE, getHeaderValue(MessageField.CONTENT_TYPE));
            addValue(MessageField.CONTENT_LANGUAGE, getHeaderValue(MessageField.CONTENT_LANGUAGE));

            return Result.SUCCESS;
        } catch (final NullPointerException ex) {
            return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PARSE_MAIL_HEADER, ex);
        }
    }

    /**
     * Turns one MAPI attachment into message attachments. Byte data is added directly, an embedded
     * message goes through handleEmbeddedMessage, and anything else throws, which makes
     * getAttachments stop with an error.
     */
    private void processAttachment(@NotNull final AttachmentChunks attachment) throws Exception {
        String fileName = "", mimeType = "";

        if (attachment.getAttachFileName() != null) {
            fileName = attachment.getAttachFileName().getValue();
        }

        if (attachment.getAttachMimeTag() != null) {
            mimeType = attachment.getAttachMimeTag().getValue();
        }

        // The long file name, when present, replaces the short one.
        if (attachment.getAttachLongFileName() != null) {
            fileName = attachment.getAttachLongFileName().toString();
        }

        // The content id is the key passed to addAttachment; an attachment without one is keyed by
        // an empty string.
        final String contentID = attachment.getAttachContentId() != null ? attachment.getAttachContentId().getValue() : "";

        // Attachments with empty data fall through to the embedded-message check.
        if ((attachment.getAttachData() != null) && (attachment.getAttachData().getValue().length > 0)) {
            MessageAttachment messageAttachment;

            // For plain RTF bodies, each data attachment first adds a placeholder gif named inline
            // plus the counter, keeping the count in step with the img references numbered from 0;
            // the real data is still added afterwards.
            if (contentType.equals(MessageContentType.RTF)) {
                //plain RTF: add the small gif as an inline placeholder image
                messageAttachment = new MessageAttachment(fileName);
                messageAttachment.setMimeType(RTF_INLINE_IMAGE_MIME_TYPE);
                messageAttachment.setData(RTF_INLINE_IMAGE_DATA);
                messageAttachment.setType(RTF_INLINE_IMAGE_NAME);

                final String attachmentName = RTF_INLINE_IMAGE_NAME + attachmentID++;
                addAttachment(attachmentName, messageAttachment);
            }

            messageAttachment = new MessageAttachment(fileName);
            messageAttachment.setMimeType(mimeType);
            messageAttachment.setData(attachment.getAttachData().getValue());
            // A signed S/MIME multipart attachment in a note of that kind is unpacked into its
            // parts instead of being added whole.
            if (isNoteSMIMEMultiPartSigned() && messageAttachment.isSMIMEMultiPart()) {
                parseMultiPartSignedMimeMessage(messageAttachment);
            } else {
                addAttachment(contentID, messageAttachment);
            }
        } else if (attachment.isEmbeddedMessage()) {
            final MAPIMessage mapiMessage = attachment.getEmbeddedMessage();

            handleEmbeddedMessage(contentID, mapiMessage, mimeType);
        } else {
            throw new IOException("Unknown attachment type");
        }
    }

    /**
     * Copies the embedded storage into a fresh POIFS file system, with the parent's named-property
     * directory added beside it. The copy becomes either a standalone message attachment or, for
     * an embedded object, an inline attachment.
     */
    private void handleEmbeddedMessage(@NotNull final String contentId, final @NotNull MAPIMessage mapiMessage, final String mimeType) throws IOException {
        try (final POIFSFileSystem newMsg = new POIFSFileSystem()) {
            EntryUtils.copyNodes((DirectoryEntry) message.getDirectory().getEntry(NAME_ID_DIRECTORY), newMsg.getRoot().createDirectory(NAME_ID_DIRECTORY));
            EntryUtils.copyNodes(mapiMessage.getDirectory(), newMsg.getRoot());

            boolean isEmbeddedMessage = true;
            Entry entry = null;

            // A CONTENTS stream at the root marks the data as an embedded object rather than a
            // message; its bytes become an inline attachment with the generic image type.
            if (newMsg.getRoot().hasEntry(NAME_CONTENTS)) {
                entry = newMsg.getRoot().getEntry(NAME_CONTENTS);
                isEmbeddedMessage = false;
            } else {
                // For a message, the properties stream is rewritten with 8 zero bytes inserted
                // after its first 24 bytes. This grows the embedded-message header to the 32-byte
                // header of a top-level MSG file, so the result opens as a standalone message.
                try (final DocumentInputStream dis = newMsg.getRoot().createDocumentInputStream(PROPERTIES_ENTRY_NAME)) {
                    byte[] start = new byte[24];
                    dis.read(start, 0, 24);
                    final byte[] data = ArrayUtils.addAll(start, new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
                    start = ArrayUtils.addAll(data, IOUtils.toByteArray(dis));

                    try (final ByteArrayInputStream bis = new ByteArrayInputStream(start)) {
                        newMsg.getRoot().createOrUpdateDocument(PROPERTIES_ENTRY_NAME, bis);
                    }
                }
            }

            if (isEmbeddedMessage) {
                String fileName;
                MessageAttachment messageAttachment;

                try {
                    fileName = mapiMessage.getSubject() + ".msg";
                } catch (final ChunkNotFoundException ex) {
                    // Without a subject chunk, a random UUID names the file.
                    fileName = UUID.randomUUID().toString() + ".msg";
                }

                messageAttachment = new MessageAttachment(fileName);
                messageAttachment.setMimeType(mimeType);

                try (final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                    // The whole rewritten file system becomes the attachment's data.
                    newMsg.writeFilesystem(byteArrayOutputStream);
                    messageAttachment.setData(byteArrayOutputStream.toByteArray());
                }
                addAttachment(contentId, messageAttachment);
            } else {
                final DocumentNode docNode = (DocumentNode) entry;
                try (final DocumentInputStream stream = new DocumentInputStream(docNode)) {
                    final MessageAttachment messageAttachment;
                    final String attachmentName = RTF_INLINE_IMAGE_NAME + attachmentID++;

                    messageAttachment = new MessageAttachment(attachmentName);
                    messageAttachment.setMimeType(RTF_INLINE_IMAGE_MIME_TYPE_UNKNOWN);

                    messageAttachment.setData(IOUtils.toByteArray(stream));
                    messageAttachment.setType(RTF_INLINE_IMAGE_NAME);
                    addAttachment(attachmentName, messageAttachment);
                }
            }
        } catch (final IOException ex) {
            // Every I/O failure, including a missing named-property directory in the parent, is
            // rethrown with a common message.
            throw new IOException("Unable to handle embedded message", ex);
        }
    }

    /**
     * Processes attachments in their stored order. The first failure returns an error result and
     * leaves the later attachments unprocessed, while those already added stay in place.
     */
    private Result getAttachments() {
        final AttachmentChunks[] attachments = message.getAttachmentFiles();

        LOGGER.debug("MSG mail attachments: {}", attachments.length);

        if (attachments.length <= 0) {
            return Result.SUCCESS;
        }

        for (final AttachmentChunks attachment : attachments) {
            try {
                processAttachment(attachment);
            } catch (final Exception ex) {
                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PROCESS_MAIL_ATTACHMENT, ex);
            }
        }

        return Result.SUCCESS;
    }

    /**
     * Replaces each literal \objattph control word with an img tag whose cid counts up from 0:
     * "a\objattph b\objattph" becomes "a<img src="cid:inline0"> b<img src="cid:inline1">".
     */
    private String searchAndReplaceRtfInlineImages(final String rtfContent) {
        int pos = 0;
        final String patternString = "\\\\objattph";
        final Pattern pattern = Pattern.compile(patternString);
        final Matcher matcher = pattern.matcher(rtfContent);
        final StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(stringBuffer, "<img src=\"cid:" + RTF_INLINE_IMAGE_NAME + pos + "\">");
            pos++;
        }
        matcher.appendTail(stringBuffer);
        return stringBuffer.toString();
    }

    /**
     * Chooses the body type from the RTF body and converts it to HTML, then processes attachments
     * last so that processAttachment sees the chosen type.
     */
    private Result parseContent() {
        try {
            String htmlCode;
            try {
                htmlCode = message.getRtfBody();
            } catch (final ChunkNotFoundException ex) {
                htmlCode = null;
            }

            // An empty or missing RTF body falls back to the plain text body, which is added as
            // plain content, not as HTML content.
            if ((htmlCode == null) || htmlCode.isEmpty()) {
                contentType = MessageContentType.PLAIN;
                htmlCode = message.getTextBody();
                getMessageContent().addBody(htmlCode, MessageContentType.PLAIN, false);
            } else if (htmlCode.contains("\\htmltag")) {
                contentType = MessageContentType.RTF_WITH_HTML;
            } else if (htmlCode.contains("\\fromtext")) {
                contentType = MessageContentType.RTF_WITH_PLAIN;
            } else {
                contentType = MessageContentType.RTF;
            }

            LOGGER.debug("MSG mail content: {}", contentType);
            if ((htmlCode != null) && (!contentType.equals(MessageContentType.PLAIN))) {
                if (!contentType.equals(MessageContentType.RTF)) {
                    // Encapsulated HTML or text is extracted by RTFParser, which also supplies the
                    // charset stored for the message.
                    final RTFParser parser = new RTFParser(new StringReader(htmlCode.trim()));
                    parser.setIsRTFWithEmbeddedHTML(contentType.equals(MessageContentType.RTF_WITH_HTML));

                    parser.parse();

                    setCharset(parser.getCharset());

                    htmlCode = parser.getHTML();
                } else {
                    // Plain RTF gets its placeholders replaced with img tags before conversion, so
                    // they point at the placeholder gifs that processAttachment adds.
                    htmlCode = searchAndReplaceRtfInlineImages(htmlCode.trim());
                    htmlCode = RtfToHTML.rtfToHtml(new StringReader(htmlCode.trim()));
                }

                if ((htmlCode != null) && (!htmlCode.isEmpty())) {
                    getMessageContent().addHtmlBody(htmlCode);
                }
            }

            return getAttachments();
        } catch (final ChunkNotFoundException ex) {
            // Because the RTF lookup catches its own ChunkNotFoundException, this one can come
            // from the plain text body fallback; attachments are not processed in that case.
            return ignoreMissingBodyChunk ? Result.SUCCESS : Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PARSE_MAIL_CONTENT, ex);
        } catch (final ParseException ex) {
            return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PARSE_MAIL_CONTENT, ex);
        }
    }

    /**
     * Parses the attachment bytes as a MIME message. Parts referenced by a content id are added as
     * inline attachments under that id, and all remaining parts are added under their own names.
     */
    private void parseMultiPartSignedMimeMessage(MessageAttachment messageAttachment) throws Exception {
        MimeMessage mimeMessage = new MimeMessage(null, new ByteArrayInputStream(messageAttachment.getData()));
        MimeMessageParser mimeMessageParser = new MimeMessageParser(mimeMessage).parse();
        List<DataSource> attachmentList = new ArrayList<>(mimeMessageParser.getAttachmentList());
        Collection<String> collection = mimeMessageParser.getContentIds();
        for (String contentId : collection) {
            DataSource source = mimeMessageParser.findAttachmentByCid(contentId);
            if (source != null) {
                // Removing the inline parts here keeps them from being added a second time by the
                // loop below.
                attachmentList.remove(source);
                messageAttachment = new MessageAttachment(source.getName());
                messageAttachment.setMimeType(source.getContentType());
                messageAttachment.setData(IOUtils.toByteArray(source.getInputStream()));
                messageAttachment.setType("inline");
                addAttachment(contentId, messageAttachment);
            }
        }
        for (DataSource dataSource : attachmentList) {
            messageAttachment = new MessageAttachment(dataSource.getName());
            messageAttachment.setMimeType(dataSource.getContentType());
            messageAttachment.setData(IOUtils.toByteArray(dataSource.getInputStream()));
            addAttachment(dataSource.getName(), messageAttachment);
        }
    }

    @Override
    public Result processMessage() {

        Result result = parseHeader();
        if (result.isError()) {
            return result;
        }

        return parseContent();
    }

}
