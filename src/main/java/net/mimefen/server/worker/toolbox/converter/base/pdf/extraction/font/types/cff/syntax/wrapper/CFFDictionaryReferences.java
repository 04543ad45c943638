package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;

/**
 * A collection of dictionary references. Reference are a representation of binary references regarding their positions
 * within the whole data set which have been written from a previous {@link WritableDataType} to a
 * referenced {@link WritableDataType}. As soon as the offset is known (after the writing process
 * whole structure is known and offset of the referenced {@link WritableDataType} is known) references can be
 * resolved.
 */
public class CFFDictionaryReferences implements Iterable<CFFDictionaryReference> {

    /**
     * list of dictionary references
     */
    private final @NotNull List<CFFDictionaryReference> references = new ArrayList<>();

    /**
     * Add a local reference bound resolver which will resolve the local offset after the creation of the
     * referenced structure local to the holder {@link WritableDataType}.
     *
     * @param referenceKey             reference key which points to referenced structure
     * @param referenceDefinitionSource reference offset source definition. I.e. a parsed {@link CFFDictionaryWrapper} that
     *                                 points to the definition source
     * @param localReferenceHolder     local reference holder structure which is related with specific offset source.
     * @param referencedStructures     structures that are referenced by the referential structure.
     * @return created reference instance (as reference wrapper)
     * @throws IOException if the reference couldn't be created
     */
    public @NotNull CFFDictionaryReference addLocalReferenceHolder(
            final @NotNull CFFDictionaryKey referenceKey,
            final @NotNull CFFDictionaryWrapper referenceDefinitionSource,
            final @NotNull CFFDictionaryWrapper localReferenceHolder,
            final @NotNull WritableDataType... referencedStructures
    ) throws IOException {

        // Uses the constructor variant that also takes a local holder, so the offset is tied to
        // that holder. Any IOException from building the reference propagates, and then nothing is
        // added.
        return addReference(new CFFDictionaryReference(
                referenceKey,
                referenceDefinitionSource,
                localReferenceHolder,
                referencedStructures
        ));
    }

    /**
     * Add a reference bound resolver to a previous position of the referenced structure.
     *
     * @param referenceKey             reference key which points to referenced structure
     * @param referenceDefinitionSource reference offset source definition. I.e. a parsed {@link CFFDictionaryWrapper} that
     *                                 points to the definition source
     * @param referencedStructures     structures that are referenced by the referential structure.
     * @return created reference instance (as reference wrapper)
     * @throws IOException if the reference couldn't be created
     */
    public @NotNull CFFDictionaryReference addReference(
            final @NotNull CFFDictionaryKey referenceKey,
            final @NotNull CFFDictionaryWrapper referenceDefinitionSource,
            final @NotNull WritableDataType... referencedStructures
    ) throws IOException {

        // Uses the variant without a holder. If construction fails, the list stays unchanged.
        return addReference(new CFFDictionaryReference(
                referenceKey,
                referenceDefinitionSource,
                referencedStructures
        ));
    }

    /**
     * Add custom reference.
     *
     * @param reference reference to add
     * @return added reference
     */
    public @NotNull CFFDictionaryReference addReference(
            final @NotNull CFFDictionaryReference reference
    ) {
        // add reference and return it for further usage
        references.add(reference);
        // The same instance that was passed in is stored and returned, so callers can keep a
        // handle and resolve it later once offsets are known. Duplicates are not filtered, so
        // adding the same reference twice makes it count twice in iteration and in the predicted
        // length.
        return reference;
    }

    /**
     * Calculate total length of all registered references.
     *
     * @return total overall length
     * @throws IOException if the length couldn't be read
     */
    public int predictWrittenLength() throws IOException {

        // init total length
        int predictedLength = 0;

        // iterate references and calculate each and total length
        for (CFFDictionaryReference reference : this) {
            // Sums with plain int addition and no overflow check, so the total is exact only while
            // the per-reference predictions fit into an int. With no registered references the
            // loop does not run and the result is 0. Each reference reports its own predicted
            // length, so the total follows insertion order and counts every entry separately.
            predictedLength += reference.predictWrittenLength();
        }

        // return total length
        return predictedLength;
    }

    /**
     * Iterate through a list of references.
     *
     * @return iterator over list of references
     */
    @Override
    public @NotNull Iterator<CFFDictionaryReference> iterator() {
        // Hands out the live list's iterator rather than a copy. Adding references while
        // iterating, for example during predictWrittenLength, makes the ArrayList iterator throw
        // ConcurrentModificationException.
        return references.iterator();
    }
}
