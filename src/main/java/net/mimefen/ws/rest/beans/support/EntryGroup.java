package net.mimefen.ws.rest.beans.support;

/**
 * Defines the grouping of the {@link ReportFileEntry}
 *
 */
public enum EntryGroup {

  /**
   * The report group for configuration files
   */
  CONFIG,

  /**
   * The report group for initialisation files
   */
  INIT,

  /**
   * The report group for log files
   */
  LOGS
}
