package net.mimefen.ws.rest.document;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileLock;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import javax.ws.rs.core.MediaType;

import net.mimefen.application.ApplicationControl;
import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.extraction.info.DocumentType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.ServerResult;
import net.mimefen.server.worker.converter.FileTypeDetector;
import net.mimefen.server.worker.converter.FileTypeDetectorResult;
import net.mimefen.server.worker.converter.FileTypeEntry;
import net.mimefen.server.worker.converter.FileTypeMapper;
import net.mimefen.server.worker.toolbox.extraction.InfoExtractor;
import net.mimefen.system.file.FileNameConverter;
import net.mimefen.ws.rest.exception.ExceptionBean;
import net.mimefen.ws.rest.exception.WebserviceException;
import net.mimefen.ws.rest.helper.LimitedSizeInputStream;
import net.mimefen.ws.rest.helper.RestfulHelper;
import net.mimefen.ws.session.SessionData;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents a WebserverFile/PDF document associated with REST
 */
public class DocumentFile {

  private static final Logger LOGGER = LoggerFactory.getLogger(DocumentFile.class);
  private static final String UUID_DELIMITER = "-";

  private final ReentrantLock FILE_LOCK = new ReentrantLock(true);
  private final SessionData sessionData;
  private final String documentId;
  private final File folder;
  private final AtomicInteger historyCount = new AtomicInteger(0);

  private final FileTypeDetector fileTypeDetector;
  private final ConcurrentHashMap<Integer, HistoryEntry> historyEntryMap = new ConcurrentHashMap<>();
  private final long maxFileSize;

  private boolean useHistory;
  private String parentDocumentId = "";
  private @NotNull MediaType mediaType = MediaType.APPLICATION_OCTET_STREAM_TYPE;
  private int fileTypeId = 0;
  private @NotNull String fileTypeGroups = "";
  private HistoryEntry historyEntry;

  /**
   * Create new document from an InputStream
   *
   * @param fileInputStream Data of the file
   * @param sessionData     Session data
   * @param originalFileName      Name of the original file
   * @param maxFileSize     Maximum length
   * @param useHistory      If <code>true</code> the history of the document will be stored for later access
   * @throws IOException IOException
   */
  public DocumentFile(InputStream fileInputStream, SessionData sessionData, String originalFileName,
                      long maxFileSize, boolean useHistory) throws IOException {
    // Only this public constructor registers the document with the session; the package-private
    // one leaves that to the caller, as updateFile does.
    this(null, fileInputStream, sessionData, originalFileName, null, useHistory, maxFileSize);
    this.sessionData.addFile(this);
  }

  /**
   * Create new document from an InputStream
   *
   * @param fileTypeDetector           FileTypeDetector instance to use
   * @param inputStream                InputStream of the file / workerResult
   * @param sessionData                Session data
   * @param originalFileName           Name of the original file
   * @param serverResult serverResult
   * @param useHistory                 If <code>true</code> the history of the document will be stored for later access
   * @param maxFileSize                Maximum length
   * @throws IOException IOException
   */
  DocumentFile(@Nullable FileTypeDetector fileTypeDetector, InputStream inputStream,
               SessionData sessionData, String originalFileName, @Nullable ServerResult serverResult,
               boolean useHistory, long maxFileSize) throws IOException {
    // A null detector falls back to the configured one, so detectFileTypeId's null branch is
    // reached only if the configuration returns null.
    this.fileTypeDetector = fileTypeDetector == null
        ? ApplicationControl.getConfiguration().getFileTypeDetector()
        : fileTypeDetector;
    // A random UUID without hyphens, giving a 32-character hexadecimal ID.
    this.documentId = UUID.randomUUID().toString().replace(UUID_DELIMITER, "");
    this.sessionData = sessionData;
    this.folder = sessionData.getFolder();
    this.useHistory = useHistory;
    this.maxFileSize = maxFileSize;

    saveToFileWithLock(inputStream, serverResult, originalFileName);
  }

