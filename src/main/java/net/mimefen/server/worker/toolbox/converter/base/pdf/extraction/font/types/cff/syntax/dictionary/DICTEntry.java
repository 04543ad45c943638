/*
 * Pairs a DICT operator with the operands written before it and, optionally, a dictionary key that
 * names the entry and orders it. Entries built from a key take their operator from that key.
 * Entries built during parsing start empty and are filled through setOperator and add.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.operand.DICTOperand;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryKey;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DICTEntry implements Comparable<DICTEntry> {

    @Nullable
    private DICTOperator operator;
    @NotNull
    private final List<DICTOperand<?>> operands = new ArrayList<>();
    @Nullable
    private CFFDictionaryKey dictionaryKey;



    public DICTEntry() {}



    /**
     * The operator is built from the key's entry key first. The key itself is then stored so that
     * sorting and key-based removal can find this entry.
     */
    public DICTEntry(@NotNull final CFFDictionaryKey dictionaryKey, final DICTOperand<?>... operands) {
        this(new DICTOperator(dictionaryKey.getEntryKey()), operands);
        this.dictionaryKey = dictionaryKey;
    }


    public DICTEntry(@NotNull final DICTOperator operator, final DICTOperand<?>... operands) {
        this.setOperator(operator);
        this.add(operands);
    }



    public void setDictionaryKey(@NotNull final CFFDictionaryKey dictionaryKey) {
        this.dictionaryKey = dictionaryKey;
    }


    @Nullable
    public CFFDictionaryKey getDictionaryKey() {
        return this.dictionaryKey;
    }


    public void setOperator(@NotNull final DICTOperator operator) {
        this.operator = operator;
    }


    @Nullable
    public DICTOperator getOperator() {
        return this.operator;
    }


    @NotNull
    public List<DICTOperand<?>> getOperands() {
        // Returns the live list, so changes made through it alter this entry directly, including
        // the operand emptiness test that CFFDictionary.set applies.
        return this.operands;
    }


    public void add(@NotNull final DICTOperand<?>... operands) {
        this.operands.addAll(Arrays.asList(operands));
    }


    @Override
    public int compareTo(@Nullable DICTEntry otherDictEntry) {
        // An entry lacking a dictionary key compares equal to any other entry instead of failing.
        if (otherDictEntry == null || this.getDictionaryKey() == null || otherDictEntry.getDictionaryKey() == null) {
            return 0;
        }

        return Integer.compare(this.getDictionaryKey().getKeyIndex(), otherDictEntry.getDictionaryKey().getKeyIndex());
    }


    @Override
    public String toString() {
        return (this.dictionaryKey == null ? "UNKNOWN_ENTRY" : this.dictionaryKey) + "=" + Arrays.toString(this.operands.toArray(new DICTOperand<?>[0]));
    }
}
