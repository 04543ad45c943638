package net.mimefen.server.worker.converter;

import java.util.EnumSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Enum encapsulating the possible file type groups that can be assigned to file types
 */
public enum FileTypeGroup {
    /// File types belonging to the group may have a PDF structure
    PDF,
    /// File types that may be loaded to any Micorsoft Office Application (e.g. Word, Excel)
    OFFICE,
    /// File types that may be loaded to Micorsoft Word application (e.g. DOCX, ODT, RTF) or as Word are known (e.g. DOC)
    WORD,
    /// File types that may be loaded to Micorsoft Excel application (e.g. XLSX, ODS, CSV) or as Excel are known (e.g. XLS)
    EXCEL,
    /// File types that may be loaded to Micorsoft Powerpoint application (e.g. PPTX, ODP) or as Powerpoint are known (e.g. PPT)
    POWERPOINT,
    /// File types used to store structured mails
    MAIL,
    /// File type containing a MIME mail message
    MSG,
    /// File type containing a multi part MIME mail
    MIME,
    /// File type with HTML contents
    HTML,
    /// File type with MHTML contents
    MHTML,
    /// File type with VCARD contents
    VCARD,
    /// File type with VCAL contents
    VCAL,
    /// File type with images
    IMAGE,
    /// File type with text in it
    TEXT;

    /**
     * Transforms a String containing several FileTypeGroup names, separated by "," into an enum set
     *
     * @param groups String containing the groups separated by ","
     * @return See above
     */
    @NotNull
    public static EnumSet<FileTypeGroup> fromString(@Nullable String groups) {
        // Unknown names and blank elements are skipped, and matching ignores case, so " pdf,
        // ,foo,Word" gives {PDF, WORD}; null gives an empty set.
        EnumSet<FileTypeGroup> set = EnumSet.noneOf(FileTypeGroup.class);
        if (groups == null) {
            return set;
        }

        String[] elements = groups.split(",");

        for (String element : elements) {
            element = element.trim();
            if (element.isEmpty()) {
                continue;
            }
            // Linear search over all constants, so a bad name never throws as valueOf would.
            for (FileTypeGroup type : EnumSet.allOf(FileTypeGroup.class)) {
                if (type.name().equalsIgnoreCase(element)) {
                    set.add(type);
                    break;
                }
            }
        }

        return set;
    }
}
