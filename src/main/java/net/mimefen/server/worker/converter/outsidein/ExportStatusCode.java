/*
 * Turns a numeric status code from the document exporter into a pair of code and readable text.
 * Texts come from a static table filled once when the class loads; each constructor call looks its
 * code up there. A code missing from the table gets a generic text holding the number.
 */
package net.mimefen.server.worker.converter.outsidein;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Detailed status code that the document exporter writes to its error stream, with a readable text.
 */
public class ExportStatusCode {

    /**
     * Shared and only read after the static block has filled it.
     */
    private static final Map<Integer, String> CODE_TEXTS = new HashMap<>();

    static {
        // These entries have to stay above SCCERR_JAVA_IO_ERROR: static initializers run in
        // textual order, and that constant's constructor reads this map, which would still be null
        // if the constant came first.
        CODE_TEXTS.put(0, "No error");
        CODE_TEXTS.put(2, "Unable to load the export filter");
        CODE_TEXTS.put(4, "The file format is not supported");
        CODE_TEXTS.put(10, "The file is empty");
        CODE_TEXTS.put(11, "The file is protected by a password");
        CODE_TEXTS.put(13, "Out of memory");
        CODE_TEXTS.put(15, "Invalid parameter");
        CODE_TEXTS.put(127, "The exporter could not be started");
        CODE_TEXTS.put(225, "Problems with the content of the document");
        CODE_TEXTS.put(226, "An image of the document could not be exported");
        CODE_TEXTS.put(227, "An embedded object of the document could not be exported");
        CODE_TEXTS.put(228, "A graphic of the document could not be exported");
        CODE_TEXTS.put(229, "Text of the document could not be exported");
        CODE_TEXTS.put(230, "A table of the document could not be exported");
        CODE_TEXTS.put(231, "A chart of the document could not be exported");
        CODE_TEXTS.put(232, "A link of the document could not be exported");
        CODE_TEXTS.put(233, "A font was replaced by an alias");
        CODE_TEXTS.put(234, "A font of the document is missing");
        CODE_TEXTS.put(235, "Content of the document was truncated");
        CODE_TEXTS.put(961, "Access violation in the exporter");
        CODE_TEXTS.put(977, "Unhandled exception in the exporter");
        CODE_TEXTS.put(1792, "Invalid page range");
        CODE_TEXTS.put(1793, "The page range selects no page");
        CODE_TEXTS.put(2048, "The export was aborted");
        CODE_TEXTS.put(2049, "Input/output error while exporting");
        CODE_TEXTS.put(2818, "No fonts found or invalid font folder");
        CODE_TEXTS.put(3328, "The file is encrypted");
    }

    /**
     * Code 2049 resolves to "Input/output error while exporting" through the table.
     */
    public static final ExportStatusCode SCCERR_JAVA_IO_ERROR = new ExportStatusCode(2049);

    private final int code;
    @NotNull
    private final String codeText;

    /**
     * Looks up a status code.
     *
     * @param code status code written by the exporter
     */
    public ExportStatusCode(int code) {
        this.code = code;
        // Example: code 5 is not in the table, so its text is "Unknown status code 5".
        this.codeText = CODE_TEXTS.getOrDefault(code, "Unknown status code " + code);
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
