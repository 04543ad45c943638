/*
 * Holds one glyph's name index and its PostScript name for a post table; the index can be reset
 * later, while the name is fixed at construction.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript;

import org.jetbrains.annotations.Nullable;

public class PostScriptEntry {

	private int glypNameIndex;
	@Nullable
	private final String postScriptName;

	public PostScriptEntry(int glypNameIndex, @Nullable String postScriptName) {
		this.glypNameIndex = glypNameIndex;
		// A null name becomes ".notdef", so getPostScriptName never yields null.
		this.postScriptName = postScriptName == null ? ".notdef" : postScriptName;
	}

	public int getGlypNameIndex() {
		return this.glypNameIndex;
	}

	public void setGlypNameIndex(final int glypNameIndex) {
		this.glypNameIndex = glypNameIndex;
	}

	@Nullable
	public String getPostScriptName() {
		return this.postScriptName;
	}
}
