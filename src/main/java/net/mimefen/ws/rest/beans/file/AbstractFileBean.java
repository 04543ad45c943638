package net.mimefen.ws.rest.beans.file;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.system.configuration.Configuration;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;

/**
 * Base implementation for the {@link FileBean} interface.
 */
@XmlRootElement(name = "file")
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type")
@JsonSubTypes({
    // The JSON "type" property picks the subclass on deserialization. Renaming these names breaks
    // clients that send them.
    @JsonSubTypes.Type(value = BaseFileBean.class, name = "base"),
    @JsonSubTypes.Type(value = KeystoreFileBean.class, name = "keystore")
})
public abstract class AbstractFileBean implements FileBean {

  /**
   * Group of this FileBean.
   */
  @SuppressWarnings("CanBeFinal")
  private FileGroup fileGroup = FileGroup.UNKNOWN;

  /**
   * Content of the file.
   * <p>
   * Base64 encoded, if required by {@link FileGroup}.
   * </p>
   */
  @SuppressWarnings("CanBeFinal")
  private String fileContent = "";

  /**
   * Name of the file.
   */
  @SuppressWarnings("CanBeFinal")
  private String fileName = "";


  /**
   * Creates a new instance of this bean.
   */
  AbstractFileBean() {

  }


  /**
   * Creates a new instance of this bean.
   *
   * @param configuration Current server configuration.
   * @param fileGroup     Group for this FileBean.
   * @param fileName      Custom filename. Must be relative and without path prefixes.
   */
  AbstractFileBean(
      final Configuration configuration,
      final FileGroup fileGroup,
      final String fileName
  ) {
    // An empty or null custom name falls back to the group's default name. For KEYSTORE that
    // default is also empty.
    this.fileGroup = fileGroup;
    this.fileName = (fileName != null && !fileName.isEmpty())
        ? fileName
        : fileGroup.getFileName();
    // Content is read eagerly, so every constructed bean reflects the file on disk at creation
    // time.
    loadContent(configuration);
  }


  /**
   * Returns the content of the FileBean specified by given {@link FileGroup}.
   * <p>
   * The content will be returned decoded from Base64, if required by {@link FileGroup}.
   * </p>
   *
   * @param configuration Current server configuration.
   * @param fileGroup     Group describing the file to be returned.
   * @return Requested file content or empty array on failure.
   */
  public static byte[] getFileContent(
      final Configuration configuration,
      final FileGroup fileGroup
  ) {
    // The cast holds because FileFactory only returns AbstractFileBean subclasses.
    final AbstractFileBean fileBean = (AbstractFileBean)FileFactory.getInstance(
        configuration,
        fileGroup,
        ""
    );
    return fileBean.getByteContent(configuration);
  }


  /**
   * Calculates the filename for this FileBean.
   * <p>
   * Uses the set fileGroup and fileName to determine the file's absolute path on this machine.
   * </p>
   *
   * @param configuration Configuration to get the root directory from.
   * @return Calculated filename for the file.
   */
  private File calcFileName(final Configuration configuration) {
    // A second fallback covers a name cleared through setFileName after construction. An empty
    // group default, as for KEYSTORE, ends at "unknown.txt".
    String fileName = (this.fileName != null && !this.fileName.isEmpty())
        ? this.fileName
        : fileGroup.getFileName();
    if (fileName == null || fileName.isEmpty()) {
      fileName = FileGroup.UNKNOWN.getFileName();
    }
    return new File(
        configuration.getDirectory(fileGroup.getDirectoryName()),
        fileName
    );
  }


  /**
   * Calculates the filename for this FileBean and makes sure it lies within its directory.
   *
   * @param configuration Configuration to get the root directory from.
   * @return Calculated filename for the file.
   * @throws IOException If the file does not lie within its directory.
   */
  private File resolveFile(final Configuration configuration) throws IOException {
    // The file is checked against its group directory so a name like "../x" cannot reach outside
    // it.
    final File file = calcFileName(configuration);
    final File directory = configuration.getDirectory(fileGroup.getDirectoryName());
    // Canonical paths resolve ".." and symbolic links before the prefix check. A null directory
    // falls back to the working directory.
    final String base = (directory != null ? directory : new File("")).getCanonicalPath();
    final String path = file.getCanonicalPath();
    // The trailing separator stops a sibling such as "config2" from passing as a child of
    // "config".
    if (!path.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
      throw new IOException("File name is outside of its directory: " + fileName);
    }
    return file;
  }


