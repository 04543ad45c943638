package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding;

import org.jetbrains.annotations.Nullable;

/**
 * Encoding ID for windows platform.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum WindowsEncodingID implements EncodingID
{
    // RESERVED_0 to RESERVED_2 hold numbers 7 to 9 so that the table stays contiguous up to 10 and
    // those numbers still resolve to a constant.
    SYMBOL(0),
    UNICODE_BMP(1),
    SHIFT_JIS(2),
    PRC(3),
    BIG_5(4),
    WANSUNG(5),
    JOHAB(6),
    RESERVED_0(7),
    RESERVED_1(8),
    RESERVED_2(9),
    UNICODE_FULL_REPERTOIRE(10);

    private final int value;

    /**
     * Constructs a WindowsEncodingID with the given value.
     *
     * @param value The value of the encoding.
     */
    WindowsEncodingID(int value) {
        this.value = value;
    }

    /**
     * Gets the value of the encoding.
     *
     * @return The value of the encoding.
     */
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Finds a WindowsEncodingID with the given value.
     *
     * @param value The value of the encoding to find.
     * @return The WindowsEncodingID with the given value, or null if not found.
     */
    @Nullable
    public static WindowsEncodingID find(int value)
    {
        // Values 0 to 10 resolve; 11 and above, or negatives, give null.
        for (WindowsEncodingID windowsEncodingID : WindowsEncodingID.values())
        {
            if (windowsEncodingID.getValue() == value)
            {
                return windowsEncodingID;
            }
        }
        return null;
    }
}
