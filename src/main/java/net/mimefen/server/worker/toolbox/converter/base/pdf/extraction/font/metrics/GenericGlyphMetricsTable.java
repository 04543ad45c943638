/*
 * Builds a list of per-glyph advance widths and left side bearings for a font wrapped by
 * OpenTypeFont, choosing how to load them from the type of the underlying PDFBox font. Type0 fonts
 * with a CIDFontType0 descendant and Type1C fonts walk the CMAP glyphs, while Type0 fonts with a
 * CIDFontType2 descendant and TrueType fonts walk the glyf table through loadTTF. Each entry is
 * appended to the list before its values are set, and findGID later returns the first entry with a
 * matching gid. override swaps the whole list for another table's entries.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.metrics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.CMAPTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.GlyphTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript.CffTable;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unicode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.apache.fontbox.ttf.HorizontalMetricsTable;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDCIDFont;
import org.apache.pdfbox.pdmodel.font.PDCIDFontType0;
import org.apache.pdfbox.pdmodel.font.PDCIDFontType2;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1CFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contains metric data of a font. You can get the metrics of each glyph through this class.
 */
public class GenericGlyphMetricsTable {
	
	/**
	 * List of glyph metrics.
	 */
	private final List<GenericGlyphMetrics> metrics = new ArrayList<>();
	
	/**
	 * The font from which the metrics were loaded.
	 */
	@NotNull
	private final OpenTypeFont openTypeFont;
	
