package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap;

/**
 * A CMAP sub table format element: glyph name, unicode and character codes
 *
 * <br><br>
 *
 * Implementations represent a single glyph in the context of the CMAP sub table it is in.
 * Elements from the glyph map/list within a single CMAP sub table are also capable of representing more than a single character code.
 */
public interface CMAPSubTableGlyphSegment {}
