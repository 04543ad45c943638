package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.realoperand;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Nibble values of a CFF real number operand (TechNote #5176, table 5): 0 to 9 are digits, a is
 * the decimal point, b and c start a positive or negative exponent, d is reserved, e is the minus
 * sign and f ends the number.
 */
public enum NibbleType {

    DIGIT(0x0, 0x9, null),
    DECIMAL_POINT(0xa, 0xa, "."),
    POSITIVE_EXPONENT(0xb, 0xb, "E"),
    NEGATIVE_EXPONENT(0xc, 0xc, "E-"),
    RESERVED(0xd, 0xd, null),
    MINUS(0xe, 0xe, "-"),
    END_OF_NUMBER(0xf, 0xf, null),
    /**
     * Any character or value that is no nibble.
     */
    UNKNOWN(-1, -1, null);

    private final int minValue;
    private final int maxValue;
    @Nullable
    private final String token;

    NibbleType(int minValue, int maxValue, @Nullable String token) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.token = token;
    }

    /**
     * @return the nibble value written for this type; for digits the digit itself is written
     */
    public int suggestValue() {
        // UNKNOWN suggests -1, which a Nibble would store as 15.
        return minValue;
    }

    /**
     * @param value nibble value 0 to 15
     * @return the matching type, UNKNOWN outside 0 to 15
     */
    @NotNull
    public static NibbleType fromValue(int value) {
        for (NibbleType type : values()) {
            // UNKNOWN is skipped, as otherwise -1 would match its own bounds.
            if (type != UNKNOWN && value >= type.minValue && value <= type.maxValue) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Finds the type whose text is exactly the given token, e.g. "7" gives DIGIT, "E-" gives
     * NEGATIVE_EXPONENT, while "E5" gives UNKNOWN.
     *
     * @param token one or two characters of a number's text
     * @return the matching type or UNKNOWN
     */
    @NotNull
    public static NibbleType find(@Nullable String token) {
        if (token == null) {
            return UNKNOWN;
        }
        // Digits have no token, so they are matched by character before the loop.
        if (token.length() == 1 && token.charAt(0) >= '0' && token.charAt(0) <= '9') {
            return DIGIT;
        }
        for (NibbleType type : values()) {
            // Types with a null token never match, since equals with null is false.
            if (token.equals(type.token)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
