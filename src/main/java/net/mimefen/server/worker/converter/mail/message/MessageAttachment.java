/*
 * Holds one mail part's bytes, decoded file name, MIME type without parameters, size and
 * disposition, and records whether its data was read as base64 or flagged as a shape image.
 * Message calls isTNEF and then the setters to rewrite a TNEF part as an eml attachment.
 * getDataBase64 marks the part as read, and Message.addMailValueToTemplateData lists only
 * attachment-type parts that are still unread. convertToPdfAttachment copies every field into a
 * PDFAttachment.
 */
package net.mimefen.server.worker.converter.mail.message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.mail.internet.MimeUtility;

import net.mimefen.pdf.attachment.PDFAttachment;
import net.mimefen.system.Constants;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MessageAttachment {

    private static final String MIME_TYPE_MULTIPART_SIGNED = "multipart/signed";
    public static final String MIME_TYPE_TNEF_MESSAGE = "application/ms-tnef";

    /**
     * Flags start false and are only ever set to true, never reset.
     */
    private AtomicBoolean isDataRead = new AtomicBoolean(false);
    private AtomicBoolean isShapeImage = new AtomicBoolean(false);

    @NotNull
    private Type type = Type.ATTACHMENT;

    @NotNull
    private String fileName = UUID.randomUUID().toString();

    @NotNull
    private String mimeType = "application/octet-stream";

    /**
     * Tracks the length of the last array accepted by setData; it stays 0 while no data has been
     * set.
     */
    private int fileSize = 0;

    @NotNull
    private byte[] data = new byte[0];

    MessageAttachment(@Nullable String fileName) {
        setFileName(fileName);
    }

    @NotNull
    public byte[] getData() {
        return data;
    }

    /**
     * Null or empty arrays are ignored, so data and fileSize keep their previous values. Storing a
     * clone means later changes to the caller's array do not affect this attachment.
     */
    public void setData(byte[] fileData) {
        if (fileData != null && fileData.length > 0) {
            fileSize = fileData.length;
            data = fileData.clone();
        }
    }

    @NotNull
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@Nullable String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return;
        }
        try {
            // Decodes RFC 2047 encoded words in the name into plain text. If the charset is
            // unsupported, the raw name is stored instead.
            this.fileName = MimeUtility.decodeText(fileName);
        } catch (UnsupportedEncodingException ignored) {
            this.fileName = fileName;
        }
    }

    public int getFileSize() {
        return fileSize;
    }

    @NotNull
    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(@Nullable String mimeType) {
        if (mimeType == null) {
            return;
        }
        // Drops parameters, so "text/plain; charset=UTF-8" becomes "text/plain". Equality checks
        // such as isTNEF rely on this.
        if (mimeType.contains(";")) {
            this.mimeType = mimeType.substring(0, mimeType.indexOf(";"));
        } else {
            this.mimeType = mimeType;
        }
    }

    public String getDataBase64() {
        // Setting this flag removes the attachment from the template attachment list built
        // afterwards.
        isDataRead.set(true);
        // With chunked set to true, the output is split into lines of at most 76 characters.
        byte[] encodeBase64 = Base64.encodeBase64(getData(), true);
        String base64Data = new String(encodeBase64, StandardCharsets.UTF_8);
        return "data:" + getMimeType() + ";base64," + Constants.LINE_SEPARATOR + base64Data;
    }

    public boolean isDataNotRead() {
        return !isDataRead.get();
    }

    public boolean isAttachmentType() {
        return type.equals(Type.ATTACHMENT);
    }

    public void setType(@Nullable String mailDisposition) {
        if (mailDisposition == null) {
            return;
        }
        // The match ignores case, so "Inline" sets INLINE. Any other value leaves the current
        // type, which is ATTACHMENT by default.
        switch (mailDisposition.toLowerCase()) {
            case "inline":
                type = Type.INLINE;
                break;
            case "attachment":
                type = Type.ATTACHMENT;
                break;
            default:
                break;
        }
    }

    /***
     * Does this attachment have the S/MIME MIME type multipart/signed
     * @return true if mime type is S/MIME multipart/signed
     */
    boolean isSMIMEMultiPart() {
        return getMimeType().equals(MIME_TYPE_MULTIPART_SIGNED);
    }

    /***
     * Is this attachment a TNEF attachment (winmail.dat)
     * @return true if attachment is TNEF
     */
    boolean isTNEF() {
        // TNEF is recognised by the TNEF MIME type, or by the generic MIME type together with the
        // name winmail.dat in any case.
        return getMimeType().equals(MIME_TYPE_TNEF_MESSAGE)
                || (getMimeType().equals("application/octet-stream") && fileName.equalsIgnoreCase("winmail.dat"));
    }

    public PDFAttachment convertToPdfAttachment() {
        PDFAttachment pdfAttachment = new PDFAttachment(fileName);
        pdfAttachment.setMimeType(mimeType);
        pdfAttachment.setFileSize(fileSize);
        pdfAttachment.setData(getData());
        return pdfAttachment;
    }

    public void setShapeImage() {
        this.isShapeImage.set(true);
    }

    public boolean isNotShapeImage() {
        return !isShapeImage.get();
    }

    public enum Type {
        INLINE, ATTACHMENT
    }
}