	/**
	 * Constructor.
	 *
	 * @param openTypeFont the font from which the metrics were loaded.
	 * @throws IOException thrown on unknown font format or access errors.
	 */
	public GenericGlyphMetricsTable(
			@NotNull OpenTypeFont openTypeFont
	) throws IOException {
		this.openTypeFont = openTypeFont;
		PDFont pdFont = openTypeFont.getPdFont();
		
		// A Type0 font whose descendant is neither CIDFontType0 nor CIDFontType2 leaves the table
		// empty without throwing.
		if (pdFont instanceof PDType0Font) {
			PDType0Font type0Font = (PDType0Font) pdFont;
			PDCIDFont descendantFont = type0Font.getDescendantFont();
			
			if (descendantFont instanceof PDCIDFontType0) {
				PDCIDFontType0 type0Descendant = (PDCIDFontType0) descendantFont;
				CMAPTable cmapTable = openTypeFont.getCmap();
				
				if (cmapTable != null) {
					for (CMAPGlyph glyph : openTypeFont.getCmap().getCMAPGlyphs()) {
						final GenericGlyphMetrics metrics = new GenericGlyphMetrics(
								glyph.getGid(), 0, 0, glyph.getCharacterCodes()
						);
						
						addMetrics(metrics);
						
						// Tries codes 0 through 65534 in order and stops at the first one whose
						// codeToGID equals this glyph's gid; that code supplies the width, so with
						// several matching codes the lowest wins.
						boolean found = false;
						
						// Search the character code mapped to this glyph
						for (int code = 0; code < 65535 && !found; code++) {
							int gid = type0Font.codeToGID(code);
							
							if (gid == glyph.getGid()) {
								metrics.setAdvanceWidth(type0Font.getWidth(code));
								
								{
									// The left side bearing is only set when a CFF table is
									// present; otherwise it stays 0.
									CffTable cffTable = openTypeFont.getCffTable();
									if (cffTable != null) {
										metrics.setLeftSideBearing(
												cffTable.getCffFont().determineLeftSideBearing(glyph.getGid())
										);
									}
									
								}
								
								found = true;
							}
							
						}
						
						// With no code mapping to the glyph, the width of code 0 is used and the
						// bearing stays 0.
						if (!found) {
							metrics.setAdvanceWidth(type0Font.getWidth(0));
						}
						
					}
					
				}
				
				
			} else if (descendantFont instanceof PDCIDFontType2) {
				GlyphTable glyphTable = this.openTypeFont.getGlyfTable();
				
				if (glyphTable != null) {
					for (TTFGlyph glyph : glyphTable) {
						loadTTF(
								glyph,
								((PDCIDFontType2) descendantFont).getTrueTypeFont(),
								type0Font
						);
					}
					
				}
				
				
			}
			
		} else if (pdFont instanceof PDType1CFont) {
			PDType1CFont type1CFont = (PDType1CFont) pdFont;
			CMAPTable cmapTable = openTypeFont.getCmap();
			
			if (cmapTable != null) {
				for (CMAPGlyph glyph : cmapTable.getCMAPGlyphs()) {
					final GenericGlyphMetrics metrics = new GenericGlyphMetrics(
							glyph.getGid(), 0, 0, glyph.getCharacterCodes()
					);
					
					addMetrics(metrics);
					// Type1C widths are looked up by glyph name, so the gid is first turned into a
					// name through the CFF charset.
					String name = type1CFont.getCFFType1Font()
							.getCharset()
							.getNameForGID(glyph.getGid());
					metrics.setAdvanceWidth(
							type1CFont.getCFFType1Font().getWidth(name)
					);
					
					CffTable cffTable = openTypeFont.getCffTable();
					
					if (cffTable != null) {
						metrics.setLeftSideBearing(
								cffTable.getCffFont().determineLeftSideBearing(glyph.getGid())
						);
					}
					
				}
				
			}
			
			
		} else if (pdFont instanceof PDTrueTypeFont) {
			PDTrueTypeFont trueTypeFont = (PDTrueTypeFont) pdFont;
			GlyphTable glyphTable = this.openTypeFont.getGlyfTable();
			
			if (glyphTable != null) {
				for (TTFGlyph glyph : glyphTable) {
					loadTTF(glyph, trueTypeFont.getTrueTypeFont(), trueTypeFont);
				}
				
			}
			
			
		} else {
			// Any other PDFont subclass, such as plain Type1 or Type3, ends construction with this
			// exception.
			throw new IOException("Unknown metrics pattern for: " + pdFont.getClass().getSimpleName());
		}
		
	}
	
	
	/**
	 * Loads ttf metrics.
	 *
	 * @param glyph        target glyph
	 * @param trueTypeFont the fontbox ttf font
	 * @param font         pdfbox font
	 * @throws IOException thrown on access errors
	 */
	private void loadTTF(
			@NotNull TTFGlyph glyph,
			@NotNull TrueTypeFont trueTypeFont,
			@NotNull PDFont font
	) throws IOException {
		// PDFBox widths are in thousandths of an em, so they are scaled by upem into font units;
		// for example, width 500 with upem 2048 gives 1024.
		double upem = trueTypeFont.getUnitsPerEm();
		// The entry is keyed by the actual gid, while the hmtx lookups below use the original gid.
		final int gid = glyph.getActualGID();
		final int originalGID = glyph.getOriginalGID();
		final SimpleList<Integer> charCodes = glyph.getMappedCharcodes();
		
		final GenericGlyphMetrics metrics = new GenericGlyphMetrics(gid, 0, 0, charCodes);
		
		addMetrics(metrics);
		
		final HorizontalMetricsTable sourceHMTX = trueTypeFont.getHorizontalMetrics();
		double advanceWidth = 0;
		double leftSideBearing = 0;
		
		// The glyph's mapped codes decide which branch below sets the width: diaeresis, no-break
		// space, ordinary codes, or none.
		Unicode specialCode = Unicode.find(charCodes);
		
		if (Unicode.DIARESIS.equals(specialCode)) {
			
			// The assignment inside the condition stores the explicit width; it is used only when
			// it is nonzero.
			if (font.hasExplicitWidth(Unicode.DIARESIS.getUnicode()) &&
			    (advanceWidth = font.getWidth(Unicode.DIARESIS.getUnicode())) != 0
			) {
				advanceWidth = (advanceWidth / 1000) * upem;
			} else {
				for (Unicode dia : Unicode.getDiaresisCharacters()) {
					double diaWidth;
					
					if (font.hasExplicitWidth(dia.getUnicode()) &&
					    (diaWidth = font.getWidth(dia.getUnicode())) >= 0
					) {
						advanceWidth = Math.min(diaWidth, advanceWidth);
					}
				}
				
				// Scaled from thousandths of an em to font units, as in the branch above.
				advanceWidth = (advanceWidth / 1000) * upem;
			}
			
		} else if (Unicode.NO_BREAK_SPACE.equals(specialCode)) {
			
			// A no-break space takes the font's space width, scaled the same way, and keeps a
			// bearing of 0.
			advanceWidth = (font.getSpaceWidth() / 1000F) * upem;
			
		} else if (!charCodes.isEmpty()) {
			boolean found = false;
			
			// The first nonzero code decides the width; for codes [0, 65], code 65 is used. The
			// bearing always comes from the hmtx table.
			for (int charcode : charCodes) {
				
				if (charcode != 0) {
					found = true;
					advanceWidth = (font.getWidth(charcode) / 1000F) * upem;
					leftSideBearing = (sourceHMTX.getLeftSideBearing(originalGID));
					
					break;
				}
				
			}
			
			// When every code is 0, both values come straight from the hmtx table, already in font
			// units.
			if (!found) {
				advanceWidth = (sourceHMTX.getAdvanceWidth(originalGID));
				leftSideBearing = (sourceHMTX.getLeftSideBearing(originalGID));
			}
			
			
		} else if (originalGID == -1) {
			// A glyph without mapped codes and with original gid -1 takes the width of glyph 0 and
			// a bearing of 0.
			advanceWidth = (sourceHMTX.getAdvanceWidth(0));
		} else {
			
			advanceWidth = (sourceHMTX.getAdvanceWidth(originalGID));
			leftSideBearing = (sourceHMTX.getLeftSideBearing(originalGID));
			
		}
		
		
		metrics.setAdvanceWidth(advanceWidth);
		metrics.setLeftSideBearing(leftSideBearing);
	}
	
	
	/**
	 * Finds the first element with matching gid.
	 *
	 * @param gid target
	 * @return found entry or null
	 */
	@Nullable
	public GenericGlyphMetrics findGID(int gid) {
		// Linear scan in insertion order, so a later entry with a duplicate gid is never returned.
		for (GenericGlyphMetrics metric : this.metrics) {
			
			if (metric.getGid() == gid) {
				return metric;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Adds new metrics.
	 *
	 * @param metrics values
	 * @return self reference
	 */
	@Nullable
	public GenericGlyphMetricsTable addMetrics(@NotNull GenericGlyphMetrics metrics) {
		// Entries are appended without checking for an existing gid.
		this.metrics.add(metrics);
		return this;
	}
	
	
	/**
	 * Copies all entries from the source.
	 *
	 * @param glyphMetricsTable source
	 */
	public void override(@NotNull GenericGlyphMetricsTable glyphMetricsTable) {
		// Only references are copied, so the GenericGlyphMetrics objects are shared with the
		// source table. Passing this table itself leaves it empty, because the list is cleared
		// before copying.
		metrics.clear();
		metrics.addAll(glyphMetricsTable.metrics);
	}
	
}
