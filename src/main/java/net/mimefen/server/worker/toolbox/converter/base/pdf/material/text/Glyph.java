/*
 * Represents one character code with its paint palette and Unicode text, optionally linked to the
 * URL it falls inside. Everything except the URL link is fixed at construction. toString yields
 * only the Unicode text, which GlyphString uses when joining and searching.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaintPalette;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.url.GlyphURL;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Transformed Glyph
 */
public class Glyph implements TextElement {
    /**
     * Character code
     */
    private final int glyphCode;
    /**
     * Unicode characters
     */
    @NotNull
    private final String unicode;
    /**
     * Font paint palette
     */
    @NotNull
    private final PDFPaintPalette glyphPalette;
    /**
     * Optional containing URL
     */
    @Nullable
    private GlyphURL containingURL;

    public Glyph(int glyphCode, @NotNull PDFPaintPalette glyphPalette, @Nullable String unicode) {
        this.glyphCode = glyphCode;
        // Null Unicode becomes an empty string, so the glyph adds nothing to joined text and zero
        // length to the offsets that find counts.
        this.unicode = unicode == null ? "" : unicode;
        this.glyphPalette = glyphPalette;
    }

    public int getGlyphCode() {
        return glyphCode;
    }

    @NotNull
    public String getUnicode() {
        return unicode;
    }

    public void setContainingURL(@NotNull GlyphURL containingURL) {
        this.containingURL = containingURL;
    }

    @Nullable
    public GlyphURL getContainingURL() {
        return containingURL;
    }

    /**
     * True once setContainingURL has been called.
     */
    public boolean isPartOfURL() {
        return containingURL != null;
    }

    @NotNull
    public PDFPaintPalette getGlyphPalette() {
        return glyphPalette;
    }

    @Override
    public String toString() {
        return unicode;
    }
}
