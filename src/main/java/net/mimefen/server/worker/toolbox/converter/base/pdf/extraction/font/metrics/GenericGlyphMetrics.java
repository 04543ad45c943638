package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.metrics;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;

/**
 * Contains metrics data of a glyph.
 */
public class GenericGlyphMetrics {
	
	/**
	 * Glyph id
	 */
	private int gid;
	
	/**
	 * Matching character codes.
	 */
	@NotNull
	private final SimpleList<Integer> characterCodes = new SimpleArrayList<>();
	
	/**
	 * The advance width of the glyph.
	 */
	private double advanceWidth;
	
	/**
	 * The left side bearing of the glyph.
	 */
	private double leftSideBearing;
	
	/**
	 * Constructor.
	 *
	 * @param gid             glyph id
	 * @param advanceWidth    the advance width of the glyph.
	 * @param leftSideBearing the left side bearing of the glyph.
	 * @param characterCodes  matching character codes
	 */
	public GenericGlyphMetrics(
			int gid,
			double advanceWidth,
			double leftSideBearing,
			SimpleList<Integer> characterCodes
	) {
		// Width and bearing are in the units chosen by the caller; the loaders in
		// GenericGlyphMetricsTable pass font units, not the 1000-unit PDF glyph space.
		this.gid = gid;
		this.leftSideBearing = leftSideBearing;
		this.advanceWidth = advanceWidth;
		
		// The given codes are copied into this instance's own list, so later changes to the
		// caller's list are not reflected here; the list returned by the getter is the live
		// internal one.
		this.characterCodes.add(characterCodes);
	}
	
	
	/**
	 * Retrieves the glyph id.
	 *
	 * @return glyph id
	 */
	public int getGid() {
		return gid;
	}
	
	
	/**
	 * Sets the glyph id.
	 *
	 * @param gid glyph id
	 */
	public void setGid(int gid) {
		this.gid = gid;
	}
	
	
	/**
	 * Retrieves the matching character codes.
	 *
	 * @return matching character codes
	 */
	@NotNull
	public SimpleList<Integer> getCharacterCodes() {
		// Returns the internal list itself, so callers that add or remove codes change this
		// glyph's mapping directly.
		return characterCodes;
	}
	
	
	/**
	 * Retrieves the advance width.
	 *
	 * @return advance width
	 */
	public double getAdvanceWidth() {
		return advanceWidth;
	}
	
	
	/**
	 * Sets the advance width.
	 *
	 * @param advanceWidth advance width
	 */
	public void setAdvanceWidth(double advanceWidth) {
		this.advanceWidth = advanceWidth;
	}
	
	
	/**
	 * Retrieves the left side bearing.
	 *
	 * @return left side bearing
	 */
	public double getLeftSideBearing() {
		return leftSideBearing;
	}
	
	
	/**
	 * Sets the left side bearing.
	 *
	 * @param leftSideBearing left side bearing
	 */
	public void setLeftSideBearing(double leftSideBearing) {
		this.leftSideBearing = leftSideBearing;
	}
	
}
