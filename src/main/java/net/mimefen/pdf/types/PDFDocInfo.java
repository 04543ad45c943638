/*
 * Names the eight document information entries, from subject to modification date.
 */
package net.mimefen.pdf.types;

public enum PDFDocInfo {
  SUBJECT,
  TITLE,
  KEYWORDS,
  AUTHOR,
  PRODUCER,
  CREATOR,
  CREATION_DATE,
  MODIFICATION_DATE
}
