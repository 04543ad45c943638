/*
 * Base for sub tables whose content is a list of CMAPGlyph entries grouped into format-specific
 * segments. It keeps the glyph list and the format constants. It passes the constants' format to
 * the parent, so the two always agree. Adding, removing and converting to segments are left to
 * subclasses.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPSubTableGlyphSegment;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

public abstract class AbstractCMAPSegmentedSubTable<T_SUB_TABLE_GLYPH_SEGMENT extends CMAPSubTableGlyphSegment> extends AbstractCMAPSubTable implements CMAPSegmentedSubTable<T_SUB_TABLE_GLYPH_SEGMENT> {

    /* Data / Resources */

    @NotNull private final List<CMAPGlyph> glyphMap;
    @NotNull private final CMAPSubTableConstants subTableConstants;

    /* Constructor */

    public AbstractCMAPSegmentedSubTable( @NotNull CMAPSubTableConstants subTableConstants, @NotNull PDFont pdFont, @NotNull ResourceReport report ) {
        super( subTableConstants.getFormat(), pdFont, report );
        // getGlyphMap hands out this same list, so edits made through it change getGlyphCount
        // directly.
        glyphMap = new ArrayList<>();
        this.subTableConstants = subTableConstants;
    }

    /* Getter / Setter */

    @Override
    public @NotNull
    CMAPSubTableConstants getSubTableConstants() { return subTableConstants; }

    @Override
    @NotNull
    public List<CMAPGlyph> getGlyphMap() { return glyphMap; }

    @Override
    @NotNull
    public CMAPSegmentedSubTable<T_SUB_TABLE_GLYPH_SEGMENT> clearGlyphMap() { glyphMap.clear(); return this; }

    @Override
    public int getGlyphCount() {
        // Counts CMAPGlyph entries, not segments or character codes; one entry may hold several
        // codes.
        return getGlyphMap().size();
    }

}
