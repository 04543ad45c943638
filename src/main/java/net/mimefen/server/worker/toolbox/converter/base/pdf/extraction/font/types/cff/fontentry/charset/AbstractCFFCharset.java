/*
 * Supplies the list storage shared by the charset formats, leaving getCharsetMapping, read and
 * write to the subclasses. Entries keep their insertion order, and iteration, which the subclasses
 * use for mapping and writing, walks that order.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;

/**
 * CFF Charset format.
 *
 * @param <T_ENTRY> Charset entry type.
 */
public abstract class AbstractCFFCharset<T_ENTRY extends ReadAndWriteDataType> implements CFFCharset<T_ENTRY> {

    /**
     * getEntries returns this list itself and setEntries adopts the caller's list, so changes made
     * through either side show up in iteration and in written output.
     */
    private @NotNull List<T_ENTRY> entries = new ArrayList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void addEntry(@NotNull T_ENTRY entry) {
        entries.add(entry);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeEntry(@NotNull T_ENTRY entry) {
        // Like List.remove, this drops only the first equal entry, so any duplicates remain.
        entries.remove(entry);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull List<T_ENTRY> getEntries() {
        return entries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEntries(@NotNull List<T_ENTRY> entries) {
        this.entries = entries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NotNull Iterator<T_ENTRY> iterator() {
        return entries.iterator();
    }
}
