/*
 * Models the OpenType post table: a fixed header of PostScript metrics followed, when the version
 * is 2, by one name index and one name per glyph. readData passes the raw bytes and this table to
 * a Serializer with EOF recovery turned on, using this table's report. deserialize and serialize
 * walk the header fields in the same order, so a written table reads back field for field. Entries
 * live in one ordered list, where list position is glyph order, and are changed through addEntry
 * and removeEntry. createDefaultTable builds an empty table with a chosen version and fixed header
 * values.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.serialization.Serializer;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PostScriptTable extends AbstractOpenTypeTable implements Iterable<PostScriptEntry> {

	/**
	 * Read and written as a 32-bit Fixed value; only exactly 2 makes serialize append the glyph
	 * name data.
	 */
	private float version;

	private float italicAngle;
	private short underlinePosition;
	private short underlineThickness;
	/**
	 * This field and the four memory fields below are 32-bit unsigned values, so they are held in
	 * long to keep the full range.
	 */
	private long isFixedPitch;
	private long minMemType42;
	private long maxMemType42;
	private long minMemType1;
	private long maxMemType1;

	/**
	 * Position i in this list is written as glyph i's name index and name, so reordering entries
	 * reorders glyphs.
	 */
	private final List<PostScriptEntry> postScriptEntries = new ArrayList<>();

	public PostScriptTable(@NotNull PDFont pdFont, @NotNull ResourceReport report) {
		super(pdFont, TableType.POST, report);
	}

	/**
	 * Pass version 2 if serialize should write the entries added later; any other version writes
	 * only the header.
	 */
	public static PostScriptTable createDefaultTable(float version, @NotNull PDFont pdFont, @NotNull ResourceReport report) {
		PostScriptTable table = new PostScriptTable(pdFont, report);

		table.version = version;
		table.italicAngle = 0;
		table.underlinePosition = -143;
		table.underlineThickness = 20;
		table.isFixedPitch = 0;
		table.minMemType42 = 0;
		table.maxMemType42 = 0;
		table.minMemType1 = 0;
		table.maxMemType1 = 0;

		return table;
	}

	@Override
	public void readData(final byte[] bytes) throws IOException {
		new Serializer<>(getReport()).setRecoverFromEOF(true).deserialize(bytes, this);
	}

	public float getVersion() {
		return this.version;
	}

	public float getItalicAngle() {
		return this.italicAngle;
	}

	/**
	 * Exact comparison: a version of 2.5 or 3 gives false.
	 */
	public boolean isVersion2() {
		return this.getVersion() == 2;
	}

	/**
	 * Returns the live list, so changes made through it also change what serialize writes.
	 */
	public List<PostScriptEntry> getPostScriptEntries() {
		return this.postScriptEntries;
	}

	@NotNull
	public PostScriptTable addEntry(@NotNull PostScriptEntry entry) {
		this.postScriptEntries.add(entry);
		return this;
	}

	@NotNull
	public PostScriptTable removeEntry(@Nullable PostScriptEntry entry) {
		if (entry == null) {
			return this;
		}

		this.postScriptEntries.remove(entry);
		return this;
	}

	/**
	 * Counts entries, not the font's glyphs; serialize writes this count as numGlyphs for version
	 * 2.
	 */
	public int getNumGlyphs() {
		return this.postScriptEntries.size();
	}

	/**
	 * Collects each entry's name index in list order, e.g. entries with indices 0, 258 and 259
	 * give {0, 258, 259}.
	 */
	public int[] getGIDArray() {
		int[] gidArray = new int[this.getNumGlyphs()];
		for (int i = 0; i < this.getNumGlyphs(); i++) {
			gidArray[i] = this.postScriptEntries.get(i).getGlypNameIndex();
		}
		return gidArray;
	}

	@NotNull
	public String[] getPostscriptNames() {
		// No element is null, because each entry replaces a null name with ".notdef".
		String[] postscriptNames = new String[this.getNumGlyphs()];
		for (int i = 0; i < this.getNumGlyphs(); i++) {
			postscriptNames[i] = this.postScriptEntries.get(i).getPostScriptName();
		}
		return postscriptNames;
	}

	@Override
	public void normalize() throws IOException {
		super.normalize();
	}

	@Override
	public void deserialize(@NotNull CompositeDataInput input) throws IOException {

		// The stored version is skipped and the version is always set to 3, so no glyph names are
		// kept
		input.readFixed32();
		this.version = 3;

		this.italicAngle = input.readFixed32();
		this.underlinePosition = input.readShort();
		this.underlineThickness = input.readShort();
		this.isFixedPitch = input.readUnsignedInt();
		this.minMemType42 = input.readUnsignedInt();
		this.maxMemType42 = input.readUnsignedInt();
		this.minMemType1 = input.readUnsignedInt();
		this.maxMemType1 = input.readUnsignedInt();

		// If the font has version 2.0 of the post table, we can load some additional font details
		if (this.isVersion2()) {

			// EOF Recovery
			this.postScriptEntries.clear();

			// NumGlyphs must be equal to the number of glyphs the font contains
			int numGlyphs = input.readUnsignedShort();

			// Read All Indices
			int[] glyphNameIndex = input.readUnsignedShortArray(numGlyphs);

			// Read all names
			String[] glyphNames = input.readPascalStrings(numGlyphs);

			// Add them all to the entry list
			for (int i = 0; i < numGlyphs; i++) {
				this.postScriptEntries.add(new PostScriptEntry(glyphNameIndex[i], glyphNames[i]));
			}
		}
	}

	@Override
	public void serialize(@NotNull CompositeDataOutput output) throws IOException {

		// Writes the version this table holds, which is 3 after deserialize.
		output.writeFixed32(this.version);
		output.writeFixed32(this.italicAngle);
		output.writeShort(this.underlinePosition);
		output.writeShort(this.underlineThickness);
		output.writeUnsignedInt(this.isFixedPitch);
		output.writeUnsignedInt(this.minMemType42);
		output.writeUnsignedInt(this.maxMemType42);
		output.writeUnsignedInt(this.minMemType1);
		output.writeUnsignedInt(this.maxMemType1);

		// Version 2.0 of the post table additionally stores the glyph names
		if (this.isVersion2()) {

			// NumGlyphs must be equal to the number of glyphs the font contains
			output.writeShort(this.getNumGlyphs());
			// Indices go before names, each in entry order, as the version-2 layout reads them.
			output.writeShortArray(this.getGIDArray());
			output.writePascalStrings(this.getPostscriptNames());
		}
	}

	@Override
	@NotNull
	public Iterator<PostScriptEntry> iterator() {
		return this.postScriptEntries.iterator();
	}
}
