package net.mimefen.ws.rest.beans.support;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.StreamingOutput;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.directories.Directories;
import net.mimefen.system.configuration.directories.DirectoryName;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.jetbrains.annotations.Nullable;

/**
 * Implements {@link StreamingOutput} by collecting report files and java beans with dynamic data
 * into an in-memory zip archive.
 */
public class ReportStreamingOutput implements StreamingOutput, java.lang.AutoCloseable {

  /** Standardized general date pattern */
  private static final String LOG_DATE_PATTERN = "yyyy-MM-dd";

  /** Link to the {@link SupportBean} which supplies the settings for the report */
  private final SupportBean supportBean;

  /** Holds all data to write into */
  private final ByteArrayOutputStream archiveBuffer = new ByteArrayOutputStream();

  /**
   * Constructor to create a new {@link ReportStreamingOutput}.
   *
   * @param aSupportBean The {@link SupportBean} to use information
   */
  public ReportStreamingOutput(SupportBean aSupportBean) {
    supportBean = aSupportBean;
  }

  /**
   * Creates the {@link ReportFile} entity for a specific selection
   *
   * @param directory The directory file the specific file is presumably in
   * @param reportFile The {@link ReportFileEntry} that represents the specific file
   * @return A {@link ReportFile} object if the file exists and is readable in the directory,
   *     otherwise null
   */
  @Nullable
  private static ReportFile getSpecificFile(final File directory, final ReportFileEntry reportFile) {
    File file = new File(directory, reportFile.getFileNamePattern());
    if (file.exists() && file.isFile() && file.canRead()) {
      return new ReportFile(reportFile.getDirectoryName(), file);
    }
    return null;
  }

  /**
   * Collects all data from the project folders, which matches the (if present) included groups of
   * the {@link SupportBean} and the current operating system
   *
   * @return A list with all system report files
   */
  private List<ReportFile> getReportFiles() {
    List<ReportFile> reportFiles = new ArrayList<>();

    for (ReportFileEntry reportEntry : ReportFileEntry.values()) {
      // A null group list means all groups are included. An empty list excludes every file entry,
      // but the beans are still written.
      if ((supportBean.getIncludedGroups() == null
              || supportBean.getIncludedGroups().contains(reportEntry.getReportEntryGroup()))
          && (reportEntry.getOperatingSystem().equals(OperatingSystem.ALL)
              || reportEntry
                  .getOperatingSystem()
                  .equals(OperatingSystem.getCurrentOperatingSystem()))) {
        DirectoryName directoryName = reportEntry.getDirectoryName();
        File directory;

        // The directory must exist, be a directory and be readable. If not, the entry is silently
        // skipped instead of failing the report.
        if (directoryName != null
            && (directory = Directories.getInstance().getDirectory(directoryName).getFile())
                != null
            && directory.exists()
            && directory.isDirectory()
            && directory.canRead()) {

          ReportFile specificFile;
          switch (reportEntry.getFileSelectionType()) {
            case PATTERN:
              reportFiles.addAll(getPatternFiles(directory, reportEntry));
              break;
            case DATE_DEPENDANT_TODAY:
              // The current log has no date in its name, so it is included only when today falls
              // within the min/max range.
              if (isInDateBoundaries(Calendar.getInstance().getTime())
                  && (specificFile = getSpecificFile(directory, reportEntry)) != null) {
                reportFiles.add(specificFile);
              }
              break;
            default:
              if ((specificFile = getSpecificFile(directory, reportEntry)) != null) {
                reportFiles.add(specificFile);
              }
              break;
          }
        }
      }
    }
    return reportFiles;
  }

  /**
   * Creates all {@link ReportFile} entities of a specific pattern for the directory
   *
   * @param directory The directory file everything is saved in
   * @param reportFile The {@link ReportFileEntry} that represents the pattern
   * @return All matching {@link ReportFile} objects in the directory
   */
  private List<ReportFile> getPatternFiles(
      final File directory, final ReportFileEntry reportFile) {
    List<ReportFile> files = new ArrayList<>();

    // listFiles returns null on an I/O error or when the path is not a directory; in that case no
    // files are added.
    final File[] dirList = directory.listFiles();
    if (dirList == null) {
      return files;
    }
    for (File file : dirList) {
      if (file != null && file.exists() && file.isFile() && file.canRead()) {
        // The pattern is compiled again for every file; it could be hoisted out of the loop
        // without changing behaviour.
        final Pattern namePattern = Pattern.compile(reportFile.getFileNamePattern());
        final Matcher nameMatcher = namePattern.matcher(file.getName());
        // find() allows a partial match, and the unescaped dots match any character. So a name
        // like mimefen-server.2020-01-01.log.gz also matches.
        if (nameMatcher.find()) {
          DateFormat dateFormatter = new SimpleDateFormat(LOG_DATE_PATTERN);
          Date logFileDate;
          try {
            // SimpleDateFormat is lenient by default, so a name like 2020-13-01 parses as a
            // rolled-over date rather than failing. Only unparseable text is skipped.
            logFileDate = dateFormatter.parse(nameMatcher.group(2));
          } catch (ParseException e) {
            continue;
          }
          if (isInDateBoundaries(logFileDate)) {
            files.add(new ReportFile(reportFile.getDirectoryName(), file));
          }
        }
      }
    }
    return files;
  }

