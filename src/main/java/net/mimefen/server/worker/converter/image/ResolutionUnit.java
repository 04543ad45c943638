package net.mimefen.server.worker.converter.image;

/**
 * Each constant has two ids: unit is the general resolution-unit id, and unitForJfif is the id of
 * the same unit in JFIF, which is one lower (INCH is 2 here and 1 in JFIF).
 */
public enum ResolutionUnit {
    NONE(1, 0),
    INCH(2, 1),
    CENTIMETER(3, 2);

    private final int unit;
    private final int unitForJfif;

    ResolutionUnit(int unit, int unitForJfif) {
        this.unit = unit;
        this.unitForJfif = unitForJfif;
    }

    /**
     * Finds the resolution unit for the given id
     * @param unit the resolution unit id
     * @param useJfif true to lookup jfif id
     * @return the matching resolution unit, or NONE
     */
    private static ResolutionUnit findById(final int unit, final boolean useJfif) {
        // An id that matches no constant falls back to NONE instead of null, so callers can always
        // rely on a value.
        for (ResolutionUnit it : values()) {
            // The two id sets overlap: id 2 is INCH for findById but CENTIMETER for findByJfifId,
            // so the flag must match the source of the id.
            if (useJfif) {
                if (it.unitForJfif == unit) {
                    return it;
                }
            } else if (it.unit == unit) {
                return it;
            }
        }
        return NONE;
    }

    /**
     * Finds the resolution unit for the given id
     * @param  unit the resolution unit id
     * @return the matching resolution unit, or NONE
     */
    public static ResolutionUnit findById(final int unit) {
        return findById(unit, false);
    }

    /**
     * Finds the resolution unit for the given jfif id
     * @param  unit the jfif resolution unit id
     * @return the matching resolution unit, or NONE
     */
    public static ResolutionUnit findByJfifId(final int unit) {
        return findById(unit, true);
    }
}
