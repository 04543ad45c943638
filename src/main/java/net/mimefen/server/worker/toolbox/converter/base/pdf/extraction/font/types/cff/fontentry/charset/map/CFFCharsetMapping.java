/*
 * Keeps the per-glyph entries of a CFF charset in insertion order and offers linear lookups by
 * GID, by SID or CID, and by name. Each lookup returns the first matching entry, or null when none
 * matches. Every list operation delegates to an internal array-backed list, and the mutators
 * return this so calls can be chained.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset.map;

import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CFFCharsetMapping implements SimpleList<CFFCharacterEntry> {
    private final SimpleList<CFFCharacterEntry> glyphMappings;

    public CFFCharsetMapping() {
        this.glyphMappings = new SimpleArrayList<>();
    }

    /**
     * Scans every entry, so a lookup takes time linear in the glyph count. In a mapping built by
     * CFFFormat2Charset the GIDs run 0, 1, 2 without gaps, so GID g sits at index g.
     */
    @Nullable
    public CFFCharacterEntry getMappingForGid(int GID) {
        for (final CFFCharacterEntry mapping : this) {
            if (mapping.getGID() == GID) {
                return mapping;
            }
        }
        return null;
    }

    /**
     * If several entries share a SID or CID, as overlapping ranges would give, the one added first
     * wins.
     */
    @Nullable
    public CFFCharacterEntry getMappingForSIDorCID(int SIDorCID) {
        for (final CFFCharacterEntry mapping : this) {
            if (mapping.getSIDorCID() == SIDorCID) {
                return mapping;
            }
        }
        return null;
    }

    @Nullable
    public CFFCharacterEntry getMappingForName(@NotNull String name) {
        // Entries without a name are skipped, so in a CID-font mapping built by CFFFormat2Charset,
        // where every name is null, this always returns null.
        for (final CFFCharacterEntry mapping : this) {
            if (mapping.getName() != null && mapping.getName().equals(name)) {
                return mapping;
            }
        }
        return null;
    }


    @Override
    public int size() {
        return glyphMappings.size();
    }

    @Override
    @Nullable
    public CFFCharacterEntry get(int index) {
        return glyphMappings.get(index);
    }

    @Override
    @NotNull
    public CFFCharsetMapping set(int index, @Nullable CFFCharacterEntry value) {
        glyphMappings.set(index, value);
        return this;
    }

    @Override
    @NotNull
    public CFFCharsetMapping remove(int index) {
        glyphMappings.remove(index);
        return this;
    }

    @Override
    @NotNull
    public CFFCharsetMapping add(@Nullable CFFCharacterEntry... glyphMappings) {
        this.glyphMappings.add(glyphMappings);
        return this;
    }

    /**
     * Declared to return SimpleList, yet it returns this mapping like the other mutators.
     */
    @Override
    @NotNull
    public SimpleList<CFFCharacterEntry> add(@Nullable Iterable<CFFCharacterEntry> iterable) {
        this.glyphMappings.add(iterable);
        return this;
    }

    @Override
    @NotNull
    public CFFCharsetMapping remove(@Nullable CFFCharacterEntry... glyphMappings) {
        this.glyphMappings.remove(glyphMappings);
        return this;
    }

    @Override
    @NotNull
    public SimpleList<CFFCharacterEntry> remove(@Nullable Iterable<CFFCharacterEntry> iterable) {
        this.glyphMappings.remove(iterable);
        return this;
    }

    @Override
    @NotNull
    public CFFCharsetMapping clear() {
        this.glyphMappings.clear();
        return this;
    }

    @Override
    public boolean contains(@Nullable CFFCharacterEntry element) {
        return glyphMappings.contains(element);
    }

    @Override
    public boolean isEmpty() {
        return glyphMappings.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<CFFCharacterEntry> iterator() {
        return glyphMappings.iterator();
    }

}
