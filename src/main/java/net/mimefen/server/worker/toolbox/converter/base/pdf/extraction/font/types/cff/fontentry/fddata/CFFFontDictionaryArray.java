/*
 * Wraps a CFF dictionary INDEX of Font DICTs and exposes it as a list of CFFFontDictionary
 * objects, one per dictionary in index order. The constructor builds that list once and does not
 * read any Private DICTs, so each element still needs its own read() call. List edits change only
 * the wrapper list, while write() and toString() use the wrapped INDEX. Elements that are added,
 * removed or replaced therefore do not appear in the output.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fddata;

import java.io.IOException;
import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.CFFDictionary;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDictionaryIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.AbstractCFFWrapper;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CFFFontDictionaryArray extends AbstractCFFWrapper<CFFDictionaryIndex> implements SimpleList<CFFFontDictionary> {

	/**
	 * A package-private list filled by the constructor; its positions match the INDEX positions
	 * only until the list is edited.
	 */
	SimpleList<CFFFontDictionary> fdDataDicts = new SimpleArrayList<>();

	/**
	 * An empty INDEX gives an empty list, and every element receives the same font instance.
	 */
	public CFFFontDictionaryArray(@NotNull CFFFont font, @NotNull CFFDictionaryIndex wrappedCFFData) throws IOException {
		super(font, wrappedCFFData);

		// each of these is an object of type CFFDictionary
		for(CFFDictionary dictionary : wrappedCFFData) {
			// wrapping each CFFDictionary in a CFFFontDictionary
			fdDataDicts.add(new CFFFontDictionary(font, new CFFDictionaryWrapper(font, dictionary)));
		}
	}

	@Override
	public int size() {
		// The size comes from the wrapper list, which can differ from the wrapped INDEX after
		// edits.
		return fdDataDicts.size();
	}

	@Override
	@Nullable
	public CFFFontDictionary get(int index) {
		return this.fdDataDicts.get(index);
	}

	@Override
	@NotNull
	public CFFFontDictionaryArray set(int index, @Nullable CFFFontDictionary value) {
		this.fdDataDicts.set(index, value);
		return this;
	}

	@Override
	@NotNull
	public CFFFontDictionaryArray remove(int index) {
		this.fdDataDicts.remove(index);
		return this;
	}

	@Override
	@NotNull
	public CFFFontDictionaryArray add(@Nullable CFFFontDictionary ...data) {
		this.fdDataDicts.add(data);
		return this;
	}

	@Override
	@NotNull
	public SimpleList<CFFFontDictionary> add(@Nullable Iterable<CFFFontDictionary> iterable) {
		this.fdDataDicts.add(iterable);
		return this;
	}

	@Override
	@NotNull
	public CFFFontDictionaryArray remove(@Nullable CFFFontDictionary ...data) {
		this.fdDataDicts.remove(data);
		return this;
	}

	@Override
	@NotNull
	public SimpleList<CFFFontDictionary> remove(@Nullable Iterable<CFFFontDictionary> iterable) {
		this.fdDataDicts.remove(iterable);
		return this;
	}

	@Override
	@NotNull
	public CFFFontDictionaryArray clear() {
		this.fdDataDicts.clear();
		return this;
	}

	@Override
	public boolean contains(@Nullable CFFFontDictionary element) {
		return this.fdDataDicts.contains(element);
	}

	@Override
	public boolean isEmpty() {
		return this.fdDataDicts.isEmpty();
	}

	@Override
	@NotNull
	public Iterator<CFFFontDictionary> iterator() {
		return this.fdDataDicts.iterator();
	}

	@Override
	@NotNull
	public CFFFontDictionaryArray write(@NotNull CompositeDataOutput output) throws IOException {
		// Serializes the original dictionary INDEX, not the CFFFontDictionary elements, so their
		// Private DICTs and local Subrs are not written here.
		this.getWrappedData().write(output);
		return this;
	}

	@Override
	public String toString() {
		// The text comes from the wrapped INDEX rather than from the wrapper elements.
		return this.getWrappedData().toString();
	}
}
