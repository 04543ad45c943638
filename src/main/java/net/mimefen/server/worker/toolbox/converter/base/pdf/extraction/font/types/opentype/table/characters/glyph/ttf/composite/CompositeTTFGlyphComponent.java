/*
 * Holds one component record of a composite glyph: its flags, the referenced glyph index, two
 * offset or point arguments and optional scale values. read decodes a record from the input, using
 * the flags to choose the argument width and sign and how many scale shorts follow. write emits
 * the same layout, but writes the linked component's current GID rather than the one read. The
 * flags decide the layout, so they must be in place before scales are read or written.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.composite;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFGlyph;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Composite TTF Glyph Component, represents a subcomponent from the glyph.
 * It contains all information about the scaling and linked TTFGlyphs (mainly simple glyphs)
 */
public class CompositeTTFGlyphComponent {

	///////////////////
	// Attributes

	@NotNull private CompositeTTFGlyphFlags flags = new CompositeTTFGlyphFlags(0);
	/**
	 * GID as read from the input; write does not use it and writes the linked component's actual
	 * GID instead.
	 */
	private int originalGID;
	@Nullable private TTFGlyph component;

	private int firstArgument = 0;
	private int secondArgument = 0;

	/**
	 * Stays null until read meets a scale flag; then holds 1, 2 or 4 raw shorts, depending on
	 * which flag matched first.
	 */
	private int[] scales;


	///////////////////
	// Methods

	@NotNull
	public CompositeTTFGlyphFlags getFlags() {
		return flags;
	}


	public void setFlags(@NotNull final CompositeTTFGlyphFlags flags) {
		this.flags = flags;
	}


	public int getOriginalGID() {
		return originalGID;
	}


	public void setComponent(@NotNull final TTFGlyph component) {
		this.component = component;
	}


	@Nullable
	public TTFGlyph getComponent() {
		return component;
	}


	@NotNull
	public CompositeTTFGlyphComponent setFirstArgument(final int firstArgument) {
		this.firstArgument = firstArgument;
		return this;
	}


	public int getFirstArgument() {
		return firstArgument;
	}


	@NotNull
	public CompositeTTFGlyphComponent setSecondArgument(final int secondArgument) {
		this.secondArgument = secondArgument;
		return this;
	}


	public int getSecondArgument() {
		return secondArgument;
	}


	public int[] getScales() {
		return scales;
	}


	@NotNull
	public CompositeTTFGlyphComponent read(@NotNull final CompositeDataInput input) throws IOException {
		flags = new CompositeTTFGlyphFlags(input.readUnsignedShort());
		originalGID = input.readUnsignedShort();
		if(flags.isArgsAreWords()) {
			// XY values are read as signed and point numbers as unsigned; for example, bytes
			// 0xFFFF give -1 or 65535.
			firstArgument = flags.isArgsAreXYValues() ? input.readShort() : input.readUnsignedShort();
			secondArgument = flags.isArgsAreXYValues() ? input.readShort() : input.readUnsignedShort();
		} else {
			firstArgument = flags.isArgsAreXYValues() ? input.readByte() : input.readUnsignedByte();
			secondArgument = flags.isArgsAreXYValues() ? input.readByte() : input.readUnsignedByte();
		}
		// Only the first matching scale flag counts, checked in this order; if none is set, scales
		// keeps its previous value.
		if(flags.isSimpleScale()) {
			scales = new int[] {input.readShort()};
		} else if (flags.isXAndYScale()) {
			scales = new int[] {input.readShort(), input.readShort()};
		} else if (flags.isTwoByTwoTransformation()) {
			scales = new int[] {input.readShort(), input.readShort(), input.readShort(), input.readShort()};
		}
		return this;
	}


	/**
	 * Writes the current component to the output.
	 * @param output pipe to write to
	 * @return Self-reference
	 * @throws IOException In case of write errors
	 */
	public @NotNull CompositeTTFGlyphComponent write(@NotNull final CompositeDataOutput output) throws IOException {
		output.writeShort(flags.getFlags());
		// The current GID reflects any renumbering of the glyph table since reading; a component
		// with no linked glyph writes 0.
		output.writeShort(this.component == null ? 0 : this.component.getActualGID());

		if(this.flags.isArgsAreWords()) {
			output.writeShort(this.firstArgument);
			output.writeShort(this.secondArgument);
		} else {
			// writeByte keeps the low 8 bits, so byte-sized arguments must fit in one byte.
			output.writeByte(this.firstArgument);
			output.writeByte(this.secondArgument);
		}

		// Uses the same flag order as read, so scales must hold as many values as the flag chosen
		// here needs.
		if(this.flags.isSimpleScale()) {
			output.writeShort(this.scales[0]);
		} else if(this.flags.isXAndYScale()) {
			output.writeShort(this.scales[0]);
			output.writeShort(this.scales[1]);
		} else if(this.flags.isTwoByTwoTransformation()) {
			output.writeShort(this.scales[0]);
			output.writeShort(this.scales[1]);
			output.writeShort(this.scales[2]);
			output.writeShort(this.scales[3]);
		}
		return this;
	}
}
