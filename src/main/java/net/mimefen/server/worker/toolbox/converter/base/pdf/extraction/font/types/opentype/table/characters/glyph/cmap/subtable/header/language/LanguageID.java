package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language;

/**
 * Represents a LanguageID, which provides a value to identify a specific language.
 * Implementations of this interface can be used to retrieve the value of the language identifier.
 */
@SuppressWarnings({"WeakerAccess"})
public interface LanguageID
{
    /**
     * Returns the value of the language identifier.
     *
     * @return The language identifier value
     */
    int getValue();
}
