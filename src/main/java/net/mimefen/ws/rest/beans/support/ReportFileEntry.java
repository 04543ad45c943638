package net.mimefen.ws.rest.beans.support;

import net.mimefen.system.configuration.directories.DirectoryName;

/**
 * The enum for data file entries packed within the report.
 *
 */
public enum ReportFileEntry {
  /** The mimefen.sh that contains the start parameter for web-PDF */
  MIMEFEN_SH(
      DirectoryName.BASE,
      "mimefen.sh",
      FileSelectionType.SPECIFIC,
      OperatingSystem.LINUX,
      EntryGroup.INIT),
  /** The mimeFen.service.vmoptions that contains the start parameter for web-PDF as service */
  MIMEFEN_SERVICE_VMOPTIONS(
      DirectoryName.BASE,
      "mimeFen.service.vmoptions",
      FileSelectionType.SPECIFIC,
      OperatingSystem.WINDOWS,
      EntryGroup.INIT),
  /** The mimeFen.vmoptions that contains the start parameter for web-PDF */
  MIMEFEN_VMOPTIONS(
      DirectoryName.BASE,
      "mimeFen.vmoptions",
      FileSelectionType.SPECIFIC,
      OperatingSystem.WINDOWS,
      EntryGroup.INIT),
  /** The application.xml that contains the configuration data of web-PDF */
  APPLICATION_XML(
      DirectoryName.CONFIG,
      "application.xml",
      FileSelectionType.SPECIFIC,
      OperatingSystem.ALL,
      EntryGroup.CONFIG),
  /** The log4j.xml that contains the logging configuration data of web-PDF */
  LOG_4J_XML(
      DirectoryName.CONFIG, "log4j.xml", FileSelectionType.SPECIFIC, OperatingSystem.ALL, EntryGroup.CONFIG),
  /** The server.xml configuration file */
  SERVER_XML(
      DirectoryName.CONFIG,
      "server.xml",
      FileSelectionType.SPECIFIC,
      OperatingSystem.ALL,
      EntryGroup.CONFIG),
  /** The users.xml which provides basic authentication user details */
  USERS_XML(
      DirectoryName.CONFIG, "users.xml", FileSelectionType.SPECIFIC, OperatingSystem.ALL, EntryGroup.CONFIG),
  /** The pkcs11.cfg that contains the hardware configuration if used */
  PKCS11_CFG(
      DirectoryName.CONFIG,
      "pkcs11.cfg",
      FileSelectionType.SPECIFIC,
      OperatingSystem.ALL,
      EntryGroup.CONFIG),
  /** The current log-file "mimefen-server", only included if today is within the date boundaries */
  CURRENT_LOG(
      DirectoryName.LOGS,
      "mimefen-server",
      FileSelectionType.DATE_DEPENDANT_TODAY,
      OperatingSystem.ALL,
      EntryGroup.LOGS),
  /** All old log-files with the pattern "mimefen-server.YYYY-mm-dd.log" */
  LOGS(
      DirectoryName.LOGS,
      "(mimefen-server.)(\\d{4}-\\d{2}-\\d{2})(.log)",
      FileSelectionType.PATTERN,
      OperatingSystem.ALL,
      EntryGroup.LOGS);

  /** The folder the file is saved in */
  private final DirectoryName directoryName;
  /** The filename of the entry (may be a pattern). */
  private final String fileNamePattern;
  /** The {@link FileSelectionType} of the enum */
  private final FileSelectionType fileSelectionType;
  /** The {@link OperatingSystem} for this entry */
  private final OperatingSystem operatingSystem;
  /** The {@link EntryGroup} for this entry */
  private final EntryGroup reportEntryGroup;

  /**
   * The constructor of the enum constants
   *
   * @param directoryName The {@link DirectoryName} of the folder the file is saved in
   * @param aFileNamePattern The filename of the entry (may be a pattern)
   * @param aFileSelectionType The descriptions of the {@link FileSelectionType}
   * @param anOperatingSystem The {@link OperatingSystem} attribute
   * @param anEntryGroup The {@link EntryGroup} the entry belongs to
   */
  ReportFileEntry(
      DirectoryName directoryName,
      String aFileNamePattern,
      FileSelectionType aFileSelectionType,
      OperatingSystem anOperatingSystem,
      EntryGroup anEntryGroup) {
    // The constructor only stores its arguments; how the file name is read depends on the
    // selection type. SPECIFIC and DATE_DEPENDANT_TODAY use it as a literal name, and PATTERN uses
    // it as a regex.
    this.directoryName = directoryName;
    this.fileNamePattern = aFileNamePattern;
    this.fileSelectionType = aFileSelectionType;
    this.operatingSystem = anOperatingSystem;
    this.reportEntryGroup = anEntryGroup;
  }

  /**
   * Returns the {@link DirectoryName} the file is saved in
   *
   * @return The {@link DirectoryName}
   */
  public DirectoryName getDirectoryName() {
    // This can be null only if an entry is declared that way; getReportFiles skips entries with a
    // null directory.
    return directoryName;
  }

  /**
   * Returns the filename pattern for the entry
   *
   * @return The {@link String} description for the report
   */
  public String getFileNamePattern() {
    // For LOGS, regex group 2 must capture the date, because getPatternFiles parses group(2) as
    // yyyy-MM-dd. Reordering the groups would make every file fail to parse and be skipped.
    return fileNamePattern;
  }

  /**
   * Returns the type of the current file selection needs to be
   * 
   * @return The {@link FileSelectionType} describing the selection parameter
   */
  public FileSelectionType getFileSelectionType() {
    return fileSelectionType;
  }

  /**
   * Returns the Operating system the current entry is included in
   *
   * @return The {@link OperatingSystem} field
   */
  public OperatingSystem getOperatingSystem() {
    // ALL means the entry is included on every system. OTHER is never used by an entry here, so on
    // other systems only ALL entries are added.
    return operatingSystem;
  }

  /**
   * Returns the {@link EntryGroup} this entry is included in
   *
   * @return The {@link EntryGroup} attribute
   */
  public EntryGroup getReportEntryGroup() {
    return reportEntryGroup;
  }
}
