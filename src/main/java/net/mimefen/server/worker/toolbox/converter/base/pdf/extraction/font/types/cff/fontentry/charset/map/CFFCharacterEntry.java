/*
 * Records one glyph of a CFF charset: its GID, its SID or CID, an optional name, and the standard
 * string that matches both the name and the SID when there is one.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFStandardString;

import org.jetbrains.annotations.Nullable;

public class CFFCharacterEntry {
    private final int GID;
    private final int SIDorCID;
    private final String name;

    @Nullable
    private final CFFStandardString possibleStandardString;

    public CFFCharacterEntry(int GID, int SIDorCID, @Nullable String name) {
        this.GID = GID;
        this.SIDorCID = SIDorCID;
        this.name = name;
        // The standard string is kept only when the name is a standard one and its SID equals
        // SIDorCID, so a null name or a name stored under another SID leaves it null.
        final CFFStandardString standardString = name != null ? CFFStandardString.findName(name) : null;
        this.possibleStandardString = standardString != null && SIDorCID == standardString.getSID() ? standardString : null;
    }

    CFFCharacterEntry(int GID, int SIDorCID) {
        this.GID = GID;
        this.SIDorCID = SIDorCID;
        // The name is taken from the standard string found for the SID.
        this.possibleStandardString = CFFStandardString.findSID(SIDorCID);
        this.name = possibleStandardString.getName();
    }

    public int getGID() {
        return GID;
    }

    public int getSIDorCID() {
        return SIDorCID;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public CFFStandardString getPossibleStandardString() {
        return possibleStandardString;
    }
}
