package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header;

import org.jetbrains.annotations.Nullable;

/**
 * The <code>PlatformID</code> enum represents the different platform IDs that
 * can be used in a font file's character map (cmap) subtable header.
 * Each platform ID corresponds to a specific platform on which the font is
 * intended to be used. For example, UNICODE is the common platform ID
 * which is independent to any platform, and windows represents
 * the Microsoft Windows platform, etc.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum PlatformID
{
    // Values follow the OpenType cmap platformID field, so the integers must not be renumbered;
    // find() and the encoding and language factories all dispatch on them.
    UNICODE(0),
    MACINTOSH(1),
    ISO_ENCODING(2),
    WINDOWS(3),
    CUSTOM(4);

    private final int value;

    /**
     * Constructs a {@link PlatformID} with the specified value.
     *
     * @param value the value associated with this platform ID
     */
    PlatformID(int value) {
        this.value = value;
    }

    /**
     * Gets the value associated with this platform ID.
     *
     * @return the value as an integer
     */
    public int getValue() {
        return this.value;
    }

    /**
     * Finds and returns the PlatformID of a OpenType file that corresponds to
     * the specified integer value.
     *
     * @param value the integer value of the desired PlatformID
     * @return the PlatformID instance, or null if none is found
     */
    @Nullable
    public static PlatformID find(int value)
    {
        // Linear scan over five constants; values() returns a fresh array on each call, which is
        // cheap at this size.
        for (PlatformID plattformID : PlatformID.values())
        {
            if (plattformID.getValue() == value)
            {
                return plattformID;
            }
        }
        // Any value outside 0 to 4 yields null, so callers must handle unknown platforms before
        // passing the result to a factory that requires a non-null argument.
        return null;
    }
}
