/*
 * Keeps a decimal precision setting for SVG conversion, two unless changed.
 */
package net.mimefen.server.worker.toolbox.converter.svg.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterStyles;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;

import org.jetbrains.annotations.NotNull;

public class SVGConverterStyles extends ConverterStyles<SVGOptions> {

    private int decimalPrecision = 2;

    /**
     * Stores any int without a range check, zero or negative included, and returns an SVGOptions
     * for chaining.
     */
    @NotNull
    public SVGOptions setDecimalPrecision(int decimalPrecision) {
        this.decimalPrecision = decimalPrecision;
        return getConverterOptions();
    }

    public int getDecimalPrecision() {
        return decimalPrecision;
    }

}
