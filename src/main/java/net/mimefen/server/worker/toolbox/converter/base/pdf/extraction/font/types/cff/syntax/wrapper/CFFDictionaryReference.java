/*
 * Ties an offset-bearing DICT key in a source dictionary to the structures that the key points to,
 * and writes those structures out. Each updateOffset call, including the first one in the
 * constructor, stores the offset back into the source dictionary as range2 operands. An optional
 * local holder dictionary carries nested references, reached by iteration and added only through
 * addLocalReference. When the holder is present, write emits the holder, then the nested
 * references' data, then the remaining structures.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CFFDictionaryReference implements WritableDataType, Iterable<CFFDictionaryReference> {

    @NotNull
    private final CFFDictionaryWrapper referenceDefinitionSource;
    @Nullable
    private final CFFDictionaryWrapper localReferenceHolder;
    @NotNull
    private final CFFDictionaryKey referenceKey;
    @NotNull
    private final List<WritableDataType> referencedStructures = new ArrayList<>();
    /**
     * Nested references whose offsets are stored in localReferenceHolder rather than in
     * referenceDefinitionSource.
     */
    @NotNull
    private final List<CFFDictionaryReference> localReferences = new ArrayList<>();

    public CFFDictionaryReference(@NotNull final CFFDictionaryKey referenceKey,
                                  @NotNull final CFFDictionaryWrapper referenceDefinitionSource,
                                  @NotNull final WritableDataType... referencedStructures) throws IOException {
        this(referenceKey, referenceDefinitionSource, null, referencedStructures);
    }

    public CFFDictionaryReference(@NotNull final CFFDictionaryKey referenceKey,
                                  @NotNull final CFFDictionaryWrapper referenceDefinitionSource,
                                  @Nullable final CFFDictionaryWrapper localReferenceHolder,
                                  @NotNull final WritableDataType... referencedStructures) throws IOException {
        this.referenceDefinitionSource = referenceDefinitionSource;
        this.referenceKey = referenceKey;
        this.localReferenceHolder = localReferenceHolder;
        this.referencedStructures.addAll(Arrays.asList(referencedStructures));
        // contains uses equals, so the holder is listed once; write skips it in this list because
        // it has already been written ahead of the nested data.
        if (localReferenceHolder != null && !this.referencedStructures.contains(localReferenceHolder)) {
            this.referencedStructures.add(localReferenceHolder);
        }
        // Creates the key's entry in the source dictionary with offset 0 at once; later
        // updateOffset calls overwrite it with the real value.
        updateOffset(0);
    }

    @NotNull
    public CFFDictionaryWrapper getReferenceDefinitionSource() {
        return referenceDefinitionSource;
    }

    @Nullable
    public CFFDictionaryWrapper getLocalReferenceHolder() {
        return localReferenceHolder;
    }

    @NotNull
    public CFFDictionaryKey getReferenceKey() {
        return referenceKey;
    }

    @NotNull
    public List<WritableDataType> getReferencedStructures() {
        return referencedStructures;
    }

    public int predictWrittenLength() throws IOException {
        // Performs a full write into a throwaway output, so it also rewrites the offsets of all
        // nested references as a side effect.
        try (final CompositeDataOutput output = new CompositeDataOutput()) {
            write(output);
            return output.getData().length;
        }
    }

    public int predictLocalReferenceHandlerLength() {
        return localReferenceHolder == null ? 0 : localReferenceHolder.getWrappedData().size();
    }

    public void addLocalReference(@NotNull final CFFDictionaryKey referenceKey, @NotNull final WritableDataType referencedStructure) throws IOException {
        if (localReferenceHolder == null) {
            throw new IOException("Attempting to add local reference to unknown local reference holder.");
        }
        // The holder becomes the nested reference's definition source, so its offset is stored in
        // the holder dictionary.
        localReferences.add(new CFFDictionaryReference(referenceKey, localReferenceHolder, referencedStructure));
    }

    public CFFDictionaryReference updateOffset(final int offset) throws IOException {
        if (CFFDictionaryKey.PRIVATE.equals(getReferenceKey())) {
            // For PRIVATE, the holder's size and the offset are stored together: with a size of 40
            // and an offset of 1200, the entry becomes {40, 1200}.
            getReferenceDefinitionSource().setRange2NumbersArray(new int[]{predictLocalReferenceHandlerLength(), offset}, getReferenceKey());
        } else {
            getReferenceDefinitionSource().setSingleRange2Int(offset, getReferenceKey());
        }
        return this;
    }

    @Override
    @NotNull
    public CFFDictionaryReference write(@NotNull final CompositeDataOutput output) throws IOException {
        if (localReferenceHolder != null) {
            // Nested offsets start after the holder's size: with a size of 40, the first nested
            // reference gets offset 40, and if it writes 100 bytes, the second gets 140.
            int predictedLength = localReferenceHolder.getWrappedData().size();
            // Write local references as independent structure
            int localOffset = 0;
            try (final CompositeDataOutput localOutput = new CompositeDataOutput()) {
                for (CFFDictionaryReference reference : this) {
                    reference.updateOffset(predictedLength + localOffset);
                    reference.write(localOutput);
                    // localOutput starts empty, so its position is the total number of bytes
                    // written by the nested references so far.
                    localOffset = (int) localOutput.currentPosition();
                }
                // Add local reference wrapper content first, then the actual memory
                localReferenceHolder.write(output);
                output.write(localOutput.getData());
            }
        }
        // Write each referenced structure but local reference definition holder (already handled above).
        for (WritableDataType referencedStructure : getReferencedStructures()) {
            if (referencedStructure.equals(localReferenceHolder)) {
                continue;
            }
            referencedStructure.write(output);
        }
        return this;
    }

    @Override
    @NotNull
    public Iterator<CFFDictionaryReference> iterator() {
        // Yields nested references in the order they were added, which is also the order in which
        // write lays them out.
        return localReferences.iterator();
    }

}