  /**
   * Updates the existing file with a new result
   *
   * @param serverResult serverResult
   * @return DocumentFile the DocumentFile using the currentResult
   * @throws WebserviceException WebserviceException
   */
  public DocumentFile updateFile(ServerResult serverResult) throws WebserviceException {
    BillingFileFormat billingFileFormat = serverResult.getBillingEntry().getTargetFormat();

    try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(serverResult.getData())) {
      // A PDF result overwrites this document (a new history entry when history is on) and returns
      // this; any other target format becomes a new document whose parent is this one and which is
      // registered in the session.
      if (billingFileFormat.equals(BillingFileFormat.PDF)) {
        LOGGER.debug("Updating current PDF file: {}", getFile());
        return saveToFileWithLock(byteArrayInputStream, serverResult, getFullFileName());
      }
      LOGGER.debug("Writing new file: {}", getFile());
      DocumentFile newDocumentFile = new DocumentFile(fileTypeDetector, byteArrayInputStream, sessionData,
          getFullFileName(), serverResult, useHistory, 0);
      newDocumentFile.setParentDocumentId(getDocumentId());
      sessionData.addFile(newDocumentFile);
      return newDocumentFile;
    } catch (IOException ex) {
      throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_UNABLE_TO_SAVE_DOCUMENT, ex));
    }
  }

  public HistoryEntryBean selectActiveHistoryEntry(int historyId) throws WebserviceException {
    HistoryEntry historyEntry = historyEntryMap.get(historyId);

    if (historyEntry == null) {
      throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_HISTORY_ID));
    }

    // Switching the active entry re-detects type and media type from that entry's file; with no
    // server result the extension is only filled in when empty.
    this.historyEntry = historyEntry;
    update(null);

    return getHistoryEntry(historyId);
  }

  public void changeOperationInHistoryEntry(int historyId, String operation) throws WebserviceException {
    HistoryEntry historyEntry = historyEntryMap.get(historyId);

    if (historyEntry == null) {
      throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_HISTORY_ID));
    }

    historyEntry.setOperation(operation);
  }

  private void createHistoryEntry(@Nullable ServerResult serverResult, String originalFileName) {
    if (this.historyEntry == null || useHistory) {
      int id = this.historyCount.incrementAndGet();
      this.historyEntry = new HistoryEntry(folder, documentId, id, originalFileName, serverResult);
      this.historyEntryMap.put(id, this.historyEntry);
    }
    if (this.historyEntry != null) {
      this.historyEntry.clearDocumentInfo();
    }
  }

  /**
   * Writes to a file with a file lock
   *
   * @param inputStream Data Inputstream
   * @param serverResult worker result
   * @param originalFileName name of the file
   * @throws IOException IOException
   */
  private DocumentFile saveToFileWithLock(InputStream inputStream, @Nullable ServerResult serverResult, String originalFileName) throws IOException {
    // A new history entry is created for the first save and for every later save while history is
    // on; without history the single entry is reused and its file overwritten. Cached document
    // info is always cleared so it is rebuilt from the new content.
    createHistoryEntry(serverResult, originalFileName);

    // LimitedSizeInputStream caps the copy at maxFileSize bytes; the internal update path passes 0
    // for this limit.
    try (LimitedSizeInputStream limitedSizeInputStream = new LimitedSizeInputStream(inputStream, maxFileSize);
         FileOutputStream fileOutputStream = new FileOutputStream(this.historyEntry.getFile())) {
      // tryLock returns null when another process holds an overlapping lock; it then fails at once
      // rather than waiting.
      FileLock lock = fileOutputStream.getChannel().tryLock();
      try {
        if (lock == null) {
          throw new IOException("Unable to lock the file");
        }
        byte[] buffer = new byte[8192];
        int bytesRead;
        while ((bytesRead = limitedSizeInputStream.read(buffer)) != -1) {
          fileOutputStream.write(buffer, 0, bytesRead);
        }
        return this;
      } finally {
        if (lock != null) {
          lock.release();
        }

        // Runs even when the lock or copy fails, so media type, file type and extension always
        // follow the current history entry's file, including a partly written one.
        update(serverResult);
      }
    } catch (Exception ex) {
      LOGGER.error("", ex);
      throw new IOException(ex);
    }
  }

  /**
   * Any ResultException from detection yields UNKNOWN, so a file that cannot be classified never
   * fails the save.
   */
  private FileTypeEntry detectFileTypeId() {
    if (fileTypeDetector == null) {
      return FileTypeMapper.UNKNOWN;
    }
    try {
      FileTypeDetectorResult fileTypeDetectorResult = fileTypeDetector.detect(-1, this.historyEntry.getFile(), new ParameterSet());
      return fileTypeDetectorResult.getFileTypeEntry();
    } catch (ResultException ex) {
      return FileTypeMapper.UNKNOWN;
    }
  }

  private void update(@Nullable ServerResult serverResult) throws WebserviceException {
    BillingFileFormat billingFileFormat = serverResult == null || serverResult.getBillingEntry() == null
        ? null
        : serverResult.getBillingEntry().getTargetFormat();

    FileTypeEntry fileTypeEntry = detectFileTypeId();
    this.fileTypeId = fileTypeEntry.getFileTypeId();
    this.fileTypeGroups = fileTypeEntry.getGroupsAsString();
    // Without a billing format the detected type decides media type, and an extension already set
    // is kept. With one, the billing format overrides media type and extension and may set the
    // file name.
    if (billingFileFormat == null) {
      this.mediaType = fileTypeEntry.getMediaType();
      if (this.historyEntry.getExtension().isEmpty()) {
        this.historyEntry.setExtension(fileTypeEntry.getExtension());
      }
    } else {
      this.mediaType = billingFileFormat.getMediaType();
      this.historyEntry.setExtension(billingFileFormat.getShortName());
      if (!StringUtils.isEmpty(billingFileFormat.getFileName())) {
        this.historyEntry.setFileName(billingFileFormat.getFileName());
      }
    }
  }

  @NotNull
  private Date calculateDate(@Nullable Date date) {
    Date newDate = date == null ? new Date() : date;
    Instant instant = newDate.toInstant();
    // truncate to whole seconds
    Instant instantTruncated = instant.truncatedTo(ChronoUnit.SECONDS);
    newDate.setTime(instantTruncated.toEpochMilli());
    return newDate;
  }

  @NotNull
  public Date getLastModifiedDate() {
    if (this.historyEntry.getFile() != null && this.historyEntry.getFile().exists()) {
      return calculateDate(new Date(this.historyEntry.getFile().lastModified()));
    } else {
      return calculateDate(null);
    }
  }

  /**
   * Locks the file
   *
   * @param useTry if <code>true</code> the file will be locked using ReentrantLock.tryLock()
   * @throws InterruptedException InterruptedException
   */
  public void lock(boolean useTry) throws InterruptedException {
    // With useTry a busy lock is reported as InterruptedException, so callers see one exception
    // type for both "busy" and "interrupted".
    if (useTry) {
      if (!FILE_LOCK.tryLock()) {
        throw new InterruptedException();
      }
    } else {
      FILE_LOCK.lockInterruptibly();
    }
  }

  /**
   * Must be called by the thread that locked, or ReentrantLock throws
   * IllegalMonitorStateException.
   */
  public void unlock() {
    FILE_LOCK.unlock();
  }

  private void readPDFInformation(PDFPassword password, DocumentFileBean documentInfo) {
    Result result = Result.SUCCESS;

    try (PDFDocument pdfDocument = new PDFDocument(historyEntry.getFile(), password)) {
      InfoExtractor infoExtractor = new InfoExtractor(pdfDocument, sessionData.getTempDirectory());
      try {
        infoExtractor.extract();
        DocumentType documentType = infoExtractor.getDocumentType();
        documentInfo.setMetadata(documentType == null ? new DocumentType() : documentType);
      } catch (ResultException ex) {
        result = ex.getResult();
      }
    } catch (ResultException ex) {
      result = ex.getResult();
    } finally {
      // Always sets an error bean; Result.SUCCESS is recorded when extraction succeeded, so a
      // cached info is recognisable as complete.
      documentInfo.setError(new ExceptionBean(result));
    }
  }

  public HistoryEntryBean getHistoryEntry(int historyId) {
    HistoryEntry historyEntry = historyEntryMap.get(historyId);

    if (historyEntry == null) {
      throw new WebserviceException(Result.build(net.mimefen.result.Error.WEBSERVICE_INVALID_HISTORY_ID));
    }

    final HistoryEntryBean historyEntryBean = historyEntry.build();
    historyEntryBean.setActive(historyEntry.equals(this.historyEntry));

    return historyEntryBean;
  }

  public List<HistoryEntryBean> getDocumentHistory() {
    List<HistoryEntryBean> historyEntryBeans = new ArrayList<>();

    if (useHistory) {
      for (HistoryEntry historyEntry : this.historyEntryMap.values()) {
        final HistoryEntryBean historyEntryBean = historyEntry.build();
        historyEntryBean.setActive(historyEntry.equals(this.historyEntry));
        historyEntryBeans.add(historyEntryBean);
      }
    }

    return historyEntryBeans;
  }

  public DocumentFileBean getDocumentInfo(PDFPassword pdfPassword) {
    DocumentFileBean documentInfo = this.historyEntry.getDocumentInfo();

    // Cached info is reused only when it holds no error; a failed read, for example with a wrong
    // password, is retried on the next call.
    if (documentInfo == null ||
        documentInfo.getError().getErrorCode() != net.mimefen.result.Error.NONE.getCode()) {

      documentInfo = new DocumentFileBean();
      documentInfo.setDocumentId(this.documentId);
      documentInfo.setParentDocumentId(this.parentDocumentId);
      documentInfo.setIsFileLocked(isFileLocked());
      documentInfo.setFileSize(getFileSize());
      documentInfo.setMimeType(this.mediaType.toString());
      documentInfo.setFileName(this.historyEntry.getFileName());
      documentInfo.setFileExtension(this.historyEntry.getExtension());
      documentInfo.setFileTypeId(this.fileTypeId);
      documentInfo.setFileTypeGroups(this.fileTypeGroups);
      documentInfo.setFileLastModified(RestfulHelper.getHttpHeaderDate(getLastModifiedDate(), 0));
      if (FileTypeMapper.isPDF(this.fileTypeId)) {
        readPDFInformation(pdfPassword, documentInfo);
      }

      historyEntry.setDocumentInfo(documentInfo);
    }

    return documentInfo;
  }

  /**
   * Gets the document ID
   *
   * @return Document ID
   */
  public String getDocumentId() {
    return documentId;
  }

  /**
   * Returns the parent ID of the document
   *
   * @return parent ID, may be empty
   */
  String getParentDocumentId() {
    return parentDocumentId;
  }

  /**
   * Sets the parent ID of the document
   *
   * @param parentDocumentId Parent ID, may be null
   */
  private void setParentDocumentId(String parentDocumentId) {
    if (parentDocumentId != null) {
      this.parentDocumentId = parentDocumentId;
    }
  }

  /**
   * Gets the file
   *
   * @return File
   */
  public File getFile() {
    return this.historyEntry.getFile();
  }

  /**
   * Gets the file name
   *
   * @return File name
   */
  public String getFileName() {
    return this.historyEntry.getFileName();
  }

  /**
   * Sets the file name of all history entries
   *
   * @param fileName File name, may be null
   */
  private void setFileName(String fileName) {
    // Null or empty names are ignored; a valid name is applied to every history entry, not only
    // the active one.
    if (fileName != null && !fileName.isEmpty()) {
      for (HistoryEntry historyEntry : this.historyEntryMap.values()) {
        historyEntry.setFileName(fileName);
      }
    }
  }

  /**
   * Gets the full file name consisting of file name and extension if not empty.
   *
   * @return File name
   */
  @NotNull
  public String getFullFileName() {
    return this.historyEntry.getFullFileName();
  }

  /**
   * Updates a property like filename
   *
   * @param property {@link Property}
   * @param value    value
   */
  public void updateProperty(Property property, String value) {
    // Any property change clears cached info so the next getDocumentInfo reflects the new value.
    switch (property) {
      case FILENAME:
        setFileName(value);
        break;
      case PARENT_ID:
        setParentDocumentId(value);
        break;
    }
    if (this.historyEntry != null) {
      this.historyEntry.clearDocumentInfo();
    }
  }

  /**
   * Gets the mime type of the file/document
   *
   * @return MIME type
   */
  public MediaType getMimeType() {
    return mediaType;
  }

  /**
   * Gets the file size of the file/document
   *
   * @return File size
   */
  public long getFileSize() {
    // A missing file reports size 0 rather than failing.
    return this.historyEntry.getFile() != null && this.historyEntry.getFile().exists()
        ? FileUtils.sizeOf(this.historyEntry.getFile()) : 0;
  }

  /**
   * Gets the url of the PDF file
   *
   * @return PDF URL
   * @throws MalformedURLException MalformedURLException
   */
  public URL getFileURL() throws MalformedURLException {
    return new URL(FileNameConverter.fileNameToURL(this.historyEntry.getFile().getAbsolutePath(), true));
  }

  /**
   * Reports locked only when another thread holds the lock, so the holder sees its own document as
   * unlocked.
   */
  private boolean isFileLocked() {
    return FILE_LOCK.isLocked() && !FILE_LOCK.isHeldByCurrentThread();
  }

  /**
   * Closes/releases the file
   *
   * @return <code>true</code> if closing the document was successfully
   */
  public boolean close() {
    // Releases every entry and empties the map, so later history lookups fail with an
    // invalid-history-ID error.
    for (HistoryEntry historyEntry : this.historyEntryMap.values()) {
      if (historyEntry != null) {
        historyEntry.release();
      }
    }
    this.historyEntryMap.clear();
    return true;
  }

  /**
   * Only later saves create new entries; earlier overwrites are not recovered.
   */
  public void enableHistory() {
    this.useHistory = true;
  }

  public enum Property {
    FILENAME,
    PARENT_ID
  }
}
