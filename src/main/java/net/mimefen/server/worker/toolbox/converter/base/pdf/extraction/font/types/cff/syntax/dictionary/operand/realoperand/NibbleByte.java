package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.realoperand;

import java.util.Arrays;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * One byte of a real number operand, holding two nibbles: the high nibble comes first in the
 * number, the low nibble second. A byte is built by adding nibbles, or read as a whole.
 */
public class NibbleByte implements Iterable<Nibble> {

    /**
     * Slot 0 is the high nibble and slot 1 the low; count says how many slots are filled.
     */
    private final Nibble[] nibbles = new Nibble[2];
    private int count = 0;

    /**
     * An empty byte, to be filled with {@link #add(int)}.
     */
    public NibbleByte() {
    }

    /**
     * A read byte: 0x1f gives the nibbles 1 and f.
     */
    public NibbleByte(byte data) {
        // The mask after the shift drops sign extension, so the byte -1 gives the nibbles 15 and
        // 15.
        this((data >> 4) & 0x0f, data & 0x0f);
    }

    public NibbleByte(int highNibble, int lowNibble) {
        add(highNibble);
        add(lowNibble);
    }

    /**
     * Adds the next nibble; a third nibble is ignored.
     */
    @NotNull
    public NibbleByte add(int nibbleValue) {
        if (!isFilled()) {
            nibbles[count++] = new Nibble(nibbleValue);
        }
        return this;
    }

    public boolean isFilled() {
        return count == nibbles.length;
    }

    /**
     * Fills every free nibble with the end-of-number value.
     */
    @NotNull
    public NibbleByte terminate() {
        while (!isFilled()) {
            // E.g. a byte holding only 5 becomes 0x5f.
            add(NibbleType.END_OF_NUMBER.suggestValue());
        }
        return this;
    }

    /**
     * @return the byte value 0 to 255; a missing low nibble counts as 0
     */
    public int getData() {
        int high = count > 0 ? nibbles[0].getValue() : 0;
        int low = count > 1 ? nibbles[1].getValue() : 0;
        return (high << 4) | low;
    }

    @NotNull
    @Override
    public Iterator<Nibble> iterator() {
        // Copies only the filled slots, so a half-filled byte yields one nibble.
        return Arrays.asList(Arrays.copyOf(nibbles, count)).iterator();
    }
}
