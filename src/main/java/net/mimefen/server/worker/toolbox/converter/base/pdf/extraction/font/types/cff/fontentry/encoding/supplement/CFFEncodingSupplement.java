/*
 * Holds the supplement records of a CFF encoding as an ordered list of code/SID entries and
 * serializes them as a one-byte count followed by that many entries. Every list operation
 * delegates to an internal SimpleArrayList, and the mutators return this so calls can be chained.
 * read() appends to whatever entries are already present, so a fresh or cleared instance is needed
 * to mirror the input exactly. write() emits nothing at all for an empty list, so a zero count is
 * never written.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.supplement;

import java.io.IOException;
import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CFF ENCODING SUPPLEMENTS
 * <p>
 * For each supplement (if any) there is a code (0-255) and SID (String Identifier).
 * The SID is a pointer to a string in the String Index.
 */
public class CFFEncodingSupplement implements ReadAndWriteDataType, SimpleList<CFFEncodingSupplementEntry> {

	/**
	 * Backing list that every SimpleList method goes through, and that read() fills and write()
	 * walks.
	 */
	@NotNull
	private final SimpleList<CFFEncodingSupplementEntry> supplementEntries = new SimpleArrayList<>();


	@Override
	public int size() {
		return this.supplementEntries.size();
	}

	@Override
	@Nullable
	public CFFEncodingSupplementEntry get(int index) {
		return this.supplementEntries.get(index);
	}

	@Override
	@NotNull
	public CFFEncodingSupplement set(int index, @Nullable CFFEncodingSupplementEntry value) {
		this.supplementEntries.set(index, value);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingSupplement remove(int index) {
		this.supplementEntries.remove(index);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingSupplement add(@Nullable CFFEncodingSupplementEntry... data) {
		this.supplementEntries.add(data);
		return this;
	}

	@Override
	@NotNull
	public SimpleList<CFFEncodingSupplementEntry> add(@Nullable Iterable<CFFEncodingSupplementEntry> iterable) {
		this.supplementEntries.add(iterable);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingSupplement remove(@Nullable CFFEncodingSupplementEntry... data) {
		this.supplementEntries.remove(data);
		return this;
	}

	@Override
	@NotNull
	public SimpleList<CFFEncodingSupplementEntry> remove(@Nullable Iterable<CFFEncodingSupplementEntry> iterable) {
		this.supplementEntries.remove(iterable);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingSupplement clear() {
		this.supplementEntries.clear();
		return this;
	}

	@Override
	public boolean contains(@Nullable CFFEncodingSupplementEntry element) {
		return this.supplementEntries.contains(element);
	}

	@Override
	public boolean isEmpty() {
		return this.supplementEntries.isEmpty();
	}

	@Override
	@NotNull
	public Iterator<CFFEncodingSupplementEntry> iterator() {
		return this.supplementEntries.iterator();
	}

	@Override
	@NotNull
	public CFFEncodingSupplement read(@NotNull CompositeDataInput input) throws IOException {

		// The Card8 count tells how many code/SID records follow; for example, a count of 2 makes
		// the loop read two records in stream order.
		Card8 supplementCount = new Card8().read(input);
		// A null count value ends the read with no entries added.
		if(supplementCount.getValue() == null)
			return this;

		for(int i = 0; i < supplementCount.getValue(); i++) {
			// Entries are appended after any already held, so reading into a non-empty instance
			// accumulates rather than replaces.
			this.add(new CFFEncodingSupplementEntry().read(input));
		}

		return this;
	}

	@Override
	@NotNull
	public WritableDataType write(@NotNull CompositeDataOutput output) throws IOException {
		// An empty list writes no bytes, not even a zero count byte.
		if(this.size() <= 0)
			return this;

		// The count written is the current size, followed by each entry in iteration order, which
		// is the same layout read() consumes.
		new Card8()
				.setValue(this.size())
				.write(output);

		for(CFFEncodingSupplementEntry next : this) {
			next.write(output);
		}

		return this;
	}

	@Override
	public String toString() {
		// Joins each entry's own text with a comma and line break between them.
		return "CFFEncodingSupplement[\n" + StringUtils.join(this, ",\n") + "\n]";
	}
}
