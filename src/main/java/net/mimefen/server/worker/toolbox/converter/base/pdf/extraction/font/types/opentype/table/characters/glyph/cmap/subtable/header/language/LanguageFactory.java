package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.PlatformID;

import org.jetbrains.annotations.NotNull;

/**
 * Factory class to create instances of the LanguageID interface.
 */
public class LanguageFactory
{
    private LanguageFactory()
    {
    }

    /**
     * Returns a LanguageID object that corresponds to the given platform ID and language.
     *
     * @param platformID The platform ID, which can be either Windows or macOS.
     * @param language   The language ID.
     * @return A LanguageID object that corresponds to the given platform ID and language.
     */
    @NotNull
    public static LanguageID find(@NotNull PlatformID platformID, int language)
    {
        // Only Windows and Macintosh have language tables; every other platform falls through to
        // the fallback below.
        switch (platformID)
        {
            case WINDOWS:
                // WindowsLanguageID is used here but not defined in these files; a null from its
                // lookup drops to the fallback.
                WindowsLanguageID winLanguageID = WindowsLanguageID.find(language);
                if (winLanguageID != null)
                {
                    return winLanguageID;
                }
                // The break leaves the switch so that an unknown Windows language still reaches
                // the non-null fallback.
                break;

            case MACINTOSH:
                // Unlisted Macintosh codes, for example 95 to 127 or above 150, give null and drop
                // to the fallback.
                MacintoshLanguageID macLanguageID = MacintoshLanguageID.find(language);
                if (macLanguageID != null)
                {
                    return macLanguageID;
                }
                break;
            default:
                break;
        }

        // The input language number is discarded here, so an unknown code and a real zero cannot
        // be told apart afterwards; the method therefore never returns null. A new object is built
        // on each call, so identity comparison with NONE fails.
        return new CustomLanguageID(0);
    }
}
