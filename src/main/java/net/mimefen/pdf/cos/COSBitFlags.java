package net.mimefen.pdf.cos;

/**
 * Enables to modify specific bits in a PDF declaration
 */
public class COSBitFlags {

	private int flags;

	/**
	 * @param initialFlagValues array of booleans, which states which bits are currently set
	 */
	public COSBitFlags(boolean... initialFlagValues) {
		this.flags = 0;
		int position = 1;
		for (boolean flag : initialFlagValues) {
			if (flag) {
				// Positions are 1-based, so the first array element sets bit 1 (value 1); e.g.
				// {false, true, true} yields flags 6.
				toggleBitFlag(position);
			}
			position++;
		}
	}

	/**
	 * @param initialFlagValues bit representation of flags 1 to turn on bit 1 ... 32 to turn on bit
	 *            32
	 */
	public COSBitFlags(int initialFlagValues) {
		this.flags = initialFlagValues;
	}

	/**
	 * Sets the flag bit
	 *
	 * @param bitPosition number of the bit that should be set 1 stands for first bit... 32 for last
	 *            bit
	 * @return the new flags, represented as int
	 */
	public int toggleBitFlag(int bitPosition) {
		// Only ever sets the bit, it never clears it; position 1 maps to mask 1 and 32 to the sign
		// bit; Java masks the shift to five bits, so position 0 or 33 both hit bit 32 or bit 1.
		return (flags |= (1 << (bitPosition - 1)));
	}

	/**
	 * Returns if a bit is set
	 *
	 * @param bitPosition number of the bit that should be checked, 1 stands for first bit... 32 for
	 *            last bit
	 * @return if the bit is set
	 */
	public boolean isBitSet(int bitPosition) {
		// Same 1-based mapping as toggleBitFlag; e.g. flags 6 reports bits 2 and 3 as set.
		return (flags & (1 << (bitPosition - 1))) != 0;
	}

	/**
	 * Returns the raw bit representation
	 * 
	 * @return the raw bit representation
	 */
	public int getFlags() {
		return flags;
	}
}
