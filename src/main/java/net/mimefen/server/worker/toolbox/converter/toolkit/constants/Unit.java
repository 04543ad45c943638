/*
 * Unit suffixes as written in HTML and CSS, with toString() giving the suffix so string
 * concatenation uses it.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.constants;

import org.jetbrains.annotations.NotNull;

public enum Unit {

    PX("px"),
    PT("pt"),
    EM("em"),
    MM("mm"),
    CM("cm"),
    DEG("deg"),
    PERCENT("%"),
    SECONDS("s");

    @NotNull
    private final String htmlName;

    Unit(@NotNull final String htmlName) {
        this.htmlName = htmlName;
    }

    @NotNull
    public String concat(@NotNull final Number number) {
        // Zero gets no unit: an Integer 0 becomes "0" and 12 with PX becomes "12px", while a
        // Double zero still prints "0.0".
        if (number.doubleValue() == 0d) {
            return String.valueOf(number);
        }
        // Concatenation calls toString(), which gives the suffix, not the constant name.
        return number + toString();
    }

    @NotNull
    @Override
    public String toString() {
        return this.htmlName;
    }
}
