package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;

/**
 * Base for embedded CFF encodings. Entries are kept in read order, so a position in the list is
 * significant to subclasses that map it to a glyph index.
 */
public abstract class AbstractCFFEncoding<T_ENTRY extends ReadAndWriteDataType>
        implements CFFEncoding<T_ENTRY> {

    @NotNull
    private List<T_ENTRY> entries;

    /**
     * Create new Encoding.
     */
    public AbstractCFFEncoding() {
        super();
        // Starts empty, so size() is zero until entries are read or added.
        this.entries = new ArrayList<T_ENTRY>();
    }

    /**
     * Gets number of entries inside this encoding.
     */
    public int size() {
        return entries.size();
    }

    /**
     * Adds an entry to this encoding.
     *
     * @param entry The entry to be added.
     */
    public void addEntry(@NotNull final T_ENTRY entry) {
        this.entries.add(entry);
    }

    /**
     * Removes an entry from this encoding.
     *
     * @param entry The entry to be removed.
     */
    public void removeEntry(@NotNull final T_ENTRY entry) {
        this.entries.remove(entry);
    }

    /**
     * @return The entries of this encoding.
     */
    @NotNull
    public List<T_ENTRY> getEntries() {
        // The live list is returned, so changes by the caller alter this encoding directly.
        return entries;
    }

    /**
     * Sets the entries of this encoding.
     *
     * @param entries The entries to be set.
     */
    public void setEntries(@NotNull final List<T_ENTRY> entries) {
        // The given list is stored as is, not copied, and later changes to it show up here.
        this.entries = entries;
    }

    /**
     * @return Iterator over the entries of this encoding.
     */
    @NotNull
    public Iterator<T_ENTRY> iterator() {
        return entries.iterator();
    }
}
