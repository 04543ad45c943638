package net.mimefen.ws.rest.beans.support;

/**
 * Defines the different types of file selection
 */
public enum FileSelectionType {

  /**
   * When the filename is a fixed string
   */
  SPECIFIC,

  /**
   * When the filename is a pattern
   */
  PATTERN,

  /**
   * Unique to Date dependent Files: The file will only be saved if the report is taken today
   */
  DATE_DEPENDANT_TODAY

}
