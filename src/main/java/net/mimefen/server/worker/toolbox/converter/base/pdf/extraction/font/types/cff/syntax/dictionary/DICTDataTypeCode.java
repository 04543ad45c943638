/*
 * Classifies the first byte of a DICT element as an operator or one of several operand encodings,
 * each covering an inclusive byte range. It also picks the integer encoding a value fits into:
 * getRange serves parsing, and findMatchingIntegerRange serves writing.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary;

import java.io.IOException;

public enum DICTDataTypeCode {
    OPERATOR(0, 21), // byte0 values 22-27, 31 and 255 are reserved
    INTEGER_RANGE_1(28),
    INTEGER_RANGE_2(29),
    REAL_NUMBER(30),
    INTEGER_RANGE_3(32, 246),
    INTEGER_RANGE_4(247, 250),
    INTEGER_RANGE_5(251, 254);

    private final int minB0Value;
    private final int maxB0Value;


    DICTDataTypeCode(int b0Value) {
        this.minB0Value = b0Value;
        this.maxB0Value = b0Value;
    }


    DICTDataTypeCode(int minB0Value, int maxB0Value) {
        this.minB0Value = minB0Value;
        this.maxB0Value = maxB0Value;
    }



    public int getMinB0Value() {
        return minB0Value;
    }


    public int getMaxB0Value() {
        return maxB0Value;
    }


    public boolean isInRange(final int byte0) {
        return (byte0 >= this.minB0Value && byte0 <= this.maxB0Value);
    }


    /**
     * Scans in declaration order. The ranges do not overlap, so at most one can match: 139 falls
     * in INTEGER_RANGE_3 (32 to 246), while a reserved byte such as 22 matches none and throws.
     */
    public static DICTDataTypeCode getRange(final int byte0) throws IOException {
        for (DICTDataTypeCode range : DICTDataTypeCode.values()) {
            if (range.isInRange(byte0)) {
                return range;
            }
        }

        throw new IOException(String.format("unknown range for b0: '%d'.", byte0));
    }


    /**
     * The narrowest ranges are tested first so the shortest encoding wins. For example, 500 gives
     * INTEGER_RANGE_4, 2000 gives INTEGER_RANGE_1 and 100000 gives INTEGER_RANGE_2, even though
     * the 16-bit test alone would also accept 500.
     */
    public static DICTDataTypeCode findMatchingIntegerRange(final int value) throws IOException {
        if ((value >= -1131) && (value <= -108)) {
            return INTEGER_RANGE_5;
        }

        if ((value >= -107) && (value <= 107)) {
            return INTEGER_RANGE_3;
        }

        if ((value >= 108) && (value <= 1131)) {
            return INTEGER_RANGE_4;
        }

        // Bounds match the 16-bit signed range of -32768 to 32767.
        if ((value >= -32768) && (value <= 32767)) {
            return INTEGER_RANGE_1;
        }

        if ((value >= -(Math.pow(2, 31))) && (value <= (Math.pow(2, 31)) - 1 )) {
            return INTEGER_RANGE_2;
        }

        throw new IOException(String.format("Given int value is outside of the possible ranges: '%d'", value));
    }
}
