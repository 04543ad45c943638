/*
 * Formats doubles as plain decimal strings for HTML output. Each constant builds one DecimalFormat
 * in its constructor, setting grouping, the decimal separator and a cap of ten fraction digits.
 * format() then serializes access to that shared instance.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.constants;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.jetbrains.annotations.NotNull;

/**
 * Number format.
 *
 */
public enum NumberFormat {

    /**
     * No grouping, a dot separator and the "#" pattern drop trailing zeros: 3.0 gives "3" and 1.25
     * gives "1.25".
     */
    HTML_DECIMAL_FORMAT(false, '.', "#.#");

    // Maximum number of fractional digits
    private final static int MAX_FRACTIONAL_DIGITS = 10;

    @NotNull
    private final DecimalFormat decimalFormat;

    NumberFormat(final boolean useGrouping, final char decimalSeparator, @NotNull final String format) {
        this.decimalFormat = new DecimalFormat(format);

        this.decimalFormat.setGroupingUsed(useGrouping);
        this.decimalFormat.setMaximumFractionDigits(MAX_FRACTIONAL_DIGITS);

        // Fresh symbols start from the default locale, and only the decimal separator is
        // overridden.
        final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator(decimalSeparator);
        this.decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    }

    public String format(final double number) {
        // DecimalFormat is not thread-safe, and every caller of a constant shares one instance, so
        // calls lock on it.
        synchronized (this.decimalFormat) {
            return this.decimalFormat.format(number);
        }
    }
}
