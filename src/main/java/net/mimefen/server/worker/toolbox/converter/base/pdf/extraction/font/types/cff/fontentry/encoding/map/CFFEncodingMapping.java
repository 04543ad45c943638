package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.map;

import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CFF ENCODING ARRAY
 * <p>
 * A list of encoding entries, each mapping a code to a SID and a mapping name.
 */
public class CFFEncodingMapping implements SimpleList<CFFEncodingEntry> {

	/**
	 * Entries are kept in insertion order, and all lookups below scan them linearly, so duplicates
	 * are allowed and the first match wins.
	 */
	private final SimpleList<CFFEncodingEntry> encodingMappings = new SimpleArrayList<>();

	/**
	 * Lookup an encoding entry by its code.
	 *
	 * @param code   Index in Encoding array
	 * @return Returns the encoding entry holding the given code or null if not found
	 */
	@Nullable
	public CFFEncodingEntry getEntryForCode(int code) {
		// Linear scan: the first entry whose code matches is returned, so a later entry with the
		// same code is never found here.
		for(CFFEncodingEntry next : this) {
			if(next.getCode() == code)
				return next;
		}
		return null;
	}
	/**
	 * Lookup an encoding entry by its SID.
	 *
	 * @param SID   SID pointing to string data holding a mapping name
	 * @return Returns the encoding entry holding the given SID or null if not found
	 */
	@Nullable
	public CFFEncodingEntry getEntryForSID(int SID) {
		// Compared as int, so SID values are matched exactly; with duplicate SIDs, the earliest
		// added entry wins.
		for(CFFEncodingEntry next : this) {
			if(next.getSID() == SID)
				return next;
		}
		return null;
	}

	/**
	 * Lookup a specific encoding entry on basis of distinct mapping name
	 *
	 * @param name the name to be looked up
	 * @return Returns an encoding entry or null if not found
	 */
	@Nullable
	public CFFEncodingEntry getMappingForName(@NotNull String name) {
		// The given name is the receiver of equals, so a null name from an entry fails here with
		// an exception rather than being skipped.
		for(CFFEncodingEntry next :  this) {
			if(next.getName().equals(name))
				return next;
		}
		return null;
	}

	@Override
	public int size() {
		// All list operations delegate to the backing list; mutators return this so calls can be
		// chained.
		return this.encodingMappings.size();
	}

	@Override
	@Nullable
	public CFFEncodingEntry get(int index) {
		return this.encodingMappings.get(index);
	}

	@Override
	@NotNull
	public CFFEncodingMapping set(int index, @Nullable CFFEncodingEntry value) {
		this.encodingMappings.set(index, value);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingMapping remove(int index) {
		this.encodingMappings.remove(index);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingMapping add(@Nullable CFFEncodingEntry ...encodingEntries) {
		this.encodingMappings.add(encodingEntries);
		return this;
	}

	@Override
	@NotNull
	public SimpleList<CFFEncodingEntry> add(@Nullable Iterable<CFFEncodingEntry> iterable) {
		this.encodingMappings.add(iterable);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingMapping remove(@Nullable CFFEncodingEntry ...encodingEntries) {
		this.encodingMappings.remove(encodingEntries);
		return this;
	}

	@Override
	@NotNull
	public SimpleList<CFFEncodingEntry> remove(@Nullable Iterable<CFFEncodingEntry> iterable) {
		this.encodingMappings.remove(iterable);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingMapping clear() {
		this.encodingMappings.clear();
		return this;
	}

	@Override
	public boolean contains(@Nullable CFFEncodingEntry element) {
		return this.encodingMappings.contains(element);
	}

	@Override
	public boolean isEmpty() {
		return this.encodingMappings.isEmpty();
	}

	@Override
	@NotNull
	public Iterator<CFFEncodingEntry> iterator() {
		return this.encodingMappings.iterator();
	}
}
