/*
 * Parses one report line into a kind and, for detail lines, its fields. The first characters
 * choose the kind: "-" gives info, "*" gives error, and a leading space gives a detail line with
 * comma-separated fields. A detail line's error code is split by bit masks into a facility and an
 * info, warning or error class, and PdfaReport sums and groups these.
 */
package net.mimefen.server.worker.pdfa;

import java.io.File;

import net.mimefen.parameter.schema.pdfa.PdfaMessageType;

public class PdfaReportEntry {
    private File fileName = null;
    private String text;
    private int pageNumber = 0;
    private int objectNumber = 0;
    private long errorCode = 0;
    private String errorMessage = "";
    private int count = 0;
    private long facility = 0;
    /**
     * Stays UNKNOWN unless a detail line with at least six fields gets as far as parsing its error
     * code.
     */
    private PdfaMessageType detailType = PdfaMessageType.UNKNOWN;
    private ReportEntryType entryType = ReportEntryType.UNKNOWN;
    private final boolean isPostAnalysis;

    /**
     * Parsing happens at once, so every getter already holds its final value when the constructor
     * returns.
     */
    PdfaReportEntry(String text, boolean isPostAnalysis) {
        this.text = text;
        this.isPostAnalysis = isPostAnalysis;
        split();
    }

    /**
     * Leading whitespace is trimmed only for the "-" and "*" tests. The message still starts at
     * the third character of the untrimmed text. A NumberFormatException leaves the fields set
     * before it, while a shorter line gets an empty message.
     */
    private void split() {
        try {
            if (text.trim().startsWith("-")) { // info
                entryType = ReportEntryType.INFO;
                errorMessage = text.substring(Math.min(2, text.length())).trim();
            } else if (text.trim().startsWith("*")) { // error
                entryType = ReportEntryType.ERROR;
                errorMessage = text.substring(Math.min(2, text.length())).trim();
            } else if (text.startsWith(" ")) { // detail
                entryType = ReportEntryType.DETAIL;
                // Splits only on commas outside double quotes, because the lookahead needs an even
                // number of quotes between the comma and the line's end: ` a.pdf, 1, 12, 0x8001,
                // "x, y", 2` gives six fields with "x, y" kept together.
                String[] singleLine = text.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
                if (singleLine.length >= 6) { // lines with fewer fields keep their defaults
                    setFileName(new File(singleLine[0].trim()));
                    setPageNumber(Integer.parseInt(singleLine[1].trim()));
                    setObjectNumber(Integer.parseInt(singleLine[2].trim()));
                    // Long.decode takes "0x" or "#" hex, a leading-zero octal or plain decimal, so
                    // hex codes in the report parse directly.
                    setErrorCode(Long.decode(singleLine[3].trim()));
                    setErrorMessage(singleLine[4].trim());
                    setCount(Integer.parseInt(singleLine[5].trim()));
                }
            }
        } catch (NumberFormatException e) {
            // ignore line
        }
    }

    public String getText(boolean withoutSpace) {
        return withoutSpace ? text.trim() : text;
    }

    boolean isPostAnalysis() {
        return isPostAnalysis;
    }

    @SuppressWarnings("unused")
    public boolean isIsDetailEntry() {
        return entryType.equals(ReportEntryType.DETAIL);
    }

    private boolean BSE_IS_SYSTEM_ERROR(long e) {
        // True for codes from 1 to 0x7FFF, which have only low bits set.
        return e < 0x8000 && e > 0;
    }

    private boolean BSE_IS_INTERNAL_ERROR(long e) {
        return (e & ~0x7FFF7FFFL) != 0;
    }

    private boolean BSE_IS_ERROR(long e) {
        return (e & ~0x7FFFFFFFL) != 0;
    }

    private boolean BSE_IS_WARNING(long e) {
        // Bit 15 marks a warning, for example 0x00008001.
        return ((e & 0x00008000) != 0) ;
    }

    private boolean BSE_IS_INFO(long e) {
        // True when bit 15 and every bit from 31 up are clear: 0x00010001 is info.
        return ((e & ~0x7FFF7FFFL) == 0);
    }

    private long BSE_ERROR_GET_FACILITY(long e) {
        // Facility sits in bits 16 to 30: 0x00050003 gives facility 5.
        return (e >> 16) & 0x7FFF;
    }

    @SuppressWarnings("unused")
    private long BSE_ERROR_GET_CODE(long e) {
        return e & 0x7FFF;
    }

    public long getFacility() {
        return facility;
    }

    public File getFileName() {
        return fileName;
    }

    public void setFileName(File fileName) {
        this.fileName = fileName;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    int getObjectNumber() {
        return objectNumber;
    }

    private void setObjectNumber(int objectNumber) {
        this.objectNumber = objectNumber;
    }

    long getErrorCode() {
        return errorCode;
    }

    private void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
        facility = BSE_ERROR_GET_FACILITY(errorCode);
        // Info is tested before warning and warning before error, so a code with both bit 15 and
        // bit 31 set, such as 0x80008000, counts as a warning.
        if (BSE_IS_INFO(errorCode)) {
            detailType = PdfaMessageType.INFO;
        } else if (BSE_IS_WARNING(errorCode)) {
            detailType = PdfaMessageType.WARNING;
        } else if (BSE_IS_ERROR(errorCode)) {
            detailType = PdfaMessageType.ERROR;
        } else {
            detailType = PdfaMessageType.UNKNOWN;
        }
    }

    String getErrorMessage() {
        return errorMessage;
    }

    private void setErrorMessage(String errorMessage) {
        if (errorMessage == null) {
            return;
        }
        // Strips every double quote, so the quoted field "x, y" is stored as x, y.
        this.errorMessage = errorMessage.replaceAll("\"", "");
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    PdfaMessageType getDetailType() {
        return detailType;
    }

    ReportEntryType getEntryType() {
        return entryType;
    }
}
