/*
 * INDEX whose objects are parsed into CFFDictionary instances bound to the same CFFFont as the
 * index. Each one is written back from its dictionary's getData bytes.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.CFFDictionary;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

/**
 * INDEX of DICT data, e.g. the Top DICT INDEX and the FDArray.
 */
public class CFFDictionaryIndex extends AbstractCFFIndex<CFFDictionary> {

    public CFFDictionaryIndex(@NotNull CFFFont font) {
        super(font);
    }

    @NotNull
    @Override
    protected CFFDictionary readEntry(byte[] data) throws IOException {
        return new CFFDictionary(getFont()).read(data);
    }

    /**
     * getData is called on every write and every length prediction, so the offsets follow whatever
     * encoding the dictionary gives at that moment.
     */
    @Override
    protected byte[] writeEntry(@NotNull CFFDictionary entry) {
        return entry.getData();
    }

    /**
     * Narrows the return type for chained calls.
     */
    @NotNull
    @Override
    public CFFDictionaryIndex read(@NotNull CompositeDataInput input) throws IOException {
        super.read(input);
        return this;
    }
}
