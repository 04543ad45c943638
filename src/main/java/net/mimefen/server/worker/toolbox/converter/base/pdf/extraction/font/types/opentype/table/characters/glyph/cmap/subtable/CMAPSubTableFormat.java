package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable;

/**
 * Format IDs of CMAP sub tables which define glyph and unicode mapping of a font
 */
public enum CMAPSubTableFormat {

    /**
     * The numeric ids are what is stored in a sub table header; the constant names only describe
     * them.
     */
    FORMAT_0_BYTE_ENCODING_TABLE( 0 ),
    FORMAT_2_HIGH_BYTE_MAPPING_THROUGH_TABLE( 2 ),
    FORMAT_4_SEGMENT_MAPPING_TO_DELTA_VALUES( 4 ),
    FORMAT_6_TRIMMED_TABLE_MAPPING( 6 ),
    FORMAT_8_MIXED_16_AND_32_BIT_COVERAGE( 8 ),
    FORMAT_10_TRIMMED_ARRAY( 10 ),
    FORMAT_12_SEGMENTED_COVERAGE( 12 ),
    FORMAT_13_MANY_TO_ONE_RANGE_MAPPINGS( 13 ),
    FORMAT_14_UNICODE_VARIATION_SEQUENCES( 14 );

    /* Data / Resources */

    private final int formatID;

    /* Constructor */

    CMAPSubTableFormat( int formatID ) {
        this.formatID = formatID;
    }

    /* Getter / Setter */

    public int getFormatID() { return formatID; }

}
