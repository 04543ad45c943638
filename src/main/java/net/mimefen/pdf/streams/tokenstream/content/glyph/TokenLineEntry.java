package net.mimefen.pdf.streams.tokenstream.content.glyph;

/**
 * Represents an entry of a token line.
 */
public interface TokenLineEntry {

}
