package net.mimefen.system.unit;

import org.jetbrains.annotations.NotNull;

/**
 * Converts lengths between measuring units and PDF points.
 */
public final class UnitHelper {

    /**
     * Millimetres per inch.
     */
    private static final double MM_PER_INCH = 25.4;

    /**
     * Unit of a value to convert.
     */
    public enum ValueType {
        /**
         * Millimetres
         */
        MM
    }

    private UnitHelper() {
    }

    /**
     * Converts a value into points for the given resolution, e.g. 25.4 mm at 72 dpi gives 72.
     *
     * @param value      value in the given unit
     * @param valueType  unit of the value
     * @param resolution points (dots) per inch
     * @return value in points
     */
    public static double valueToPoints(double value, @NotNull ValueType valueType, double resolution) {
        return value / MM_PER_INCH * resolution;
    }
}
