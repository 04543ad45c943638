/*
 * Segment type that can be read from a CompositeDataInput, written to a CompositeDataOutput and
 * expanded into CMAPGlyph entries. Read and write return a segment, so calls can be chained.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

/**
 * Read, write and process a CMAP sub table segment
 */
public interface CMAPSubTableGlyphSegmentIO extends CMAPSubTableGlyphSegment {

    /* Convert */

    @NotNull
    CMAPGlyph[] toCMAPGlyphs();

    /* IO */

    @NotNull
    CMAPSubTableGlyphSegmentIO read( @NotNull CompositeDataInput input ) throws IOException;
    /**
     * Counterpart of read; both declare IOException for stream failures.
     */
    @NotNull
    CMAPSubTableGlyphSegmentIO write( @NotNull CompositeDataOutput output ) throws IOException;

}
