package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.composite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.CMAPTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.AbstractTTFGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFBoundingBox;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

/**
 * Realization of a composite glyph in the ttf format, built from a list of glyph components.
 */
public class CompositeTTFGlyph extends AbstractTTFGlyph {

	///////////////////
	// Attributes

	@NotNull private final List<CompositeTTFGlyphComponent> glyphComponents = new ArrayList<>();

	/**
	 * Instruction bytes are kept as Integer values, each read as an unsigned byte from 0 to 255.
	 */
	private final List<Integer> instructions = new ArrayList<>();


	///////////////////
	// Constructor

	/**
	 * Sets the Opentype Font and readed BoundingBox
	 * @param originalGID original GID
	 * @param font Related OpenType Font.
	 * @param boundingBox Related BoundingBox
	 */
	public CompositeTTFGlyph(final int originalGID, @NotNull final OpenTypeFont font, @NotNull final TTFBoundingBox boundingBox) {
		super(originalGID, font, boundingBox);
	}


	///////////////////
	// Methods

	@Override
	@NotNull
	public CompositeTTFGlyph addInstructions(@NotNull final Integer... instructions) {
		// Values are appended in argument order after any existing instructions.
		this.instructions.addAll(Arrays.asList(instructions));
		return this;
	}


	/**
	 * Clears all instructions (if they exist)
	 * @return This glyph, for chaining
	 */
	@Override
	@NotNull
	public CompositeTTFGlyph clearInstructions() {
		this.instructions.clear();
		return this;
	}


	@Override
	@NotNull
	public List<Integer> getInstructions() {
		// Returns the live list; changing it directly affects what write emits.
		return this.instructions;
	}


	/**
	 * Returns the count of instructions.
	 * @return Number of instructions
	 */
	@Override
	public int getInstructionsCount() {
		return this.instructions.size();
	}


	@NotNull
	public CompositeTTFGlyph addGlyphComponents(@NotNull final CompositeTTFGlyphComponent... glyphComponents) {
		// Order matters: write emits the components in list order and decides the continuation
		// flag by position.
		this.glyphComponents.addAll(Arrays.asList(glyphComponents));
		return this;
	}


	@NotNull
	public CompositeTTFGlyph removeGlyphComponents(@NotNull final CompositeTTFGlyphComponent... glyphComponents) {
		// Removes every equal occurrence of each given component.
		this.glyphComponents.removeAll(Arrays.asList(glyphComponents));
		return this;
	}


	/**
	 * Removes all glyph components (if they exist)
	 * @return This glyph, for chaining
	 */
	@NotNull
	public CompositeTTFGlyph clearGlyphComponents() {
		this.glyphComponents.clear();
		return this;
	}


	@NotNull
	public List<CompositeTTFGlyphComponent> getGlyphComponents() {
		// Returns the live list, so outside changes to it take effect on the next write.
		return this.glyphComponents;
	}


	/**
	 * Returns the number of glyph components
	 * @return number of components
	 */
	public int getGlyphComponentsCount() {
		return this.glyphComponents.size();
	}


	/**
	 * Returns whether this glyph is empty.
	 * @return Empty status
	 */
	@Override
	public boolean isEmpty() {
		return this.glyphComponents.isEmpty();
	}


	/**
	 * Returns the byte length of a glyph after writing.
	 * @return Length in bytes
	 * @throws IOException in case of read/write errors
	 */
	@Override
	public int getByteLength() throws IOException {
		// Measures the size by writing the glyph to a scratch buffer, so the result includes any
		// padding byte and is 0 for an undefined glyph.
		try(final CompositeDataOutput output = new CompositeDataOutput()) {
			this.write(output);
			return output.getData().length;
		}
	}


