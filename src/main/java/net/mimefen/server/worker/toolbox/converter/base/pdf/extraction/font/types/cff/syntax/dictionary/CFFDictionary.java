/*
 * Models a CFF DICT as an ordered list of entries, each an operator with the operands that precede
 * it in the byte stream. read parses bytes through DICTElementFactory, collecting operands until
 * an operator closes the entry. get, set and remove edit the list. write emits each entry's
 * operands and then its operator, and getData and size rebuild those bytes on each call. Entries
 * keep the order they were read or set in unless sort is called.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.AbstractCFFDataContainer;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTOperand;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryKey;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.Data;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** DICT data of a CFF font: a list of operator entries with their operands. */
public class CFFDictionary extends AbstractCFFDataContainer implements Data, WritableDataType, Iterable<DICTEntry> {

    @NotNull
    private final List<DICTEntry> entries = new ArrayList<>();



    public CFFDictionary(@NotNull CFFFont font) {
        super(font);
    }



    @Override
    public int size() {
        // The whole dictionary is serialized just to count its bytes, so each call costs a full
        // write.
        return this.getData().length;
    }


    @Override
    public byte[] getData() {
        try (CompositeDataOutput output = new CompositeDataOutput()) {
            this.write(output);
            return output.getData();
        }
        catch (IOException e) {
            // A write failure is swallowed and reported as an empty array, which makes size report
            // zero.
            return new byte[0];
        }
    }


    @Nullable
    public DICTEntry get(final int... key) throws IOException {
        int[] currentKey;
        for (DICTEntry entry : this.entries) {
            if (entry.getOperator() == null) {
                throw new IOException("A dictionary entry must contain an operator!");
            }
            currentKey = entry.getOperator().getDictKey();
            if (currentKey.length != key.length) {
                continue;
            }

            boolean matches = true;
            for (int i = 0; i < key.length; i++) {
                if (key[i] != currentKey[i]) {
                    matches = false;
                    break;
                }
            }

            if (matches) {
                return entry;
            }
        }

        return null;
    }


    @NotNull
    public CFFDictionary remove(@NotNull final CFFDictionaryKey key) {
        DICTEntry removedEntry = null;

        // Only the first entry whose dictionary key equals the given one is chosen. The list is
        // changed after the loop, so it is not modified while its iterator is live.
        for (DICTEntry entry : this) {
            if (key.equals(entry.getDictionaryKey())) {
                removedEntry = entry;
                break;
            }
        }

        if (removedEntry != null) {
            this.entries.remove(removedEntry);
        }

        return this;
    }


    @NotNull
    public CFFDictionary remove(@NotNull final DICTEntry... entry) {
        for (DICTEntry removedEntry : entry) {
            // List.remove drops only the first element equal to the argument. DICTEntry does not
            // override equals, so this matches the same instance, and arguments not in the list
            // are ignored.
            this.entries.remove(removedEntry);
        }

        return this;
    }


    @NotNull
    public CFFDictionary set(@NotNull final DICTEntry entry) throws IOException {
        if (entry.getOperator() == null) {
            return this;
        }

        // Any entry with the same operator key is removed first, so set replaces rather than
        // duplicates. The new entry goes to the end of the list, not to the old position.
        final DICTEntry existingEntry = this.get(entry.getOperator().getDictKey());
        if (existingEntry != null) {
            this.entries.remove(existingEntry);
        }

        // entries without operands are not stored
        if (!entry.getOperands().isEmpty()) {
            this.entries.add(entry);
        }

        return this;
    }


    public void sort() {
        // Entries are ordered by DICTEntry.compareTo, which uses the dictionary key index.
        // Collections.sort is stable, so entries that compare equal keep their relative order.
        Collections.sort(this.entries);
    }

    @NotNull
    @Override
    public Iterator<DICTEntry> iterator() {
        return this.entries.iterator();
    }

    /**
     * Parsed entries are appended to any entries already present rather than replacing them.
     * Parsing stops when the factory returns null at the end of the data.
     */
    @NotNull
    public CFFDictionary read(final byte[] data) throws IOException {

        try (CompositeDataInput input = new CompositeDataInput(data)) {

            DICTElement currentElement;
            DICTEntry currentEntry = null;
            while ((currentElement = DICTElementFactory.readDictElement(input)) != null) {
                if (currentEntry == null) {
                    currentEntry = new DICTEntry();
                }

                if (currentElement instanceof DICTOperator) {
                    currentEntry.setOperator((DICTOperator)currentElement);
                    // An operator closes the current entry: for a first byte of 139, another 139
                    // and then 0, the two operands are collected and operator 0 completes a single
                    // entry. Operands after the last operator are never added.
                    this.entries.add(currentEntry);
                    currentEntry = null;
                }
                else if (currentElement instanceof DICTOperand) {
                    currentEntry.add((DICTOperand<?>)currentElement);
                }
            }
        }

        return this;
    }


    @NotNull
    @Override
    public CFFDictionary write(@NotNull CompositeDataOutput output) throws IOException {

        for (DICTEntry entry : this.entries) {
            if (entry.getOperator() == null) {
                continue;
            }

            // Operands are written before their operator, the order read expects, so written
            // output parses back into the same entries.
            for (DICTOperand<?> operand : entry.getOperands()) {
                operand.write(output);
            }

            if (entry.getOperator() != null) {
                entry.getOperator().write(output);
            }
        }

        return this;
    }


    @Override
    public String toString() {
        return "CFFDictionary{\n" +
                StringUtils.join(this.entries, ",\n") +
                "\n}";
    }
}
