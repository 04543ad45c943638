package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language;

/**
 * Represents a Custom language identifier, which has an integer value.
 * The value can be used to identify a custom language.
 */
public class CustomLanguageID implements LanguageID
{
    /**
     * No language constant.
     */
    public static final CustomLanguageID NONE = new CustomLanguageID(0);

    /**
     * Zero is also the value of NONE, which the factory falls back to.
     */
    private final int value;

    /**
     * Constructs a new CustomLanguageID object with the specified value.
     *
     * @param value the language identifier
     */
    public CustomLanguageID(int value)
    {
        this.value = value;
    }

    /**
     * Returns the integer value of the language identifier.
     *
     * @return the language identifier
     */
    @Override
    public int getValue()
    {
        return this.value;
    }
}
