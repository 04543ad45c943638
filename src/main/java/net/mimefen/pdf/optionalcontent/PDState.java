package net.mimefen.pdf.optionalcontent;

import org.apache.pdfbox.cos.COSName;

/**
 * State of an optional content group.
 */
public enum PDState {
    /**
     * Visible.
     */
    ON(COSName.ON, true),
    /**
     * Hidden.
     */
    OFF(COSName.OFF, false),
    /**
     * Unknown
     */
    UNKNOWN(COSName.getPDFName("UNKNOWN"), null);

    /**
     * Stored name.
     */
    private final COSName cosName;
    /**
     * Boolean representation
     */
    private final Boolean booleanRepresentation;

    /**
     * Creates a new Enum instance.
     *
     * @param cosName fixed name.
     * @param booleanRepresentation boolean representing the state, null if unknown
     */
    PDState(COSName cosName, Boolean booleanRepresentation) {
        this.cosName = cosName;
        this.booleanRepresentation = booleanRepresentation;
    }

    /**
     * Getter to the fixed {@link COSName}.
     *
     * @return fixed name
     */
    public COSName getCOSName() {
        return cosName;
    }

    /**
     * Returns the boolean representation.
     *
     * @return boolean representing state
     */
    public Boolean getBooleanRepresentation() {
        return booleanRepresentation;
    }

    /**
     * Returns visible or hidden representation of the state.
     * @param visible use to receive visible state
     * @return {@link PDState#ON} if parameter is true, else hidden {@link PDState#OFF}
     */
    public static PDState fromBoolean(boolean visible) {
        return visible ? ON : OFF;
    }

    /**
     * Returns the enum to a COS Name, if known. If unknown it returns {@link PDState#UNKNOWN}
     *
     * @param cosName name to convert to enum
     * @return enum or unknown
     */
    public static PDState fromCOSName(COSName cosName) {
        // Returns UNKNOWN for null or unrecognised names; a name literally called UNKNOWN also
        // maps to it.
        for (PDState state : values()) {
            if (state.getCOSName().equals(cosName)) {
                return state;
            }
        }

        return UNKNOWN;
    }
}
