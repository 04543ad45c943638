/*
 * Maps the MIME type of a mail part to a file extension through a fixed lookup table that the
 * static block fills once. Lookup first cuts off any parameters, then trims and lowercases the
 * type before reading the table, and gives "eml" for any unlisted type under "message/".
 */
package net.mimefen.server.worker.converter.mail.message;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Maps MIME types of mail parts to file extensions, for attachments that come without a file name.
 */
final class MimeExtensionMapper {

    /**
     * Keys are lowercase bare types, matching the form guessExtensionFromMimeType builds before
     * the lookup. Several keys share one extension, e.g. "text/xml" and "application/xml" both
     * give "xml". The map is written only in the static block.
     */
    private static final Map<String, String> EXTENSIONS = new HashMap<>();

    static {
        EXTENSIONS.put("message/rfc822", "eml");
        EXTENSIONS.put("application/vnd.ms-outlook", "msg");
        EXTENSIONS.put("text/plain", "txt");
        EXTENSIONS.put("text/html", "html");
        EXTENSIONS.put("text/xml", "xml");
        EXTENSIONS.put("application/xml", "xml");
        EXTENSIONS.put("text/csv", "csv");
        EXTENSIONS.put("text/calendar", "ics");
        EXTENSIONS.put("text/vcard", "vcf");
        EXTENSIONS.put("text/x-vcard", "vcf");
        EXTENSIONS.put("text/rtf", "rtf");
        EXTENSIONS.put("application/rtf", "rtf");
        EXTENSIONS.put("application/json", "json");
        EXTENSIONS.put("application/pdf", "pdf");
        EXTENSIONS.put("application/zip", "zip");
        EXTENSIONS.put("application/msword", "doc");
        EXTENSIONS.put("application/vnd.openxmlformats-officedocument.wordprocessingml.document", "docx");
        EXTENSIONS.put("application/vnd.ms-excel", "xls");
        EXTENSIONS.put("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "xlsx");
        EXTENSIONS.put("application/vnd.ms-powerpoint", "ppt");
        EXTENSIONS.put("application/vnd.openxmlformats-officedocument.presentationml.presentation", "pptx");
        EXTENSIONS.put("application/vnd.oasis.opendocument.text", "odt");
        EXTENSIONS.put("application/vnd.oasis.opendocument.spreadsheet", "ods");
        EXTENSIONS.put("application/vnd.oasis.opendocument.presentation", "odp");
        EXTENSIONS.put("image/jpeg", "jpg");
        // Variant JPEG type names map to the same "jpg" as "image/jpeg".
        EXTENSIONS.put("image/jpg", "jpg");
        EXTENSIONS.put("image/pjpeg", "jpg");
        EXTENSIONS.put("image/png", "png");
        EXTENSIONS.put("image/gif", "gif");
        EXTENSIONS.put("image/bmp", "bmp");
        EXTENSIONS.put("image/tiff", "tif");
        EXTENSIONS.put("image/svg+xml", "svg");
        EXTENSIONS.put("image/webp", "webp");
    }

    private MimeExtensionMapper() {
    }

    /**
     * @param mimeType MIME type, parameters (e.g. "; charset=...") are ignored
     * @return extension without dot (e.g. "pdf"), null if the type is unknown
     */
    @Nullable
    static String guessExtensionFromMimeType(@Nullable String mimeType) {
        // Null gives the same answer as an unknown type.
        if (mimeType == null) {
            return null;
        }
        // The split limit of 2 keeps only the text before the first semicolon, so "Text/HTML;
        // charset=UTF-8" becomes "text/html" and yields "html". An empty input finds no key and
        // returns null.
        String type = mimeType.split(";", 2)[0].trim().toLowerCase(Locale.ROOT);
        String extension = EXTENSIONS.get(type);
        // The fallback applies only when the table has no entry, so "message/delivery-status"
        // gives "eml".
        if (extension == null && type.startsWith("message/")) {
            return "eml";
        }
        return extension;
    }
}
