package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.format4;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPSubTableGlyphSegment;

import org.jetbrains.annotations.NotNull;

/**
 * One segment of a format 4 cmap subtable, covering the codes startCode..endCode. All four values
 * start at 0 and every setter stores its argument unchecked and returns this for chaining.
 */
public class Format4GlyphSegment implements CMAPSubTableGlyphSegment {
    /**
     * <eT>char(acter) code range start</eT>
     */
    private int startCode = 0;
    /**
     * <eT>char(acter) code range end</eT>
     */
    private int endCode = 0;
    /**
     * <eT>delta to increase the GID by</eT>
     */
    private int idDelta = 0;
    /**
     * <eT>position in reference to gid </eT>
     */
    private int idRangeOffset = 0;

    /**
     * <eT>set the starting character code value of this glyph segment</eT>
     *
     * @param startCode char(acter) code range start code
     * @return reference to this {@link Format4GlyphSegment}
     */
    public @NotNull Format4GlyphSegment setStartCode(final int startCode) {
        this.startCode = startCode;
        return this;
    }

    /**
     * <eT>retrieve the starting character code value of this glyph segment</eT>
     *
     * @return char(acter) code range start code
     */
    public int getStartCode() {
        return this.startCode;
    }

    /**
     * <eT>set the end character code value of this glyph segment</eT>
     *
     * @param endCode char(acter) code range end code
     * @return reference to this {@link Format4GlyphSegment}
     */
    public @NotNull Format4GlyphSegment setEndCode(final int endCode) {
        this.endCode = endCode;
        return this;
    }

    /**
     * <eT>retrieve the end character code value of this glyph segment</eT>
     *
     * @return char(acter) code range end code
     */
    public int getEndCode() {
        return this.endCode;
    }

    /**
     * <eT>set the increase width of each glyph of this glyph segment</eT>
     *
     * @param idDelta increase width (gid + delta)
     * @return reference to this {@link Format4GlyphSegment}
     */
    public @NotNull Format4GlyphSegment setIdDelta(final int idDelta) {
        // Per the format 4 rule, when idRangeOffset is 0 the glyph is (code + idDelta) mod 65536.
        // For example, code 65 with idDelta -29 gives glyph 36. Nothing here masks the value to 16
        // bits.
        this.idDelta = idDelta;
        return this;
    }

    /**
     * <eT>retrieve the increase width of each glyph of this glyph segment</eT>
     *
     * @return increase width (gid + delta)
     */
    public int getIdDelta() {
        return this.idDelta;
    }

    /**
     * <eT>set the position in reference to gid in cblock data to get the final gid</eT>
     *
     * @param idRangeOffset position in reference to gid (gid + delta + gid in cblock at offset / 2)
     * @return reference to this {@link Format4GlyphSegment}
     */
    public @NotNull Format4GlyphSegment setIdRangeOffset(final int idRangeOffset) {
        // A nonzero value is a byte offset from this segment's own idRangeOffset entry into the
        // glyph id array. Halving it gives an index in 16-bit words.
        this.idRangeOffset = idRangeOffset;
        return this;
    }

    /**
     * <eT>retrieve the position in reference to gid in cblock data to get the final gid</eT>
     *
     * @return position in reference to gid (gid + delta + gid in cblock at offset / 2)
     */
    public int getIdRangeOffset() {
        return this.idRangeOffset;
    }
}
