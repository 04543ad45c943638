/*
 * Pairs a run of glyphs with the link target it stands for. When the pairing is built, each glyph
 * in the run is given a back-reference to it through setContainingURL.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.url;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Glyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.GlyphString;

import org.jetbrains.annotations.NotNull;

public class GlyphURL {

    @NotNull
    private final GlyphString urlGlyphs;

    @NotNull
    private final String actualURL;

    public GlyphURL( @NotNull GlyphString urlGlyphs, @NotNull String actualURL ) {
        this.urlGlyphs = urlGlyphs;
        this.actualURL = actualURL;

        // The back-references are set in the constructor, so the glyphs point at this object as
        // soon as it exists.
        for ( Glyph glyph : urlGlyphs ) {
            glyph.setContainingURL( this );
        }
    }

    @NotNull
    public GlyphString getUrlGlyphs() {
        return urlGlyphs;
    }

    @NotNull
    public String getActualURL() {
        return actualURL;
    }

    @Override
    public String toString() {
        // Returns the resolved link target, such as a mailto: form, not the text the glyphs show.
        return actualURL;
    }
}
