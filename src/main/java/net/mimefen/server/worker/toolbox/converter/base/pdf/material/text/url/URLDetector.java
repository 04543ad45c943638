/*
 * Finds links and mail addresses in a run of glyphs. The glyph text is flattened to one string and
 * scanned with the UrlDetector library. Each accepted match is then searched for again in the
 * glyphs and wrapped as a GlyphURL. The search moves forward: after each hit, everything up to the
 * last matched glyph is cut away, so later matches are looked for only after earlier ones.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.url;

import com.linkedin.urls.Url;
import com.linkedin.urls.detection.UrlDetector;
import com.linkedin.urls.detection.UrlDetectorOptions;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.GlyphString;

import org.jetbrains.annotations.NotNull;

public class URLDetector {

    @NotNull
    public List<GlyphURL> findURLs( @NotNull GlyphString glyphs ) {
        List<GlyphURL> foundUrls = new ArrayList<>();

        GlyphString currentGlyphs = glyphs;
        String stringValue = glyphs.toString();
        List<Url> found =
                new UrlDetector( stringValue, UrlDetectorOptions.Default ).detect();

        for ( Url url : found ) {
            // Scanning stops once no glyphs remain to search.
            if ( currentGlyphs != null && !currentGlyphs.isEmpty() ) {
                String originalURL = url.getOriginalUrl();

                String actualURL;
                if ( originalURL.startsWith( "http" )
                        || originalURL.startsWith( "https" )
                        || originalURL.startsWith( "www" ) ) {
                    actualURL = url.toString();
                } else if ( originalURL.startsWith( "mailto" ) ) {
                    actualURL = originalURL;
                } else if ( originalURL.contains( "@" ) ) { // Probably a mail address
                    actualURL = "mailto:" + originalURL;
                } else {
                    continue;
                }

                // The search runs over the remainder, so a URL that occurs twice is matched at
                // each occurrence in turn.
                GlyphString urlGlyphs = currentGlyphs.find( originalURL );

                // If the text is not found in the remainder, the match is dropped and the
                // remainder stays as it was.
                if ( urlGlyphs != null ) {
                    // Cutting after the last matched glyph keeps the next search from finding this
                    // same occurrence again.
                    currentGlyphs = currentGlyphs.cutAfter( urlGlyphs.get( urlGlyphs.size() - 1 ) );

                    foundUrls.add( new GlyphURL( urlGlyphs, actualURL ) );
                }
            } else {
                break;
            }
        }

        return foundUrls;
    }
}
