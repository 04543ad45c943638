package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding;

import org.jetbrains.annotations.Nullable;

/**
 * The UnicodeEncodingID enum represents the possible Unicode encoding IDs used in the font header.
 * It has seven possible values, with each value corresponding to a different Unicode encoding standard or encoding
 * subset.
 * The values are used to identify the encoding format used by the font, so that it can be decoded and displayed
 * correctly on different platforms.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum UnicodeEncodingID implements EncodingID
{
    // Values 0 to 6 are the Unicode platform's encoding numbers; find() returns null for anything
    // else, including 7.
    UNICODE_1_0(0),
    UNICODE_1_1(1),
    ISO_IEC_10646(2),
    UNICODE_2_0_BMP_ONLY(3),
    UNICODE_2_0_FULL_REPERTOIRE(4),
    UNICODE_VARIATION_SEQUENCES(5),
    UNICODE_FULL_REPERTOIRE_FORMAT_13(6);

    private final int value;

    /**
     * Constructs a Unicode encoding ID with the specified value.
     *
     * @param value the value of the Unicode encoding ID
     */
    UnicodeEncodingID(int value) {
        this.value = value;
    }

    /**
     * Gets the value of the Unicode encoding ID.
     *
     * @return the value of the ID
     */
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Finds the Unicode encoding ID with the specified value.
     *
     * @param value the value of the Unicode encoding ID to find
     * @return the Unicode encoding ID with the specified value, or null if not found
     */
    @Nullable
    public static UnicodeEncodingID find(int value)
    {
        // The first constant whose value matches is returned, so duplicate values would hide later
        // constants.
        for (UnicodeEncodingID encodingID : UnicodeEncodingID.values())
        {
            if (encodingID.getValue() == value)
            {
                return encodingID;
            }
        }
        return null;
    }
}
