package net.mimefen.server.worker.toolbox.converter.toolkit.flags;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Holds an int as individual bits; length is kept only as a size hint and is not enforced on
 * indexes.
 */
public class BinaryFlags {

    @NotNull
    private BitSet bitSet;

    private final int length;

    public BinaryFlags(final int length) {
        this(0, length);
    }

    public BinaryFlags(final int flags, final int length) {
        this.bitSet = new BitSet();
        this.length = length;
        setFlags(flags);
    }

    /**
     * Move the set bits into {@code BitSet}.
     *
     * @param value the given integer.
     */
    public void setFlags(final int value) {
        this.bitSet = new BitSet(this.length);
        int field = value;
        int index = 0;
        // The unsigned shift lets negative values end after 32 steps; -1 sets bits 0 through 31.
        while (field != 0) {
            // The remainder is -1 for odd negative values, so it is compared against zero rather
            // than against 1.
            if (field % 2 != 0) {
                this.bitSet.set(index);
            }
            ++index;
            field = field >>> 1;
        }
    }

    /**
     * Allows to set value of specified bit.
     *
     * @param index given bit.
     * @param value new value.
     */
    public void setFlag(final int index, final boolean value) {
        if (value) {
            this.bitSet.set(index);
        } else {
            this.bitSet.clear(index);
        }
    }

    /**
     * Returns value of specified bit.
     *
     * @param index given bit.
     * @return value of the bit.
     */
    public boolean getFlag(final int index) {
        return this.bitSet.get(index);
    }

    /**
     * Returns combined integer for currently set flags.
     *
     * @return combined integer.
     */
    public int getFlags() {
        int intValue = 0;
        // Bits at index 32 and above, set through setFlag, are lost here because the shift wraps
        // at 32.
        for (int index = 0; index < this.bitSet.length(); index++) {
            if (bitSet.get(index)) {
                intValue |= 1 << index;
            }
        }
        return intValue;
    }

    /**
     * Returns length of the binary flags.
     *
     * @return in bits.
     */
    public int length() {
        return this.length;
    }

    /**
     * Clears all flags.
     */
    public void clear() {
        setFlags(0);
    }
}
