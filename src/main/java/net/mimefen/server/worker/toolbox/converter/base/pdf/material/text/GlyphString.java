package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint.PDFPaintPalette;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class is a mutable collection of glyphs
 */
public class GlyphString implements Iterable<Glyph> {

    /**
     * Glyph list
     */
    @NotNull
    private final List<Glyph> glyphs = new ArrayList<>();

    /**
     * Glyph references are shared with the caller and not copied.
     */
    public GlyphString(@NotNull Glyph... glyphs) {
        this.glyphs.addAll(Arrays.asList(glyphs));
    }

    /**
     * Public api for adding more glyphs to collection
     *
     * @param glyphs Glyphs
     * @return {@link GlyphString} for method chaining
     */
    @NotNull
    public GlyphString addGlyph(@NotNull Glyph... glyphs) {
        this.glyphs.addAll(Arrays.asList(glyphs));
        return this;
    }

    @Nullable
    public Glyph get(int index) {
        // Out-of-range indices yield null instead of throwing.
        if (index < 0 || index >= size()) {
            return null;
        }
        return glyphs.get(index);
    }

    /**
     * Clears the glyph collection
     *
     * @return {@link GlyphString} for method chaining
     */
    @NotNull
    public GlyphString clear() {
        glyphs.clear();
        return this;
    }

    /**
     * Tries to find a substring in this glyph collection's to-String representation
     *
     * @param searchedValue Substring value to look for
     * @return {@link GlyphString} beginning at the start of the matched substring
     */
    @Nullable
    public GlyphString find(@NotNull String searchedValue) {
        /* Get string representation of all glyph collection */
        String stringValue = toString();
        /* Create container to save the matching part */
        GlyphString glyphs = new GlyphString();
        // Tracks the character offset of each glyph within the string representation.
        int count = 0;
        int index = stringValue.indexOf(searchedValue);
        /* Check for existence of the needle in the haystack */
        if (index < 0) {
            return null;
        }
        /* Transfer glyphs beginning at the index of the found needle */
        /* and ending at the needle length */
        int end = index + searchedValue.length();
        for (Glyph glyph : this.glyphs) {
            int length = String.valueOf(glyph).length();
            if (count + length > index && count < end) {
                glyphs.addGlyph(glyph);
            }
            count += length;
        }
        return glyphs;
    }

    /**
     * Cuts the content of this glyph string after a given glyph
     *
     * @param glyph Glyph which determines the amount to leave
     * @return GlyphString containing all glyphs after the given glyph
     */
    @Nullable
    public GlyphString cutAfter(Glyph glyph) {
        // indexOf uses equals, which Glyph does not override here, so the match is by identity;
        // only the first occurrence counts.
        int index = glyphs.indexOf(glyph);
        /* Check target index existence */
        if (index < 0) {
            return null;
        }
        /* Create new temporary glyph string */
        GlyphString glyphs = new GlyphString();
        /* Transfer glyphs from found matching index to end */
        for(int i = index + 1; i < this.glyphs.size(); i++){
            glyphs.addGlyph(this.glyphs.get(i));
        }
        return glyphs;
    }

    public int size() {
        return glyphs.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    @NotNull
    public static GlyphString toGlyphString(@NotNull String string, @NotNull PDFPaintPalette paintPalette) {
        GlyphString glyphString = new GlyphString();
        for (char character : string.toCharArray()) {
            // The char value doubles as glyph code, e.g. 'A' becomes code 65.
            glyphString.addGlyph(new Glyph(character, paintPalette, String.valueOf(character)));
        }
        return glyphString;
    }

    @Override
    @NotNull
    public Iterator<Glyph> iterator() {
        return glyphs.iterator();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder string = new StringBuilder();
        for (Glyph glyph : this) {
            string.append(glyph);
        }
        return string.toString();
    }
}
