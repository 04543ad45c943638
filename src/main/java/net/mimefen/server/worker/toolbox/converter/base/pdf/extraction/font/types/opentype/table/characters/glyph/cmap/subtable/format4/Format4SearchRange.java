package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.format4;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.MathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

/**
 * Binary search header of a format 4 subtable. Read and write both use the order segCountX2,
 * searchRange, entrySelector, rangeShift.
 */
public class Format4SearchRange {

    /**
     * <eT>char code segment count</eT>
     */
    private int segmentCount = 0;
    /**
     * <eT>2 * (2**logBN(2 segmentCount))</eT>
     */
    private int searchRange = 0;
    /**
     * <eT>log2(searchRange/2)</eT>
     */
    private int entrySelector = 0;
    /**
     * <eT>2 * segmentCount - searchRange</eT>
     */
    private int rangeShift = 0;

    /**
     * Leaves every field 0, for use with read.
     */
    public Format4SearchRange() {
    }

    public Format4SearchRange(final int numGlyphSegments) {
        this.segmentCount = numGlyphSegments;
        this.searchRange = (int) (2 * (Math.pow(2, Math.floor(MathUtils.logBN(2, this.segmentCount)))));
        this.entrySelector = (int) MathUtils.logBN(2, (float) this.searchRange / 2);
        this.rangeShift = 2 * this.segmentCount - this.searchRange;
    }

    /**
     * <eT>get the stored glyph segment count</eT>
     *
     * @return count of glyph segments
     */
    public int getSegmentCount() {
        return this.segmentCount;
    }

    /**
     * <eT>get the stored searchRange</eT>
     *
     * @return search range
     */
    public int getSearchRange() {
        return this.searchRange;
    }

    /**
     * <eT>get the stored entry selector</eT>
     *
     * @return entry selector
     */
    public int getEntrySelector() {
        return this.entrySelector;
    }

    /**
     * <eT>get the stored range shift</eT>
     *
     * @return range shift
     */
    public int getRangeShift() {
        return this.rangeShift;
    }


    /**
     * <eT>read all search range values</eT>
     *
     * @param input {@link CompositeDataInput} for reading from a stream input
     * @return reference to this {@link Format4SearchRange}
     * @throws IOException if read error occurred
     */
    public @NotNull Format4SearchRange read(@NotNull final CompositeDataInput input) throws IOException {
        // The stream holds the count doubled (segCountX2), so it is halved here and doubled again
        // in write.
        this.segmentCount = input.readUnsignedShort() / 2;
        // These three are taken as stored and are not checked against segmentCount.
        this.searchRange = input.readUnsignedShort();
        this.entrySelector = input.readUnsignedShort();
        this.rangeShift = input.readUnsignedShort();
        return this;
    }

    /**
     * <eT>Write all table values to a stream</eT>
     *
     * @param output {@link CompositeDataOutput} for writing to stream
     * @return reference to this {@link Format4SearchRange}
     * @throws IOException if write error occurred
     */
    public @NotNull Format4SearchRange write(@NotNull final CompositeDataOutput output) throws IOException {
        output.writeShort(2 * this.segmentCount);
        output.writeShort(this.searchRange);
        output.writeShort(this.entrySelector);
        output.writeShort(this.rangeShift);
        return this;
    }
}
