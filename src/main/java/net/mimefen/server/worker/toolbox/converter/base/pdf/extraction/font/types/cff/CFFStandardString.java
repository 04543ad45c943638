package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One of the 391 predefined CFF strings (SIDs 0 to 390) of Adobe TechNote #5176, Appendix A, as
 * fontbox's {@link org.apache.fontbox.cff.CFFStandardString} holds them.
 */
public final class CFFStandardString {

    /**
     * Covers SIDs 0 to 390. SIDs from 391 up index the font's own String INDEX.
     */
    private static final int COUNT = 391;

    private final int sid;
    @NotNull
    private final String name;

    private CFFStandardString(int sid, @NotNull String name) {
        this.sid = sid;
        this.name = name;
    }

    public int getSID() {
        return sid;
    }

    @NotNull
    public String getName() {
        return name;
    }

    /**
     * @param sid string identifier
     * @return the standard string with that SID, or null for SIDs outside 0 to 390
     */
    @Nullable
    public static CFFStandardString findSID(int sid) {
        // Builds a new object on every call, so compare standard strings by SID, not by identity.
        return sid >= 0 && sid < COUNT
                ? new CFFStandardString(sid, org.apache.fontbox.cff.CFFStandardString.getName(sid)) : null;
    }

    /**
     * @param name string name, e.g. a glyph name
     * @return the standard string with that name, or null if the name is not a standard string
     */
    @Nullable
    public static CFFStandardString findName(@Nullable String name) {
        // A linear scan over all 391 names. A null or unknown name matches none and gives null.
        for (int sid = 0; sid < COUNT; sid++) {
            if (org.apache.fontbox.cff.CFFStandardString.getName(sid).equals(name)) {
                return findSID(sid);
            }
        }
        return null;
    }
}
