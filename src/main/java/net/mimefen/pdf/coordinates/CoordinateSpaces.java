/*
 * Maps a string key to a coordinate space: only "pdf" selects PDF, and every other key falls back
 * to USER.
 */
package net.mimefen.pdf.coordinates;

public enum CoordinateSpaces {
  PDF, USER;

  public static final String PDF_SPACE_KEY = "pdf";
  public static final String USER_SPACE_KEY = "user";

  public static CoordinateSpaces getCoordinateSpace(String key) {
    switch (key) {
      case PDF_SPACE_KEY:
        return PDF;
      case USER_SPACE_KEY:
      default:
        return USER;
    }
  }
}
