/*
 * Models one glyph entry of a cmap sub table: a glyph id, one Unicode value and the character
 * codes that map to it, plus a display name. The name comes from the Unicode value unless one is
 * set. A Unicode value of 0 marks the entry as .notdef whatever its glyph id.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs.PDFGlyph;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CMAPGlyph implements CMAPSubTableGlyphSegment {

    /**
     * Shared .notdef entry with glyph id 0 and Unicode 0. Its name is set explicitly because the
     * constructor would derive an empty string from Unicode 0.
     */
    public static final CMAPGlyph NOT_DEF = new CMAPGlyph( 0, 0, new SimpleArrayList<>( 0x0000 ) ).setName( ".notdef" );

    /* Glyph Data */

    private int gid;
    private final int uniCode;
    private final SimpleList<Integer> characterCodes;
    @NotNull private String name;

    /* Constructor(s) */

    public CMAPGlyph( @NotNull PDFGlyph glyph, int uniCode ) {
        this( glyph.getGid(), uniCode, glyph.getCharacterCodes() );
        // Runs after the delegated constructor, so the glyph's own name replaces the
        // Unicode-derived one. A null name falls back as setName describes.
        setName( glyph.getName() );
    }

    public CMAPGlyph( int gid, int uniCode, int characterCode ) {
        this( gid, uniCode, new SimpleArrayList<>( characterCode ) );
    }

    public CMAPGlyph( int gid, int uniCode, @NotNull SimpleList<Integer> characterCodes ) {
        this.gid = gid;
        this.uniCode = uniCode;
        this.characterCodes = characterCodes;
        this.name = toUnicode();
    }

    /* Getter / Setter */

    public void setGid( int gid ) { this.gid = gid; }
    public int getGid() { return gid; }

    public int getUniCode() { return uniCode; }
    public boolean isNotDef() { return uniCode == 0; }

    /**
     * Unicode 0x66 yields "f", while 0 yields an empty string rather than a NUL character.
     */
    @NotNull public String toUnicode() { return isNotDef() ? "" : Character.toString( (char) uniCode ); }

    public SimpleList<Integer> getCharacterCodes() { return characterCodes; }

    @NotNull
    public CMAPGlyph setName( @Nullable String name ) {
        // A null name becomes the Unicode text, or .notdef when that text is empty; for Unicode
        // 0x66 a null name gives "f".
        this.name = name == null
                ? toUnicode().isEmpty() ? ".notdef" : toUnicode()
                : name;
        return this;
    }
    @NotNull public String getName() { return name; }

    /* Utils */

    @Override
    public String toString() {
        return "CMAPGlyph{" +
                "glyphId=" + gid +
                ", characterId=" + characterCodes +
                ", name=" + name +
                ", uniCode=" + uniCode +
                ", unicodeValue='" + ( isNotDef() ? ".notdef" : toUnicode() ) + '\'' +
                '}';
    }

}
