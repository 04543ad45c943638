package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.realoperand;

import org.jetbrains.annotations.NotNull;

/**
 * One 4-bit half of a real number operand byte.
 */
public class Nibble {

    private final int value;

    /**
     * @param value only the low 4 bits are kept
     */
    public Nibble(int value) {
        this.value = value & 0x0f;
    }

    public int getValue() {
        return value;
    }

    @NotNull
    public NibbleType getNibbleType() {
        // Never UNKNOWN, since the constructor keeps the value within 0 to 15; e.g. new
        // Nibble(0x1f) holds 15, which is END_OF_NUMBER.
        return NibbleType.fromValue(value);
    }
}
