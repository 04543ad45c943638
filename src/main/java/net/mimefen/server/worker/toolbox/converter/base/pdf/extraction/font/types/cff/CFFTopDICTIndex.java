package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.CFFDictionary;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDictionaryIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.AbstractCFFWrapper;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Top DICT INDEX: one wrapped Top DICT per font of the font set, in the order of the Name
 * INDEX. The wrappers change the dictionaries of the wrapped index in place, so writing the
 * wrapped index writes their current state.
 */
public class CFFTopDICTIndex extends AbstractCFFWrapper<CFFDictionaryIndex> implements Iterable<CFFDictionaryWrapper> {

    @NotNull
    private final List<CFFDictionaryWrapper> topDicts = new ArrayList<>();

    public CFFTopDICTIndex(@NotNull CFFFont font, @NotNull CFFDictionaryIndex wrappedCFFData) throws IOException {
        super(font, wrappedCFFData);
        // Wrappers are made once here. Dictionaries added to the wrapped index afterwards get no
        // wrapper and are skipped by size, get and iteration.
        for (CFFDictionary dictionary : wrappedCFFData) {
            topDicts.add(new CFFDictionaryWrapper(font, dictionary));
        }
    }

    public int size() {
        return topDicts.size();
    }

    @Nullable
    public CFFDictionaryWrapper get(int index) {
        // An index out of range, including any index on an empty set, gives null rather than an
        // exception.
        return index >= 0 && index < topDicts.size() ? topDicts.get(index) : null;
    }

    @NotNull
    @Override
    public Iterator<CFFDictionaryWrapper> iterator() {
        // Iteration follows the wrapped index, i.e. the Name INDEX order.
        return topDicts.iterator();
    }
}
