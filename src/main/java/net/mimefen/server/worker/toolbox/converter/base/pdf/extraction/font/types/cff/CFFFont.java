package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.CFFFontEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.CFFType1FontEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.CFFcidFontEntry;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.SID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDictionaryIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFStringIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryReferences;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.StringData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class for CFF Fonts.
 */
public class CFFFont implements ReadAndWriteDataType, SimpleList<CFFFontEntry> {
	
	/**
	 * CFF Header information.
	 */
	@NotNull
	private CFFHeader header;
	
	/**
	 * NameINDEX
	 */
	@NotNull
	private CFFStringIndex nameIndex;
	
	/**
	 * TopDICTIndex
	 */
	@NotNull
	private CFFTopDICTIndex topDictIndex;
	
	/**
	 * StringIndex
	 */
	@NotNull
	private CFFStringIndex stringIndex;
	
	/**
	 * GlobalSubrIndex
	 */
	@NotNull
	private CFFDataIndex globalSubrIndex;
	
	/**
	 * List of all font entries.
	 */
	@NotNull
	private final SimpleArrayList<CFFFontEntry> fontEntries = new SimpleArrayList<>();
	
	
	/**
	 * Constructor.
	 *
	 * @throws IOException Data structure problem while resetting the structure.
	 */
	public CFFFont() throws IOException {
		reset();
	}
	
	
	/**
	 * Replaces the header and all indices with new, empty ones.
	 *
	 * @throws IOException Wrong data structure.
	 */
	private void reset() throws IOException {
		// Every index is rebuilt so a repeated read never keeps data from a previous font.
		header = new CFFHeader(this);
		nameIndex = new CFFStringIndex(this);
		topDictIndex = new CFFTopDICTIndex(this, new CFFDictionaryIndex(this));
		stringIndex = new CFFStringIndex(this);
		globalSubrIndex = new CFFDataIndex(this);
	}
	
	
	/**
	 * Retrieves the CFF header.
	 *
	 * @return the CFF header
	 */
	@NotNull
	public CFFHeader getHeader() {
		return header;
	}
	
	
	/**
	 * Retrieve the Name index.
	 *
	 * @return the Name index
	 */
	@NotNull
	public CFFStringIndex getNameIndex() {
		return nameIndex;
	}
	
	
	/**
	 * Retrieve the Top DICT index.
	 *
	 * @return the Top DICT index
	 */
	@NotNull
	public CFFTopDICTIndex getTopDictIndex() {
		return topDictIndex;
	}
	
	
	/**
	 * Retrieve the String index.
	 *
	 * @return the string index
	 */
	@NotNull
	public CFFStringIndex getStringIndex() {
		return stringIndex;
	}
	
	
	/**
	 * Retrieve the Global Subroutine index.
	 *
	 * @return the global Subroutine index
	 */
	@NotNull
	public CFFDataIndex getGlobalSubrIndex() {
		return globalSubrIndex;
	}
	
	
	/**
	 * Retrieves the CFF String value associated with the given sid.
	 *
	 * @param sid SID data type
	 * @return the string associated with the given sid
	 */
	@NotNull
	public String getString(@Nullable SID sid) {
		// Test to catch errors in the source system / implementation.
		if (sid == null || sid.getValue() == null) {
			return ".notdef";
		} else {
			return getString(sid.getValue());
		}
	}
	
	
	/**
	 * Retrieves the CFF String value associated with the given sid.
	 *
	 * @param sid SID data type
	 * @return the string associated with the given sid
	 */
	@NotNull
	public String getString(@Nullable Integer sid) {
		if (sid == null) {
			return "";
		} else if (sid >= 0 && sid <= 390) {
			return CFFStandardString.findSID(sid).getName();
		} else if (sid - 391 < this.stringIndex.size()) {
			// SIDs above the standard strings refer to the String index
			StringData data = this.stringIndex.get(sid - 391);
			return data == null ? "" : data.getTypedValue();
		} else {
			return ".notdef";
		}
		
	}
	
	
	/**
	 * Fetches the amount of found entries.
	 *
	 * @return entry amount
	 */
	@Override
	public int size() {
		return this.fontEntries.size();
	}
	
	
	/**
	 * Retrieves the entry.
	 *
	 * @param index target index
	 * @return found node or null
	 */
	@Override
	@Nullable
	public CFFFontEntry get(int index) {
		return this.fontEntries.get(index);
	}
	
	
	/**
	 * Replaces the found entry.
	 *
	 * @param index target index
	 * @param value new value
	 * @return self reference
	 */
	@Override
	@NotNull
	public CFFFont set(int index, @Nullable CFFFontEntry value) {
		this.fontEntries.set(index, value);
		return this;
	}
	
	
	/**
	 * Removes the found entry at the given index
	 *
	 * @param index target index
	 * @return self reference
	 */
	@Override
	@NotNull
	public CFFFont remove(int index) {
		this.fontEntries.remove(index);
		return this;
	}
	
	
	/**
	 * Adds the given entries.
	 *
	 * @param data all entries
	 * @return self reference
	 */
	@Override
	@NotNull
	public CFFFont add(@Nullable CFFFontEntry... data) {
		this.fontEntries.add(data);
		return this;
	}
	
	
	/**
	 * Adds the given entries.
	 *
	 * @param iterable all entries
	 * @return self reference
	 */
	@Override
	@NotNull
	public CFFFont add(@Nullable Iterable<CFFFontEntry> iterable) {
		this.fontEntries.add(iterable);
		return this;
	}
	
	
	/**
	 * Removes the given entries.
	 *
	 * @param data all entries
	 * @return self reference
	 */
	@Override
	@NotNull
	public CFFFont remove(@Nullable CFFFontEntry... data) {
		this.fontEntries.remove(data);
		return this;
	}
	
	
	/**
	 * Removes the given entries.
	 *
	 * @param iterable all entries
	 * @return self reference
	 */
	@Override
	@NotNull
	public CFFFont remove(@Nullable Iterable<CFFFontEntry> iterable) {
		this.fontEntries.remove(iterable);
		return this;
	}
	
	
	/**
	 * Removes all entries
	 *
	 * @return self reference
	 */
	@Override
	@NotNull
	public CFFFont clear() {
		this.fontEntries.clear();
		return this;
	}
	
	
	/**
	 * Tests if the given entry exist in the list.
	 *
	 * @param element target entry
	 * @return true, if the entries exist
	 */
	@Override
	public boolean contains(@Nullable CFFFontEntry element) {
		return this.fontEntries.contains(element);
	}
	
	
	/**
	 * Tests if the data structure contains requested values.
	 *
	 * @return true if yes
	 */
	@Override
	public boolean isEmpty() {
		return this.fontEntries.isEmpty();
	}
	
	
	/**
	 * Creates an iterator that iterates the entries.
	 *
	 * @return iterator
	 */
	@Override
	@NotNull
	public Iterator<CFFFontEntry> iterator() {
		return this.fontEntries.iterator();
	}
	
	
	/**
	 * Read the CFF Font from the CompositeDataInput from the current position.
	 *
	 * @param input CompositeDataInput containing the CFF Font as a byte array.
	 * @return this CFF Font filled with the Font.
	 * @throws IOException Wrong data structure.
	 */
	@NotNull
	@Override
	public CFFFont read(@NotNull CompositeDataInput input) throws IOException {
		// Fields are read in file order: header, Name INDEX, Top DICT INDEX, String INDEX, Global
		// Subr INDEX, then per-font data; changing this order misreads the stream.
		reset();
		
		this.header.read(input);
		this.nameIndex.read(input);
		CFFDictionaryIndex rawTopDictIndex = new CFFDictionaryIndex(this);
		rawTopDictIndex.read(input);
		
		// A font needs at least one name and one Top DICT; only the first Top DICT is checked for
		// presence and synthetic fonts.
		if (this.nameIndex.size() < 1 || rawTopDictIndex.size() < 1) {
			throw new IOException("No entries found in CFF!");
		}
		
		this.topDictIndex = new CFFTopDICTIndex(this, rawTopDictIndex);
		{
			CFFDictionaryWrapper fontTopDict = this.topDictIndex.get(0);
			
			if (fontTopDict == null) {
				throw new IOException("Missing CFFFont topDICT!");
			} else if (fontTopDict.isSyntheticFont()) {
				throw new IOException("Synthetic CFF fonts are currently not supported!");
			}
			
		}
		
		this.stringIndex.read(input);
		this.globalSubrIndex.read(input);
		
		// Loads all fonts
		for (int i = 0; i < this.topDictIndex.size(); i++) {
			CFFDictionaryWrapper fontEntryData = this.topDictIndex.get(i);
			
			if (fontEntryData != null) {
				// Name and Top DICT entries are paired by index; a missing name gives the entry an
				// empty name.
				StringData data = this.getNameIndex().get(i);
				String name = data == null ? "" : data.getTypedValue();
				
				if (fontEntryData.isCIDFont()) {
					this.add(new CFFcidFontEntry(name, this, fontEntryData).read(input));
				} else {
					this.add(new CFFType1FontEntry(name, this, fontEntryData).read(input));
				}
				
			}
			
		}
		
		return this;
	}
	
	
	/**
	 * Writes the data back to the output stream.
	 *
	 * @param output stream
	 * @return self reference
	 * @throws IOException Write error
	 */
	@Override
	@NotNull
	public CFFFont write(@NotNull CompositeDataOutput output) throws IOException {
		// Generate references
		Map<CFFFontEntry, CFFDictionaryReferences> fontEntryMap = new HashMap<>();
		
		for (CFFFontEntry fontEntry : this) {
			// References are prepared for every entry before anything is written, so the offsets
			// written below can point at the updated data.
			fontEntryMap.put(fontEntry, fontEntry.prepareReferencesForUpdate());
		}
		
		// Prepare position for font entries
		{
			this.header.write(output);
			this.nameIndex.write(output);
			
			// The font entry data follows the Top DICT, String and Global Subr INDEXes, so its
			// start offset is the current position plus their predicted lengths; a wrong
			// prediction shifts every stored offset.
			int fontEntryOffset = (int) output.currentPosition();
			fontEntryOffset += this.topDictIndex.getWrappedData().predictWrittenLength();
			fontEntryOffset += this.stringIndex.predictWrittenLength();
			fontEntryOffset += this.globalSubrIndex.predictWrittenLength();
			
			List<byte[]> fontEntryData = new ArrayList<>();
			
			// Write all objects into dedicated regions
			for (Map.Entry<CFFFontEntry, CFFDictionaryReferences> fontEntryMapping : fontEntryMap.entrySet()) {
				
				try (CompositeDataOutput fontEntryOutput = new CompositeDataOutput()) {
					fontEntryMapping.getKey().write(fontEntryOutput, fontEntryMapping.getValue(), fontEntryOffset);
					byte[] fontEntry = fontEntryOutput.getData();
					fontEntryData.add(fontEntry);
					
					fontEntryOffset += fontEntry.length;
				}
				
			}
			
			// The Top DICT INDEX is written after the entries were serialized, so it can carry the
			// offsets they computed.
			this.topDictIndex.write(output);
			this.stringIndex.write(output);
			this.globalSubrIndex.write(output);
			
			// Write all font entries
			for (byte[] fontEntry : fontEntryData) {
				output.write(fontEntry);
			}
			
		}
		
		return this;
	}
}
