package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable;

import org.jetbrains.annotations.NotNull;

/**
 * CMAP related constant values
 */
public enum CMAPSubTableConstants {

    /* Format related */

    FORMAT0( CMAPSubTableFormat.FORMAT_0_BYTE_ENCODING_TABLE, 6, 1 ),
    /**
     * Per format: fixed header bytes, then bytes per segment used by determineSubTableByteLength.
     */
    FORMAT4( CMAPSubTableFormat.FORMAT_4_SEGMENT_MAPPING_TO_DELTA_VALUES, 16, 8 ),
    FORMAT12( CMAPSubTableFormat.FORMAT_12_SEGMENTED_COVERAGE, 16, 12 ),

    ;

    /* Data / Resources */

    @NotNull private final CMAPSubTableFormat format;
    private final int headerLength;
    private final int glyphSegmentByteLength;

    /* Constructor */

    CMAPSubTableConstants( @NotNull CMAPSubTableFormat format, int headerLength, int glyphSegmentByteLength ) {
        this.format = format;
        this.headerLength = headerLength;
        this.glyphSegmentByteLength = glyphSegmentByteLength;
    }

    /* Getter / Setter */

    @NotNull
    public CMAPSubTableFormat getFormat() { return format; }

    public int getHeaderByteLength() { return headerLength; }
    public int getGlyphSegmentByteLength() { return glyphSegmentByteLength; }

    /* Utils */

    /**
     * Determines the total length of a sub table with the corresponding parameters to define the sub tables length
     *
     * <br><br>
     *
     * See: {@link CMAPSubTableConstants#headerLength}, {@link CMAPSubTableConstants#glyphSegmentByteLength}
     *
     * @param numberOfSegments number of glyph segments in the sub table
     * @return computed byte count: {@code {headerLength} + ({glyphSegmentByteLength} * {numberOfSegments})}
     */
    public int determineSubTableByteLength( int numberOfSegments ) {
        // Example for FORMAT4 with 3 segments: 16 + 8 * 3 = 40 bytes. Large counts can overflow
        // int.
        return headerLength + glyphSegmentByteLength * numberOfSegments;
    }

}
