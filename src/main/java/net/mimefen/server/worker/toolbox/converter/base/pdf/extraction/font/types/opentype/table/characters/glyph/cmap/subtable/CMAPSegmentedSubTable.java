package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable;

import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPSubTableGlyphSegment;

import org.jetbrains.annotations.NotNull;

/**
 * Sub table whose content is a glyph map that is converted into segments of type
 * T_SUB_TABLE_GLYPH_SEGMENT for writing.
 */
public interface CMAPSegmentedSubTable<T_SUB_TABLE_GLYPH_SEGMENT extends CMAPSubTableGlyphSegment> extends CMAPSubTable {

    /* Getter / Setter */

    @NotNull CMAPSubTableConstants getSubTableConstants();

    /* Information */

    @NotNull
    CMAPSegmentedSubTable<T_SUB_TABLE_GLYPH_SEGMENT> addGlyph( @NotNull CMAPGlyph... glyphs );
    /**
     * Both add and remove take varargs and return this for chaining.
     */
    @NotNull
    CMAPSegmentedSubTable<T_SUB_TABLE_GLYPH_SEGMENT> removeGlyph( @NotNull CMAPGlyph... glyphs );
    @NotNull List<CMAPGlyph> getGlyphMap();
    @NotNull CMAPSegmentedSubTable<T_SUB_TABLE_GLYPH_SEGMENT> clearGlyphMap();
    /**
     * Number of glyphs in the map; the segment count can be smaller because one segment may cover
     * several glyphs.
     */
    int getGlyphCount();


    /* Sub table segment conversion */

    /**
     * Represents sub table information in the context of described in contained segment
     *
     * <br><br>
     *
     * The instances of the segments represent a single group of the CMAP Glyph maps/list with their specific properties for the related sub table format
     *
     * @return sub table segments
     */
    @NotNull List<T_SUB_TABLE_GLYPH_SEGMENT> toSubTableGlyphSegments();

}