	@Override
	@NotNull
	public CompositeTTFGlyph read(@NotNull final CompositeDataInput input, final int numberOfContours) throws IOException {
		// Components are read until one without the more-components flag; only the flags of that
		// last component decide whether instructions follow.
		CompositeTTFGlyphComponent currentGlyphComponent;
		do {
			glyphComponents.add(currentGlyphComponent = new CompositeTTFGlyphComponent().read(input));
		} while(currentGlyphComponent.getFlags().isMoreComponentsFollow());

		if(currentGlyphComponent.getFlags().isInstructionsFollow()) {
			// The instruction count is an unsigned 16-bit value, so up to 65535 instruction bytes
			// follow.
			final int numberOfInstructions = input.readUnsignedShort();
			for(int i = 0; i < numberOfInstructions; i++) {
				instructions.add(input.readUnsignedByte());
			}
		}
		return this;
	}


	/**
	 * Writes a glyph in the appropriate style to the output.
	 * @param output pipe to write to
	 * @return self-reference
	 * @throws IOException on write errors
	 */
	@Override
	@NotNull
	public CompositeTTFGlyph write(@NotNull final CompositeDataOutput output) throws IOException {
		if (this.isUndefined()) {
			return this;
		}

		// Records the offset before the header so the padding check covers only this glyph's
		// bytes.
		final long startOffset = output.getData().length;
		// A contour count of -1 marks the glyph as composite for the reader in TTFGlyphFactory.
		output.writeShort(-1);
		this.getBoundingBox().write(output);

		// Stays null when there are no components, in which case no instructions are written.
		CompositeTTFGlyphComponent currentComponent = null;
		for(final Iterator<CompositeTTFGlyphComponent> componentIterator = this.glyphComponents.iterator();
				componentIterator.hasNext(); ) {
			currentComponent = componentIterator.next();
			//Necessary part, if the MoreComponentsFollow flag was set wrong
			if(currentComponent.getFlags().isMoreComponentsFollow() != componentIterator.hasNext()) {
				// This changes the stored flags of the component, not only the bytes written.
				currentComponent.getFlags().setMoreComponentsFollow(componentIterator.hasNext());
			}

			// The instructions flag is cleared when there are no instructions, so the reader never
			// expects a count that is absent.
			if(currentComponent.getFlags().isInstructionsFollow() && this.instructions.isEmpty()) {
				currentComponent.getFlags().setInstructionsFollow(false);
			}

			//Writing the current component
			currentComponent.write(output);

			// Stops at the first component without the continuation flag, so later components are
			// not written, matching how read stops.
			if (!currentComponent.getFlags().isMoreComponentsFollow()) {
				break;
			}
		}

		// Only the flags of the last written component decide whether the instruction block
		// follows, mirroring read.
		if(currentComponent != null && currentComponent.getFlags().isInstructionsFollow()) {
			output.writeShort(this.getInstructionsCount());
			for(final Integer instruction : this.instructions) {
				output.writeByte(instruction);
			}
		}

		// Example: header of 10 bytes plus one 9-byte component gives 19 bytes, so a single zero
		// byte is added to reach 20.
		final long writtenLength = output.getData().length - startOffset;
		// Pad if needed
		if (writtenLength % 2 != 0) {
			output.writeByte(0);
		}
		return this;
	}


	/**
	 * Returns a String representation of the current composite glyph.
	 * @return String
	 */
	@Override
	public String toString() {
		// When the font has no cmap table the result is an empty string.
		final CMAPTable cmapTable = this.getFont().getCmap();
		final StringBuilder stringBuilder = new StringBuilder();
		if(cmapTable != null) {
			// A missing mapping is shown as unmapped; the code point is cast to char, so values
			// above 0xFFFF are truncated.
			final CMAPGlyph cmapGlyph = this.getFont().getCmap().findGID(this.getActualGID());

			stringBuilder.append("CompositeTTFGlyph{")
					.append("originalGID=").append(this.getOriginalGID())
					.append(", actualGID=").append(this.getActualGID())
					.append(", unicode= '")
					.append((cmapGlyph != null ? ((char) cmapGlyph.getUniCode()) : "<unmapped or component>"))
					.append("'")
					.append(", components = '[");
			boolean first = true;
			for(final CompositeTTFGlyphComponent component : this.getGlyphComponents()) {
				stringBuilder.append(first ? "" : ", ");
				first = false;
				stringBuilder.append(component.getComponent());
			}
			stringBuilder.append("]");
			stringBuilder.append('}');
		}

		return stringBuilder.toString();
	}
}
