/*
 * Carries the data of one session document to and from REST clients as a JAXB root element,
 * through plain getter and setter pairs. Every field starts as an empty string, zero or false,
 * except metadata, which starts as null. The error field is kept non-null twice over: by its
 * initialiser and by setError, which puts a new ExceptionBean in place of null.
 */
package net.mimefen.ws.rest.document;

import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.parameter.schema.extraction.info.DocumentType;
import net.mimefen.ws.rest.exception.ExceptionBean;

import org.jetbrains.annotations.NotNull;

/**
 * Information about a document of the session as the REST interface returns it; also the body of a
 * document update (file name, parent document).
 */
@XmlRootElement
public class DocumentFileBean {

    private String documentId = "";
    private String parentDocumentId = "";
    /**
     * The accessors are named getIsFileLocked and setIsFileLocked, so the bean property derived
     * from them is "isFileLocked" and not "fileLocked".
     */
    private boolean isFileLocked = false;
    /**
     * A long, so sizes above the int range still fit.
     */
    private long fileSize = 0;
    private String mimeType = "";
    private String fileName = "";
    private String fileExtension = "";
    private int fileTypeId = 0;
    private String fileTypeGroups = "";
    /**
     * Kept as a preformatted string rather than a date type, so it is passed on exactly as the
     * setter received it.
     */
    private String fileLastModified = "";
    /**
     * Starts as null, unlike the other fields, which start as empty strings or zero.
     */
    private DocumentType metadata = null;
    /**
     * Outcome of reading the PDF information; error code 0 when there was none.
     */
    @NotNull
    private ExceptionBean error = new ExceptionBean();

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getParentDocumentId() {
        return parentDocumentId;
    }

    public void setParentDocumentId(String parentDocumentId) {
        this.parentDocumentId = parentDocumentId;
    }

    public boolean getIsFileLocked() {
        return isFileLocked;
    }

    public void setIsFileLocked(boolean isFileLocked) {
        this.isFileLocked = isFileLocked;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public String getFileTypeGroups() {
        return fileTypeGroups;
    }

    public void setFileTypeGroups(String fileTypeGroups) {
        this.fileTypeGroups = fileTypeGroups;
    }

    /**
     * @return last modification as HTTP date
     */
    public String getFileLastModified() {
        return fileLastModified;
    }

    public void setFileLastModified(String fileLastModified) {
        this.fileLastModified = fileLastModified;
    }

    /**
     * @return PDF information of the document; null for other formats
     */
    public DocumentType getMetadata() {
        return metadata;
    }

    public void setMetadata(DocumentType metadata) {
        this.metadata = metadata;
    }

    @NotNull
    public ExceptionBean getError() {
        return error;
    }

    public void setError(ExceptionBean error) {
        // Putting a default ExceptionBean in place of null keeps the @NotNull promise of getError.
        // A caller that passes null therefore clears the error to default values and does not
        // remove it.
        this.error = error != null ? error : new ExceptionBean();
    }
}
