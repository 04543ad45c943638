/*
 * Maps a request format string to a streaming format case-insensitively, falling back to DEFAULT
 * for empty or unrecognised values.
 */
package net.mimefen.ws.rest.document;

import org.apache.commons.lang3.StringUtils;

/**
 * Supported streaming formats
 */
public enum DocumentStreamingFormat {
  DEFAULT, HTML;

  public static DocumentStreamingFormat fromFormat(String format) {
    try {
      return StringUtils.isEmpty(format) ? DEFAULT : DocumentStreamingFormat.valueOf(format.toUpperCase());
    } catch (IllegalArgumentException ex) {
      return DEFAULT;
    }
  }
}
