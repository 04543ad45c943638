package net.mimefen.system.unit;

import net.mimefen.parameter.schema.operation.MetricsType;

import org.jetbrains.annotations.Nullable;

/**
 * Translates values of a parameter's measuring unit into PDF points (72 per inch). Millimetres are
 * converted, pixels are taken as points; a missing unit counts as pixels.
 */
public class MeasuringUnitTranslator {

    private static final double POINTS_PER_INCH = 72.0;

    private final boolean isMillimetre;

    /**
     * @param metricsType measuring unit of the values to translate, may be null
     */
    public MeasuringUnitTranslator(@Nullable MetricsType metricsType) {
        this.isMillimetre = MetricsType.MM.equals(metricsType);
    }

    /**
     * @param value value in the measuring unit
     * @return value in points
     */
    public double translate(double value) {
        return isMillimetre ? UnitHelper.valueToPoints(value, UnitHelper.ValueType.MM, POINTS_PER_INCH) : value;
    }

    /**
     * @param value value in the measuring unit
     * @return value in points, rounded to whole points
     */
    public int translate(int value) {
        return (int) Math.round(translate((double) value));
    }
}
