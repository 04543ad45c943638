package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding;

import org.jetbrains.annotations.Nullable;

/**
 * Specific Encoding for platform macintosh.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum MacintoshEncodingID implements EncodingID
{
    // Numbers 0 to 32 are contiguous and each constant carries its own value, so new entries must
    // keep the stored number, not rely on declaration order.
    ROMAN(0),
    JAPANESE(1),
    CHINESE_TRADITIONAL(2),
    KOREAN(3),
    ARABIC(4),
    HEBREW(5),
    GREEK(6),
    RUSSIAN(7),
    R_SYMBOL(8),
    DEVANAGARI(9),
    GURMUKHI(10),
    GUJARATI(11),
    ORIYA(12),
    BENGALI(13),
    TAMIL(14),
    TELUGU(15),
    KANNADA(16),
    MALAYALAM(17),
    SINHALESE(18),
    BURMESE(19),
    KHMER(20),
    THAI(21),
    LAOTIAN(22),
    GEORGIAN(23),
    ARMENIAN(24),
    CHINESE_SIMPLIFIED(25),
    TIBETAN(26),
    MONGOLIAN(27),
    GEEZ(28),
    SLAVIC(29),
    VIETNAMESE(30),
    SINDHI(31),
    UNINTERPRETED(32);

    private final int value;

    /**
     * Constructs an instance of the MacintoshEncodingID enumeration with the specified value.
     *
     * @param value the numeric value associated with the MacintoshEncodingID instance
     */
    MacintoshEncodingID(int value) {
        this.value = value;
    }

    /**
     * Retrieves the numeric value associated with the MacintoshEncodingID instance.
     *
     * @return the numeric value of the MacintoshEncodingID instance
     */
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Searches the MacintoshEncodingID enumeration for a value that matches the specified value.
     *
     * <p>If a MacintoshEncodingID instance is found with a value that matches the specified value,
     * that instance is returned. If no instance is found with a value that matches the specified value,
     * null is returned.</p>
     *
     * @param value the value to search for in the MacintoshEncodingID enumeration
     * @return the MacintoshEncodingID instance whose value matches the specified value, or null if no such instance is found
     */
    @Nullable
    public static MacintoshEncodingID find(int value)
    {
        // A linear search over 33 constants on every call; any value outside 0 to 32 returns null.
        for (MacintoshEncodingID encodingID : MacintoshEncodingID.values())
        {
            if (encodingID.getValue() == value)
            {
                return encodingID;
            }
        }
        return null;
    }
}
