package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper;

import java.util.Arrays;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Alias for the Type1 Dictionary Key
 */
public enum Type1DictionaryKeyAlias {
    /**
     * Language Group
     */
    LANGUAGE_GROUP(CFFDictionaryKey.LANGUAGE_GROUP, 12, 15),
    /**
     * Expansion Factor
     */
    EXPANSION_FACTOR(CFFDictionaryKey.EXPANSION_FACTOR, 12, 16),
    /**
     * Initial Random Seed
     */
    INITIAL_RANDOM_SEED(CFFDictionaryKey.INITIAL_RANDOM_SEED, 12, 17);

    @NotNull
    private final CFFDictionaryKey key;
    /**
     * Operator bytes compared by findAlias; each is the escape byte 12 followed by a second byte.
     */
    private final int[] alias;

    /**
     * @param key   key
     * @param alias alias
     */
    Type1DictionaryKeyAlias(@NotNull CFFDictionaryKey key, int... alias) {
        this.key = key;
        this.alias = alias;
    }

    /**
     * @return key
     */
    public @NotNull
    CFFDictionaryKey getKey() {
        return key;
    }

    /**
     * @return alias
     */
    public int[] getAlias() {
        return alias;
    }

    /**
     * @param dictEntry dict entry
     * @return matching key, if found
     */
    public static @Nullable
    CFFDictionaryKey findAlias(DICTEntry dictEntry) {
        // An entry without an operator cannot match any alias and yields null.
        if (dictEntry.getOperator() == null) {
            return null;
        }
        for (Type1DictionaryKeyAlias dictionaryKey : Type1DictionaryKeyAlias.values()) {
            // The match needs the same length and order, so an operator key of {12, 15} maps to
            // LANGUAGE_GROUP, while {15} or {15, 12} matches nothing.
            if (Arrays.equals(dictEntry.getOperator().getDictKey(), dictionaryKey.getAlias())) {
                return dictionaryKey.getKey();
            }
        }
        return null;
    }

}
