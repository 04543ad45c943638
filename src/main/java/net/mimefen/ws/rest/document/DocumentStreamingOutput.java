/*
 * Streams one document to a response body, either as the stored file bytes or, for the HTML
 * format, as an HTML rendering built when the object is created. The constructor copies name,
 * date, MIME type and size from the DocumentFile; readContent then replaces them for HTML and
 * keeps the converted bytes in memory. write copies either those bytes or the file on disk to the
 * output, and the getters return header values that match what write sends.
 */
package net.mimefen.ws.rest.document;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.StreamingOutput;

import net.mimefen.server.worker.converter.mail.MailConverter;
import net.mimefen.server.worker.converter.mail.MessageType;
import net.mimefen.server.worker.converter.mail.message.tnef.TNEFMessage;
import net.mimefen.server.worker.converter.vobjects.VObjectsConverter;
import net.mimefen.server.worker.converter.word.WordConverter;
import net.mimefen.system.Constants;
import net.mimefen.system.configuration.Configuration;

import org.apache.commons.io.FilenameUtils;
import org.jetbrains.annotations.NotNull;

/**
 * StreamingOutput that streams a single document file
 */
public class DocumentStreamingOutput implements StreamingOutput {

  private static final int BUFFER_SIZE = 64 * 1024;
  @NotNull
  private final DocumentFile documentFile;
  @NotNull
  private final DocumentStreamingFormat format;
  @NotNull
  private MediaType mimeType;
  private long fileSize;
  @NotNull
  private String fileName;
  @NotNull
  private Date lastModifiedDate;
  /**
   * Starts empty, so HTML output of a type with no converter branch has zero length.
   */
  @NotNull
  private byte[] data = new byte[0];

  public DocumentStreamingOutput(@NotNull DocumentFile documentFile,
                                 @NotNull Configuration configuration,
                                 @NotNull DocumentStreamingFormat format) {
    this.documentFile = documentFile;
    this.format = format;
    this.fileName = documentFile.getFullFileName();
    this.lastModifiedDate = documentFile.getLastModifiedDate();
    this.mimeType = documentFile.getMimeType();
    this.fileSize = documentFile.getFileSize();

    readContent(configuration);
  }

  /**
   * Runs once from the constructor, so any conversion cost is paid before write is called.
   */
  private void readContent(Configuration configuration) {
    if (format.equals(DocumentStreamingFormat.DEFAULT)) {
      // nothing to do - just return
      return;
    }

    MediaType mediaType = MediaType.APPLICATION_OCTET_STREAM_TYPE;
    MediaType documentMediaType = documentFile.getMimeType();

    // convert: mail, word, vcard and tnef
    if (documentMediaType.equals(Constants.MESSAGE_RFC822_TYPE) ||
        documentMediaType.equals(Constants.MESSAGE_OUTLOOK_TYPE) ||
        documentMediaType.equals(Constants.MESSAGE_MHT_TYPE)) {
      // A mail MIME type that MessageType cannot resolve leaves data empty and the media type as
      // octet-stream.
      MessageType messageType = MessageType.findByMimeType(documentMediaType);
      if (!messageType.equals(MessageType.UNKNOWN)) {
        mediaType = messageType.getMediaType();
        data = MailConverter.convertToHtml(configuration, messageType, documentFile.getFile());
      }
    } else if (documentMediaType.equals(Constants.MESSAGE_VCF_TYPE) ||
        documentMediaType.equals(Constants.MESSAGE_ICS_TYPE)) {
      mediaType = documentMediaType;
      data = VObjectsConverter.convertToHtml(configuration, documentMediaType, documentFile.getFile());
    } else if (documentMediaType.equals(Constants.OFFICE_WORD_DOC_TYPE) ||
        documentMediaType.equals(Constants.OFFICE_WORD_DOCX_TYPE)) {
      mediaType = documentMediaType;
      data = WordConverter.convertToHtml(documentMediaType, documentFile.getFile());
    } else if (documentMediaType.equals(Constants.MESSAGE_TNEF_TYPE)) {
      // The TNEF branch keeps the octet-stream media type set above, unlike the other branches.
      data = TNEFMessage.convertToHtml(configuration, documentFile.getFile());
    }

    // Size and MIME type now describe the converted bytes rather than the stored file, even when
    // no branch matched.
    fileSize = data.length;
    mimeType = mediaType;
    // For example "report.docx" becomes "report.html", and a name without an extension just gains
    // ".html".
    fileName = FilenameUtils.removeExtension(fileName) + ".html";
    // Converted content is dated at conversion time rather than with the file's modification time.
    lastModifiedDate = new Date();
  }

  private void writeStream(InputStream inputStream, OutputStream outputStream) throws IOException {
    try {
      final byte[] buffer = new byte[BUFFER_SIZE];
      int numOfBytesRead;

      // read returns -1 at end of stream; a zero-byte read writes nothing and loops again.
      while ((numOfBytesRead = inputStream.read(buffer, 0, buffer.length)) >= 0) {
        outputStream.write(buffer, 0, numOfBytesRead);
      }

      outputStream.flush();
    } finally {
      if (outputStream != null) {
        outputStream.close();
      }
    }
  }

  @Override
  public void write(OutputStream out) throws IOException {
    // The branch follows the format alone, so HTML sends the in-memory bytes even when they are
    // empty.
    if (format.equals(DocumentStreamingFormat.HTML)) {
      try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data)) {
        writeStream(byteArrayInputStream, out);
      }
    } else {
      // If the file is gone by now, the body is empty and the stream is left open.
      if (documentFile.getFile().exists()) {
        try (final FileInputStream inputStream = new FileInputStream(documentFile.getFile())) {
          writeStream(inputStream, out);
        }
      }
    }
  }

  @NotNull
  public MediaType getMimeType() {
    return mimeType;
  }

  public String getContentDisposition() {
    String fileName = this.fileName;
    // URLEncoder turns spaces into "+", so they are swapped for "%20" in the UTF-8 filename* form;
    // for example "my file.pdf" becomes "my%20file.pdf", while the quoted filename keeps the raw
    // name.
    String urlEncodedFileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
    return "attachment; " +
        "filename=\"" + fileName + "\"; " +
        "filename*=UTF-8''" + urlEncodedFileName + "; " +
        "size=" + fileSize + "";
  }

  public long getSize() {
    return fileSize;
  }

  @NotNull
  public Date getLastModifiedDate() {
    return lastModifiedDate;
  }

}
