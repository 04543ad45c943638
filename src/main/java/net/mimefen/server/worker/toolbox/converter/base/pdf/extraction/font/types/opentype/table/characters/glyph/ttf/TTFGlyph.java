package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf;

import java.io.IOException;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * General interface for a TTF glyph.
 */
public interface TTFGlyph extends Comparable<TTFGlyph> {

	///////////////////
	// Methods

	@NotNull
	TTFBoundingBox getBoundingBox();


	/**
	 * Adds Instructions to the TTFGlyph.
	 * @param instructions One or an array of instructions to add
	 * @return This glyph, for chaining
	 */
	@NotNull
	TTFGlyph addInstructions(@NotNull final Integer... instructions);


	/**
	 * Clears all instructions (if they exist)
	 * @return This glyph, for chaining
	 */
	@NotNull
	TTFGlyph clearInstructions();


	/**
	 * If available, return the specified instructions by glyph
	 * @return Instructions
	 */
	@NotNull
	List<Integer> getInstructions();


	/**
	 * Returns the count of instructions.
	 * @return Number of instructions
	 */
	int getInstructionsCount();


	/**
	 * The font this glyph belongs to; the actual GID is resolved through this font's glyf table.
	 */
	@NotNull
	OpenTypeFont getFont();


	/**
	 * Returns true if the glyph was created and added without having an orig GID.
	 * @return Result
	 */
	boolean isFreshGlyph();


	/**
	 * Returns the GID from the first extraction
	 * @return Original GID
	 */
	int getOriginalGID();


	/**
	 * Current GID, can be different from original.
	 * @return Current GID
	 */
	int getActualGID();


	/**
	 * Returns whether this glyph is empty.
	 * @return Empty status
	 * @throws IOException in case of read/write errors
	 */
	boolean isEmpty() throws IOException;


	/**
	 * Returns the byte length of a glyph after writing.
	 * @return Length in bytes
	 * @throws IOException in case of read/write errors
	 */
	int getByteLength() throws IOException;


	/**
	 * Registers a cmap glyph that maps to this glyph; implementations may ignore duplicates.
	 */
	void addCMAPReference(@NotNull CMAPGlyph cmapGlyph);


	/**
	 * Returns a list of all matching cmap glyph references
	 * @return List of references
	 */
	@NotNull
	List<CMAPGlyph> getCMAPReferences();


	/**
	 * Returns whether the given CMAPGlyph is included in this glyph.
	 * @param cmapGlyph CMAPGlyph to check
	 * @return Result of check
	 */
	boolean hasCMAPReference(@Nullable CMAPGlyph cmapGlyph);


	/**
	 * Returns a list of all mapped Charcodes by this glyph
	 * @return List of Charcodes
	 */
	@NotNull
	SimpleList<Integer> getMappedCharcodes();


	/**
	 * Reads a glyph in the appropriate style (simple or composite) from the input using the
	 * given number of contours (=glyphClass in Composite).
	 * @param input pipe to read from
	 * @param numberOfContours number of contours
	 * @return self-reference
	 * @throws IOException in case of read errors
	 */
	@NotNull
	TTFGlyph read(@NotNull final CompositeDataInput input, final int numberOfContours) throws IOException;


	/**
	 * Writes a glyph in the appropriate style to the output.
	 * @param output pipe to write to
	 * @return self-reference
	 * @throws IOException on write errors
	 */
	@NotNull
	TTFGlyph write(@NotNull final CompositeDataOutput output) throws IOException;
}
