/*
 * Holds FDSelect entries in one mutable list that format subclasses fill while reading and walk
 * while writing. Adding, removing, counting and iterating all act on that same list.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;

/**
 * Base implementation of a FDSelect, holding its entries in a list.
 */
public abstract class AbstractCFFFDSelect<T_ENTRY extends ReadAndWriteDataType> implements CFFFDSelect<T_ENTRY> {

    /**
     * the FDSelect entries
     */
    @NotNull
    private List<T_ENTRY> entries = new ArrayList<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public void addEntry(@NotNull T_ENTRY entry) {
        // Appends at the end, so entries keep their read order, which is the order subclasses
        // write them back.
        this.entries.add(entry);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeEntry(@NotNull T_ENTRY entry) {
        // Removes only the first equal entry; nothing changes when none matches.
        this.entries.remove(entry);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public List<T_ENTRY> getEntries() {
        // Returns the live list, so edits through it change size, iteration and output.
        return this.entries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        return this.entries.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEntries(@NotNull List<T_ENTRY> entries) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show here.
        this.entries = entries;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public Iterator<T_ENTRY> iterator() {
        // Walks the current list in order; both subclasses' write methods use it.
        return this.entries.iterator();
    }

}
