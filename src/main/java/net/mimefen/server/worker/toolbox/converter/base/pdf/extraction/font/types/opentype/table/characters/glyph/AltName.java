package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Alternative glyph name aliases and their PostScript names
 */
public enum AltName {

    /* Latin ligatures */

    FF( "ff", "f_f" ),
    /**
     * Every alias maps to exactly one PostScript name, so the list order only matters if an alias
     * were listed twice; the first match in declaration order wins.
     */
    FFI( "ffi", "f_f_i" ),
    FFL( "ffl", "f_f_l" ),
    FI( "fi", "f_i" ),
    FL( "fl", "f_l" ),
    FT( "ft", "f_t" ),
    ST( "st", "s_t" ),
    IJ_UPPER( "IJ", "I_J" ),
    IJ_LOWER( "ij", "i_j" ),

    /**
     * Only the misspelled alias is rewritten; the correctly spelled name passes through
     * replaceAlias unchanged because it is no alias.
     */
    ELLIPSIS( "ellipsis", "elipsis" ),

    ;

    /* Variant names */

    @NotNull private final String postscriptName;
    @NotNull private final String[] aliases;

    AltName( @NotNull String postscriptName, @NotNull String... aliases ) {
        this.postscriptName = postscriptName;
        this.aliases = aliases;
    }

    @NotNull
    public String getPostscriptName() { return postscriptName; }

    @NotNull
    public String[] getAliases() { return aliases; }

    /* Utils */

    /**
     * if the provided glyph name is equal to an alias, the related PostScript name will be returned
     * @param name the desired name which gets replaced by its PostScript name if it is a known alias
     * @return corrected name as PostScript name, the unchanged name or <code>.notdef</code> for <code>null</code>
     */
    @NotNull
    public static String replaceAlias( @Nullable String name ) {
        // A missing name becomes .notdef instead of null so callers always get a usable glyph
        // name.
        if ( name == null ) return ".notdef";
        for ( AltName altName : values() )
            if ( Arrays.asList( altName.getAliases() ).contains( name ) )
                return altName.getPostscriptName();
        // Names that match no alias, including the PostScript names themselves, are returned
        // unchanged.
        return name;
    }

}
