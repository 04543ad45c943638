package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFStandardString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents one encoding table entry.
 */
public class CFFEncodingEntry {
    /**
     * 1 byte code
     */
    private final int code;
    /**
     * String ID in standard string map, string id of name located in String Index
     */
    private final int SID;
    /**
     * name of the code
     */
    @NotNull
    private final String name;
    /**
     * possible standard string of font entry
     */
    @Nullable
    private final CFFStandardString possibleStandardString;

    /**
     * @param code is 1 byte code
     * @param SID  is string identifier
     * @param name of current code
     */
    public CFFEncodingEntry(int code, int SID, @NotNull String name) {
        // In this constructor the name is supplied by the caller, so name and SID may disagree;
        // the standard-string link below records whether they agree.
        this.code = code;
        this.SID = SID;
        this.name = name;
        // The standard string is kept only when the given name is a standard name and its SID
        // equals the SID passed in. For example, a standard name passed together with a different
        // SID yields null, and so does a name that findName does not recognise.
        final CFFStandardString standardString = CFFStandardString.findName(name);
        // standard string only if its SID matches
        possibleStandardString = standardString != null && SID == standardString.getSID() ? standardString : null;
    }

    /**
     * Initializes entry with the standard name of the given SID
     *
     * @param code is 1 byte code
     * @param SID  is string identifier
     */
    CFFEncodingEntry(int code, int SID) {
        // In this constructor the name is not given; it is derived from the SID, so
        // possibleStandardString is set whenever construction succeeds. Construction relies on
        // findSID returning a value for the SID; the call to getName is made directly on the
        // result. This is the form used by both CFFConstantEncoding tables, including SID 0
        // entries.
        this.code = code;
        this.SID = SID;
        // standard string from sid
        possibleStandardString = CFFStandardString.findSID(SID);
        // standard name
        name = possibleStandardString.getName();
    }

    /**
     * @return code
     */
    public int getCode() {
        return code;
    }

    /**
     * @return SID
     */
    public int getSID() {
        return SID;
    }

    /**
     * @return name
     */
    @NotNull
    public String getName() {
        return name;
    }

    /**
     * @return possible standard name
     */
    @Nullable
    public CFFStandardString getPossibleStandardString() {
        return possibleStandardString;
    }
}
