package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.composite;

import net.mimefen.server.worker.toolbox.converter.toolkit.flags.BinaryFlags;

import org.jetbrains.annotations.NotNull;

/**
 * Flags specification for any components. This contains a set of flags to delegate
 * the execution of the drawing for each component.
 */
public class CompositeTTFGlyphFlags {

	///////////////////
	// Attributes

	@NotNull private final BinaryFlags flags;


	///////////////////
	// Constructor

	/**
	 * Creates a new flags interpreter.
	 * @param flags Bitflags, can be mutated
	 */
	public CompositeTTFGlyphFlags(final int flags) {
		// The flags are held as a 16-bit field, so any bits above bit 15 in the input are not
		// kept.
		this.flags = new BinaryFlags(flags, 16);
		// Bits 4, 13, 14 and 15 are always cleared, so they are never passed on when the flags are
		// written again.
		this.flags.setFlag(4, false);
		this.flags.setFlag(13, false);
		this.flags.setFlag(14, false);
		this.flags.setFlag(15, false);
	}


	///////////////////
	// Public Methods

	public boolean isArgsAreWords() {
		// Bit 0 chooses 16-bit arguments; when it is off, each argument takes one byte.
		return this.flags.getFlag(0);
	}


	/**
	 * Set whether the arguments are words or byte.
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setArgsAreWords(boolean set) {
		this.flags.setFlag(0, set);
		return this;
	}


	public boolean isArgsAreXYValues() {
		// Bit 1 selects signed arguments as offsets; when it is off, the arguments are read
		// unsigned.
		return this.flags.getFlag(1);
	}


	/**
	 * Set whether the arguments used in the glyph as xy or point values
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setArgsAreXYValues(boolean set) {
		this.flags.setFlag(1, set);
		return this;
	}


	public boolean isRoundXYToGrid() {
		return this.flags.getFlag(2);
	}


	/**
	 * Set whether xy value should be rountet to grid.
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setRoundXYToGrid(boolean set) {
		this.flags.setFlag(2, set);
		return this;
	}


	public boolean isSimpleScale() {
		// Bit 3 means one scale value is stored for both axes.
		return this.flags.getFlag(3);
	}


	/**
	 * Set whether it is a simple scale, so it is using only one value for scaling.
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setSimpleScale(boolean set) {
		this.flags.setFlag(3, set);
		return this;
	}


	public boolean isMoreComponentsFollow() {
		// Bit 5 ends the component list when it is off; read and write both stop on this flag.
		return this.flags.getFlag(5);
	}


	/**
	 * Set whether after this component further components follows
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setMoreComponentsFollow(boolean set) {
		this.flags.setFlag(5, set);
		return this;
	}


	public boolean isXAndYScale() {
		// Bit 6 means two scale values are stored, one for x and one for y.
		return this.flags.getFlag(6);
	}


	/**
	 * Set whether separate scale values for x and y are used
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setXAndYScale(boolean set) {
		this.flags.setFlag(6, set);
		return this;
	}


	public boolean isTwoByTwoTransformation() {
		// Bit 7 means four scale values are stored.
		return this.flags.getFlag(7);
	}


	/**
	 * Set this component to be a two by two transformation
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setTwoByTwoTransformation(boolean set) {
		this.flags.setFlag(7, set);
		return this;
	}


	public boolean isInstructionsFollow() {
		// Bit 8 is only checked on the last component to decide whether the instruction block
		// follows.
		return this.flags.getFlag(8);
	}


	/**
	 * Set whether further intructions are used in this component
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setInstructionsFollow(boolean set) {
		this.flags.setFlag(8, set);
		return this;
	}


	public boolean isUseOriginalMetrics() {
		return this.flags.getFlag(9);
	}


	/**
	 * Set if this component uses the original metrics
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setUseOriginalMetrics(boolean set) {
		this.flags.setFlag(9, set);
		return this;
	}


	public boolean isOverlappingAllowed() {
		return this.flags.getFlag(10);
	}


	/**
	 * Set if overlapping is allowed for this component
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setOverlappingAllowed(boolean set) {
		this.flags.setFlag(10, set);
		return this;
	}


	public boolean isScaledOffset() {
		return this.flags.getFlag(11);
	}


	/**
	 * Set if the offset from the scaled glyph is used for the component
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setScaledOffset(boolean set) {
		this.flags.setFlag(11, set);
		return this;
	}


	public boolean isUnscaledOffset() {
		return this.flags.getFlag(12);
	}


	/**
	 * Set if the offset from the non scaled glyph is used for the component in the glyph
	 * @param set Set or reset
	 * @return Self-Reference
	 */
	@NotNull
	public CompositeTTFGlyphFlags setUnscaledOffset(boolean set) {
		this.flags.setFlag(12, set);
		return this;
	}


	/**
	 * The resulting output for the respecting component. Flags can be reada as interpreted Value.
	 * @return Flags
	 */
	public int getFlags() {
		// Returns the value with the bits that were cleared in the constructor left off.
		return this.flags.getFlags();
	}


	@Override
	public String toString() {
		return "{" +
				"resultingFlagsValue=" + this.getFlags() +
				", argsAreWords=" + isArgsAreWords() +
				", argsAreXYValue=" + isArgsAreXYValues() +
				", roundXYToGrid=" + isRoundXYToGrid() +
				", simpleScale=" + isSimpleScale() +
				", componentsFollow=" + isMoreComponentsFollow() +
				", xAndYScale=" + isXAndYScale() +
				", twoByTwoTransformation=" + isTwoByTwoTransformation() +
				", instructionsFollow=" + isInstructionsFollow() +
				", originalMetrics=" + isUseOriginalMetrics() +
				", overlapCompound=" + isOverlappingAllowed() +
				", scaledOffset=" + isScaledOffset() +
				", unscaledOffset=" + isUnscaledOffset() +
				'}';
	}
}