  /**
   * Deletes the file of this FileBean, if it exists.
   *
   * @param configuration Configuration for this server instance.
   * @return {@code true}, if the file no longer exists.
   */
  public boolean deleteFile(final Configuration configuration) {
    final File file;
    try {
      file = resolveFile(configuration);
    } catch (IOException ignored) {
      return false;
    }
    // A missing file counts as deleted. A path outside the directory reports false.
    return !file.exists() || FileUtils.deleteQuietly(file);
  }


  /**
   * Returns the content of the file.
   *
   * @param configuration Configuration for this server instance.
   * @return An array of bytes from a file. If the file doesn't exist
   * a zero-sized array is returned.
   */
  private byte[] getByteContent(final Configuration configuration) {
    // A missing, unreadable or out-of-directory file all give an empty array, so callers cannot
    // tell these cases from an empty file.
    try {
      final File file = resolveFile(configuration);
      return FileUtils.readFileToByteArray(file);
    } catch (IOException ignored) {
      return new byte[0];
    }
  }


  /**
   * Loads file content into the instance.
   *
   * <p>
   * Contents of the file will be stored Base64 encoded, if required by {@link FileGroup}.
   * </p>
   *
   * @param configuration Configuration for this server instance.
   */
  private void loadContent(final Configuration configuration) {
    final byte[] contentBytes = getByteContent(configuration);
    // Binary groups are held as Base64 text so they survive JSON and XML transport.
    if (fileGroup.isUseBase64()) {
      this.fileContent = contentBytes != null ? Base64.encodeBase64String(contentBytes) : "";
    } else {
      // Uses the platform default charset, matching the write in save().
      this.fileContent = contentBytes != null ? new String(contentBytes) : "";
    }
  }


  /**
   * Writes the content to the file, if content is present, and returns a freshly loaded FileBean.
   *
   * @param configuration Configuration for this server instance.
   * @return FileBean for the saved file.
   * @throws IOException If the file could not be written.
   */
  public FileBean save(final Configuration configuration) throws IOException {
    final File file = resolveFile(configuration);
    // Empty content skips the write and leaves any existing file untouched. The bean is still
    // reloaded from disk.
    if (fileContent != null && !fileContent.isEmpty()) {
      if (fileGroup.isUseBase64()) {
        // Base64 content is decoded before writing, the inverse of loadContent.
        FileUtils.writeByteArrayToFile(file, Base64.decodeBase64(fileContent));
      } else {
        FileUtils.writeStringToFile(file, fileContent, Charset.defaultCharset());
      }
    }
    // Returns a new bean read back from disk, not this instance.
    return FileFactory.getInstance(configuration, fileGroup, fileName);
  }


  //*************************** Getter & Setter ****************************//

  /**
   * Gets the fileGroup.
   *
   * @return The fileGroup.
   */
  public FileGroup getFileGroup() {
    return fileGroup;
  }


  /**
   * Sets the fileGroup.
   *
   * @param fileGroup The new fileGroup.
   */
  @XmlElement(name = "group")
  public void setFileGroup(final FileGroup fileGroup) {
    this.fileGroup = fileGroup;
  }


  /**
   * Gets the fileContent.
   *
   * @return The fileContent.
   */
  public String getFileContent() {
    return this.fileContent;
  }


  /**
   * Sets the fileContent.
   *
   * @param fileContent The new fileContent.
   */
  @XmlElement(name = "content")
  public void setFileContent(final String fileContent) {
    this.fileContent = fileContent;
  }


  /**
   * Gets the fileName.
   *
   * @return The fileName.
   */
  public String getFileName() {
    return fileName;
  }


  /**
   * Sets the fileName.
   *
   * @param fileName The new fileName.
   */
  @XmlElement(name = "name")
  public void setFileName(final String fileName) {
    this.fileName = fileName;
  }

}
