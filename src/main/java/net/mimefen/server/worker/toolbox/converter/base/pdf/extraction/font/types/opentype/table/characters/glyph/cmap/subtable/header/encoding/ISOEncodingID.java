package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding;

import org.jetbrains.annotations.Nullable;

/**
 * Enum representing ISO encoding IDs (0,1,2).
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum ISOEncodingID implements EncodingID
{
    // Each constant's value equals its ordinal here; find() still compares values, so inserting a
    // constant out of order stays correct.
    ASCII_7_BIT(0),
    ISO_10464(1),
    ISO_8859_1(2);

    private final int value;

    /**
     * Constructs an ISO encoding ID with the specified value.
     *
     * @param value the value of the ISO encoding ID
     */
    ISOEncodingID(int value) {
        this.value = value;
    }

    /**
     * Retrieves the value of the ISO encoding ID.
     *
     * @return the value of the ISO encoding ID
     */
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Finds the ISO encoding ID with the specified value.
     *
     * @param value the value of the ISO encoding ID
     * @return the ISO encoding ID, or null if not found
     */
    @Nullable
    public static ISOEncodingID find(int value)
    {
        // Returns null for 3 or above and for negative input.
        for (ISOEncodingID encodingID : ISOEncodingID.values())
        {
            if (encodingID.getValue() == value)
            {
                return encodingID;
            }
        }
        return null;
    }
}
