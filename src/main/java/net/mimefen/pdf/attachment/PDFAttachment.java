package net.mimefen.pdf.attachment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A file embedded in a PDF document, either on document level (in the EmbeddedFiles name tree, page 0)
 * or in a file attachment annotation of a page.
 * <p>
 * The attachment ID is the key in the name tree. In a portfolio, files of a folder have the folder ID as
 * prefix in their key, e.g. "&lt;3&gt;report.pdf"; {@link #getFileID()} and {@link #getFolderID()}
 * give the two parts.
 */
public class PDFAttachment {

    /**
     * DOTALL lets names with line breaks after the prefix still match. Only digits form the folder
     * ID.
     */
    private static final Pattern FOLDER_PREFIX = Pattern.compile("^<(\\d+)>(.*)$", Pattern.DOTALL);
    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    @NotNull
    private final String fileName;
    @NotNull
    private String attachmentID;
    @NotNull
    private String mimeType = DEFAULT_MIME_TYPE;
    @NotNull
    private byte[] data = new byte[0];
    private int fileSize = -1;
    @NotNull
    private String fileDescription = "";
    @Nullable
    private String creator = null;
    @Nullable
    private Calendar creationDate = null;
    @Nullable
    private Calendar modificationDate = null;
    private int pageNr = 0;
    @Nullable
    private PDFAttachmentAnnotation attachmentAnnotation = null;
    @Nullable
    private PDComplexFileSpecification fileSpecification = null;

    /**
     * @param fileName name of the file; a portfolio folder prefix ("&lt;3&gt;") is kept only in the
     *                 attachment ID
     */
    public PDFAttachment(@Nullable String fileName) {
        // A null name becomes empty, so the file name and the ID are both "".
        String name = fileName == null ? "" : fileName;
        this.attachmentID = name;
        Matcher matcher = FOLDER_PREFIX.matcher(name);
        // "<3>report.pdf" gives the file name "report.pdf", while the attachment ID keeps the
        // prefix.
        this.fileName = matcher.matches() ? matcher.group(2) : name;
    }

    @NotNull
    public String getFileName() {
        return fileName;
    }

    /**
     * @return key of the attachment in the EmbeddedFiles name tree
     */
    @NotNull
    public String getAttachmentID() {
        return attachmentID;
    }

    public void setAttachmentID(@Nullable String attachmentID) {
        // Null or empty keeps the previous ID. The file name is not updated.
        if (attachmentID != null && !attachmentID.isEmpty()) {
            this.attachmentID = attachmentID;
        }
    }

    /**
     * @return attachment ID without the portfolio folder prefix
     */
    @NotNull
    public String getFileID() {
        Matcher matcher = FOLDER_PREFIX.matcher(attachmentID);
        return matcher.matches() ? matcher.group(2) : attachmentID;
    }

    /**
     * @return ID of the portfolio folder holding the file, 0 for the root folder
     */
    public int getFolderID() {
        Matcher matcher = FOLDER_PREFIX.matcher(attachmentID);
        // Digits beyond the int range, e.g. "<99999999999>x", make parseInt throw
        // NumberFormatException.
        return matcher.matches() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    @NotNull
    public String getMimeType() {
        return mimeType;
    }

    /**
     * @param mimeType MIME type; an empty or malformed type becomes application/octet-stream
     */
    public void setMimeType(@Nullable String mimeType) {
        // This needs exactly one slash and no whitespace. "text/plain;charset=utf-8" passes, but
        // "text/plain; charset=utf-8" becomes the default.
        this.mimeType = mimeType != null && mimeType.matches("[^/\\s]+/[^/\\s]+") ? mimeType : DEFAULT_MIME_TYPE;
    }

    @NotNull
    public byte[] getData() {
        // The array itself is returned, so changes by the caller alter the attachment data.
        return data;
    }

    public void setData(@Nullable byte[] data) {
        // The given array is kept, not copied.
        this.data = data == null ? new byte[0] : data;
    }

    /**
     * @return size of the file; the length of the data unless a size was set
     */
    public int getFileSize() {
        // Any negative size counts as unset. The default is -1.
        return fileSize >= 0 ? fileSize : data.length;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    @NotNull
    public String getFileDescription() {
        return fileDescription;
    }

    public void setFileDescription(@Nullable String fileDescription) {
        this.fileDescription = fileDescription == null ? "" : fileDescription;
    }

    @Nullable
    public String getCreator() {
        return creator;
    }

    public void setCreator(@Nullable String creator) {
        this.creator = creator;
    }

    @Nullable
    public Calendar getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(@Nullable Calendar creationDate) {
        this.creationDate = creationDate;
    }

    @Nullable
    public Calendar getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(@Nullable Calendar modificationDate) {
        this.modificationDate = modificationDate;
    }

    /**
     * @return page of the file attachment annotation (from 1), 0 for document level attachments
     */
    public int getPageNr() {
        return pageNr;
    }

    void setPageNr(int pageNr) {
        this.pageNr = pageNr;
    }

    @Nullable
    public PDFAttachmentAnnotation getAttachmentAnnotation() {
        return attachmentAnnotation;
    }

    /**
     * @param attachmentAnnotation annotation that shows the file on a page instead of embedding it on
     *                             document level
     */
    public void setAttachmentAnnotation(@Nullable PDFAttachmentAnnotation attachmentAnnotation) {
        this.attachmentAnnotation = attachmentAnnotation;
    }

    /**
     * @return file specification the attachment was read from or written to, null before
     */
    @Nullable
    public PDComplexFileSpecification getFileSpecification() {
        return fileSpecification;
    }

    void setFileSpecification(@Nullable PDComplexFileSpecification fileSpecification) {
        this.fileSpecification = fileSpecification;
    }

    @NotNull
    public InputStream createInputStream() {
        // Each call gives a new stream over the current array.
        return new ByteArrayInputStream(data);
    }

    /**
     * Writes the data of the file.
     *
     * @param file target file
     * @throws IOException if the file cannot be written
     */
    public void write(@NotNull File file) throws IOException {
        // Commons IO creates missing parent directories and overwrites an existing file.
        FileUtils.writeByteArrayToFile(file, data);
    }
}
