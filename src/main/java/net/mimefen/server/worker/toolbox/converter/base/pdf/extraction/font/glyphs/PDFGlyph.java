package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A glyph of a PDF font's program together with the PDF character codes that show it.
 */
public class PDFGlyph {

    private final int gid;
    /**
     * Filled by PDFGlyphMap in ascending code order, so the first entry is the lowest code that
     * reaches the glyph.
     */
    @NotNull
    private final SimpleList<Integer> characterCodes = new SimpleArrayList<>();
    @Nullable
    private final String name;
    @Nullable
    private final String unicode;

    /**
     * @param gid     glyph id in the font program
     * @param name    glyph name from the PDF font's encoding, if any
     * @param unicode text of the first code, from the PDF font's ToUnicode map or encoding
     */
    public PDFGlyph(int gid, @Nullable String name, @Nullable String unicode) {
        // The name and text come from that lowest code only; the text of later codes is not kept.
        this.gid = gid;
        this.name = name;
        this.unicode = unicode;
    }

    public int getGid() {
        return gid;
    }

    /**
     * @return the live list of PDF character codes mapped to this glyph
     */
    @NotNull
    public SimpleList<Integer> getCharacterCodes() {
        return characterCodes;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getUnicode() {
        return unicode;
    }
}
