/*
 * Immutable value holding the platform ID, encoding ID and offset that describe one cmap sub table
 * record. All three are fixed at construction and only read back through getters.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.PlatformID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.EncodingID;

import org.jetbrains.annotations.NotNull;

public class SubTableHeader {

    @NotNull private final PlatformID platformID;
    @NotNull private final EncodingID encodingID;
    /**
     * Held as a long, so unsigned 32-bit offsets above Integer.MAX_VALUE stay positive.
     */
    private final long offset;

    public SubTableHeader( @NotNull PlatformID platformID, @NotNull EncodingID encodingID, long offset ) {
        this.platformID = platformID;
        this.encodingID = encodingID;
        this.offset = offset;
    }

    @NotNull
    public PlatformID getPlatformID() { return platformID; }
    @NotNull
    public EncodingID getEncodingID() { return encodingID; }
    public long getOffset() { return offset; }
}
