package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.PlatformID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Factory class for creating encoding objects based on platform ID and encoding.
 */
public class EncodingFactory
{
    private EncodingFactory()
    {
    }

    /**
     * Finds an encoding object based on the provided platform ID and encoding.
     *
     * @param platformID the platform ID
     * @param encoding   the encoding
     * @return an EncodingID object representing the encoding, or null if no encoding is found
     */
    @Nullable
    public static EncodingID find(@NotNull PlatformID platformID, int encoding)
    {
        switch (platformID)
        {
            case CUSTOM:
                // The custom platform has no fixed encoding table, so the raw number is wrapped
                // instead of looked up; this branch never returns null.
                return new CustomEncodingID(encoding);
            case ISO_ENCODING:
                // The other platforms return null for an encoding number their enum does not list,
                // for example Windows encoding 11.
                return ISOEncodingID.find(encoding);
            case UNICODE:
                return UnicodeEncodingID.find(encoding);
            case MACINTOSH:
                return MacintoshEncodingID.find(encoding);
            case WINDOWS:
                return WindowsEncodingID.find(encoding);
            // Unreachable with the current five constants; a new PlatformID constant falls through
            // here and yields null until a case is added.
            default:
                return null;
        }
    }
}
