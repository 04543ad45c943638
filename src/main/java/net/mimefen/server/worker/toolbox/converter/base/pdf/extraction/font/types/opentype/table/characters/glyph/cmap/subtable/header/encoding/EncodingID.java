/*
 * Common type for cmap encoding IDs; getValue returns the raw number.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding;

public interface EncodingID
{
    int getValue();
}
