package net.mimefen.server.worker.converter.mail;

import javax.ws.rs.core.MediaType;

import net.mimefen.system.Constants;

/**
 * Message type
 */
public enum MessageType {

    /**
     * Not known message type
     */
    UNKNOWN(MediaType.APPLICATION_OCTET_STREAM_TYPE),

    /**
     * MIME message
     */
    MIME(Constants.MESSAGE_RFC822_TYPE),

    /**
     * Outlook message
     */
    MSG(Constants.MESSAGE_OUTLOOK_TYPE),

    /**
     * HTML message
     */
    HTML(MediaType.TEXT_HTML_TYPE),

    /**
     * MHT message
     */
    MHT(Constants.MESSAGE_MHT_TYPE);

    /**
     * Associated MediaType instance
     */
    private final MediaType mediaType;

    //---construction------------------------------------------------------------------------------

    MessageType(final MediaType mediaType) {
        this.mediaType = mediaType;
    }

    //---api---------------------------------------------------------------------------------------

    /**
     * @param mimeType MediaType that shall be mapped to the MessageType
     * @return the message type if found for the MediaType, given
     */
    public static MessageType findByMimeType(final MediaType mimeType) {
        // A null type is mapped to UNKNOWN before the loop, so the loop never compares against
        // null.
        if (mimeType == null) {
            return UNKNOWN;
        }

        // An IllegalArgumentException thrown while comparing media types is treated as no match
        // and gives UNKNOWN.
        try {
            for (final MessageType messageType : values()) {
                // MediaType.equals compares type, subtype and parameters, so a type that carries a
                // parameter such as a charset will not match a constant declared without one.
                if (messageType.mediaType.equals(mimeType)) {
                    return messageType;
                }
            }
        } catch (IllegalArgumentException ex) {
            return MessageType.UNKNOWN;
        }

        return MessageType.UNKNOWN;
    }

    /**
     * @return media type instance associated with this MessageType instance
     */
    public MediaType getMediaType() {
        return mediaType;
    }
}