  /**
   * Checks whether the fileDate is within the {@link SupportBean}s date boundaries inclusive
   *
   * @param fileDate The fileDate that needs to be checked
   * @return Whether it is within the time frame
   */
  private boolean isInDateBoundaries(final Date fileDate) {
    // Both ends are inclusive by calendar day, so a file dated anywhere on the min or max day is
    // kept even if its time of day is outside the range. A null bound leaves that side open, and a
    // null date is always rejected.
    return fileDate != null
        && (supportBean.getMinLogDate() == null
            || DateUtils.isSameDay(supportBean.getMinLogDate(), fileDate)
            || !supportBean.getMinLogDate().after(fileDate))
        && (supportBean.getMaxLogDate() == null
            || DateUtils.isSameDay(supportBean.getMaxLogDate(), fileDate)
            || !supportBean.getMaxLogDate().before(fileDate));
  }

  /**
   * Adds a single file to the report.
   *
   * @param entryName The path and filename within the report.
   * @param entryFile A File instance which needs to handle the data.
   * @param zipArchiveOutputStream The {@link ZipArchiveOutputStream} which serves as the report
   *     outputStream
   */
  private void addFileEntry(
      final String entryName,
      final File entryFile,
      final ZipArchiveOutputStream zipArchiveOutputStream)
      throws IOException {
    // A null name or file is silently ignored rather than creating an empty entry.
    if (entryName != null && entryFile != null) {
      try (InputStream inputStream = new FileInputStream(entryFile)) {
        addFileEntry(entryName, inputStream, zipArchiveOutputStream);
      }
    }
  }

  /**
   * Adds a single file to the report by the help of an {@link InputStream} instance.
   *
   * @param entryName The path and filename within the report.
   * @param entryInputStream A InputStream instance which needs to provide the data.
   * @param zipArchiveOutputStream The {@link ZipArchiveOutputStream} which serves as the report
   *     outputStream
   */
  private void addFileEntry(
      final String entryName,
      final InputStream entryInputStream,
      final ZipArchiveOutputStream zipArchiveOutputStream)
      throws IOException {
    ZipArchiveEntry archiveEntry = new ZipArchiveEntry(entryName);
    try {
      // closeArchiveEntry runs in finally so the entry is closed even when the copy fails; the
      // IOException still propagates.
      zipArchiveOutputStream.putArchiveEntry(archiveEntry);
      IOUtils.copyLarge(entryInputStream, zipArchiveOutputStream);
    } finally {
      zipArchiveOutputStream.closeArchiveEntry();
    }
  }

  /**
   * Prepares the report file and collect all file data into a zip file.
   *
   * @param configuration The current configuration necessary for generating the report beans
   * @throws ResultException If something went wrong while adding the file to the report.
   */
  public void prepareReportFile(Configuration configuration) throws ResultException {
    List<ReportFile> reportFiles = getReportFiles();
    // Closing the zip stream writes the central directory into archiveBuffer. Until this try block
    // ends, the buffer is not a valid archive.
    try (ZipArchiveOutputStream zipArchiveOutputStream = new ZipArchiveOutputStream(archiveBuffer)) {

      // File entries come first and bean XML entries after. A file and a bean with the same report
      // path would produce duplicate zip entries.
      for (ReportFile reportFile : reportFiles) {
        addFileEntry(
            reportFile.getReportPath(), reportFile.getFile(), zipArchiveOutputStream);
      }
      for (ReportBeanEntry bean : ReportBeanEntry.values()) {
        try (InputStream xmlStream = bean.toXML(configuration)) {
          addFileEntry(bean.getReportPath(), xmlStream, zipArchiveOutputStream);
        }
      }
      zipArchiveOutputStream.flush();

    } catch (IOException ex) {
      throw new ResultException(Result.build(net.mimefen.result.Error.WRITE_ERROR, ex));
    }
  }

  /**
   * Calculates the current archive size for information purpose.
   *
   * @return The current archive size.
   */
  public int size() {
    // This is meaningful only after prepareReportFile has completed; before that it is 0 or a
    // partial archive.
    return archiveBuffer.size();
  }

  /**
   * Writes the entire archive to the given {@link OutputStream}.
   *
   * @param out OutputStream which needs to handle the data
   */
  @Override
  public void write(OutputStream out) throws IOException {
    // The whole archive is held in memory and can be written more than once; nothing is consumed.
    archiveBuffer.writeTo(out);
  }

  /**
   * Closes the report stream.
   */
  @Override
  public void close() {}
}
