/*
 * Holds the number of decimal places used by the sequential converter, two by default. The setter
 * returns the owning options object for chaining.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterStyles;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;

import org.jetbrains.annotations.NotNull;

public abstract class SequentialStyles<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>>
        extends ConverterStyles<T_CONVERTER_OPTIONS> {

    /**
     * No range check is made: any int, including zero or a negative value, is stored as given.
     */
    private int decimalPrecision = 2;

    public @NotNull T_CONVERTER_OPTIONS setDecimalPrecision(int decimalPrecision) {
        this.decimalPrecision = decimalPrecision;
        return getConverterOptions();
    }

    public int getDecimalPrecision() {
        return decimalPrecision;
    }
}
