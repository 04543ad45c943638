package net.mimefen.server.worker.converter.outsidein;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Detailed status code that the document exporter writes to its error stream, with a readable text.
 */
public class ExportStatusCode {

    private static final Map<Integer, ExportStatusCode> KNOWN_CODES = new LinkedHashMap<>();

    public static final ExportStatusCode SCCERR_OK = define(0, "No error");
    public static final ExportStatusCode SCCERR_NO_FILTER = define(2, "Unable to load the export filter");
    public static final ExportStatusCode SCCERR_UNSUPPORTED_FORMAT = define(4, "The file format is not supported");
    public static final ExportStatusCode SCCERR_EMPTY_FILE = define(10, "The file is empty");
    public static final ExportStatusCode SCCERR_FILE_PASSWORD = define(11, "The file is protected by a password");
    public static final ExportStatusCode SCCERR_OUT_OF_MEMORY = define(13, "Out of memory");
    public static final ExportStatusCode SCCERR_BAD_PARAMETER = define(15, "Invalid parameter");
    public static final ExportStatusCode SCCERR_NOT_STARTED = define(127, "The exporter could not be started");
    public static final ExportStatusCode SCCERR_CONTENT_PROBLEMS = define(225, "Problems with the content of the document");
    public static final ExportStatusCode SCCERR_CONTENT_IMAGE = define(226, "An image of the document could not be exported");
    public static final ExportStatusCode SCCERR_CONTENT_OBJECT = define(227, "An embedded object of the document could not be exported");
    public static final ExportStatusCode SCCERR_CONTENT_GRAPHIC = define(228, "A graphic of the document could not be exported");
    public static final ExportStatusCode SCCERR_CONTENT_TEXT = define(229, "Text of the document could not be exported");
    public static final ExportStatusCode SCCERR_CONTENT_TABLE = define(230, "A table of the document could not be exported");
    public static final ExportStatusCode SCCERR_CONTENT_CHART = define(231, "A chart of the document could not be exported");
    public static final ExportStatusCode SCCERR_CONTENT_LINK = define(232, "A link of the document could not be exported");
    public static final ExportStatusCode SCCERR_FONT_ALIAS_USED = define(233, "A font was replaced by an alias");
    public static final ExportStatusCode SCCERR_FONT_MISSING = define(234, "A font of the document is missing");
    public static final ExportStatusCode SCCERR_CONTENT_TRUNCATED = define(235, "Content of the document was truncated");
    public static final ExportStatusCode SCCERR_ACCESS_VIOLATION = define(961, "Access violation in the exporter");
    public static final ExportStatusCode SCCERR_EXCEPTION = define(977, "Unhandled exception in the exporter");
    public static final ExportStatusCode SCCERR_PAGE_RANGE = define(1792, "Invalid page range");
    public static final ExportStatusCode SCCERR_PAGE_RANGE_EMPTY = define(1793, "The page range selects no page");
    public static final ExportStatusCode SCCERR_JAVA_ABORTED = define(2048, "The export was aborted");
    public static final ExportStatusCode SCCERR_JAVA_IO_ERROR = define(2049, "Input/output error while exporting");
    public static final ExportStatusCode SCCERR_NO_FONTS = define(2818, "No fonts found or invalid font folder");
    public static final ExportStatusCode SCCERR_FILE_ENCRYPTED = define(3328, "The file is encrypted");

    private final int code;
    @NotNull
    private final String codeText;

    private ExportStatusCode(int code, @NotNull String codeText) {
        this.code = code;
        this.codeText = codeText;
    }

    /**
     * Looks up a status code.
     *
     * @param code status code written by the exporter
     */
    public ExportStatusCode(int code) {
        ExportStatusCode known = KNOWN_CODES.get(code);
        this.code = code;
        this.codeText = known != null ? known.codeText : "Unknown status code " + code;
    }

    private static ExportStatusCode define(int code, String codeText) {
        ExportStatusCode statusCode = new ExportStatusCode(code, codeText);
        KNOWN_CODES.put(code, statusCode);
        return statusCode;
    }

    public int getCode() {
        return code;
    }

    /**
     * @return readable text of the status code
     */
    @NotNull
    public String getCodeText() {
        return codeText;
    }
}
