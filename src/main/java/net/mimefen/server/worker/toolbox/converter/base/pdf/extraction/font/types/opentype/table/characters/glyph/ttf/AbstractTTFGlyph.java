package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.GlyphTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract implementation of a TTFGlyph. Any initial implementations have to be based
 * on this one.
 */
public abstract class AbstractTTFGlyph implements TTFGlyph {

	///////////////////
	// Attributes

	@NotNull private final List<CMAPGlyph> cmapReferences = new ArrayList<>();
	/**
	 * All glyphs of one font share this instance; getActualGID looks this glyph up in its glyf
	 * table.
	 */
	@NotNull private final OpenTypeFont font;
	@NotNull private final TTFBoundingBox boundingBox;
	/**
	 * Zero or positive for glyphs read from a font; -1 marks a glyph created later, which
	 * isFreshGlyph and compareTo depend on.
	 */
	private final int originalGID; //-1 = Newly created glyph
	/**
	 * Only read back through isUndefined; CompositeTTFGlyph.write skips such a glyph and emits no
	 * bytes for it.
	 */
	private boolean undefined = false;


	///////////////////
	// Constructor

	/**
	 * Sets the Opentype Font and BoundingBox
	 * @param originalGID Original GID
	 * @param font Related OpenType Font.
	 * @param boundingBox Related BoundingBox
	 */
	public AbstractTTFGlyph(int originalGID, @NotNull final OpenTypeFont font, @NotNull final TTFBoundingBox boundingBox) {
		this.originalGID = originalGID;
		this.font = font;
		this.boundingBox = boundingBox;
	}


	///////////////////
	// Methods

	@Override
	@NotNull
	public TTFBoundingBox getBoundingBox() {
		return boundingBox;
	}


	@Override
	@NotNull
	public OpenTypeFont getFont() {
		return font;
	}


	/**
	 * Marks glyph as "undefined", so it will not be written into the font.
	 * @param undefined Indication status
	 * @return Self-Reference
	 */
	@NotNull
	public TTFGlyph setUndefined(boolean undefined) {
		this.undefined = undefined;
		return this;
	}


	/**
	 * Returns if glyph is marked as "undefined", so it will not be written into the font.
	 * @return Indication status
	 */
	public boolean isUndefined() {
		return undefined;
	}


	/**
	 * Returns true if the glyph is newly created and added.
	 * @implSpec GID = -1
	 * @return Result
	 */
	@Override
	public boolean isFreshGlyph() {
		// Any other negative value does not count as fresh, so only -1 may be used for that state.
		return originalGID == -1;
	}


	/**
	 * Returns the original GID from the first extraction
	 * @return Original GID
	 */
	@Override
	public int getOriginalGID() {
		return originalGID;
	}


	/**
	 * Current GID, can be different from original.
	 * @return Current GID
	 */
	@Override
	public int getActualGID() {
		// The GID is not stored but derived from the glyph's position in the glyf table, so it
		// follows reordering and removals of other glyphs.
		final GlyphTable glyphTable = this.getFont().getGlyfTable();
		// Gives -1 when the font has no glyf table; indexOf decides what happens when this glyph
		// is not in that table.
		return glyphTable!=null ? glyphTable.indexOf(this) : -1;
	}


	@Override
	public void addCMAPReference(@NotNull final CMAPGlyph cmapGlyph) {
		// Keeps the list free of duplicates, so a cmap glyph added twice is held only once.
		if (!this.cmapReferences.contains(cmapGlyph)) {
			this.cmapReferences.add(cmapGlyph);
		}
	}


	/**
	 * Returns a list of all matching cmap glyphs
	 * @return List of references
	 */
	@Override
	@NotNull
	public List<CMAPGlyph> getCMAPReferences() {
		// Returns the live list, so callers that change it bypass the duplicate check in
		// addCMAPReference.
		return cmapReferences;
	}


	/**
	 * Returns whether the given CMAPGlyph is included in this glyph.
	 * @param cmapGlyph CMAPGlyph to check
	 * @return Result of check
	 */
	@Override
	public boolean hasCMAPReference(@Nullable CMAPGlyph cmapGlyph) {
		// A null argument gives false instead of being passed to contains.
		return cmapGlyph != null && this.cmapReferences.contains(cmapGlyph);
	}


	/**
	 * Returns a list of all mapped Charcodes by this glyph
	 * @return List of Charcodes
	 */
	@Override
	@NotNull
	public SimpleList<Integer> getMappedCharcodes() {
		final SimpleList<Integer> charcodes = new SimpleArrayList<>();
		for (CMAPGlyph glyph : this.cmapReferences) {
			// One entry is added per cmap reference, so the result is empty when the glyph has no
			// references.
			charcodes.add(glyph.getCharacterCodes());
		}
		return charcodes;
	}


	/**
	 * Compares this with another ttfGlyph by original GID. Fresh glyphs are sorted last.
	 * @param o Another {@link TTFGlyph}
	 * @return 0 for same GID; negative if this GID is lower; positive if this GID is higher
	 */
	@Override
	public int compareTo(@NotNull final TTFGlyph o) {
		// Orders by original GID with fresh glyphs last; two fresh glyphs compare equal, so a
		// stable sort keeps their insertion order.
		return this.isFreshGlyph() ? (o.isFreshGlyph() ? 0 : 1) : (o.isFreshGlyph() ? -1 : Integer.compare(this.getOriginalGID(), o.getOriginalGID()));
	}
}
