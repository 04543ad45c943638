/*
 * INDEX whose entries are the raw bytes of each object, wrapped without parsing, so reading and
 * writing pass the objects through without interpreting them.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.BinaryData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

/**
 * INDEX of raw objects, e.g. CharStrings and Subrs.
 */
public class CFFDataIndex extends AbstractCFFIndex<BinaryData> {

    public CFFDataIndex(@NotNull CFFFont font) {
        super(font);
    }

    /**
     * Wraps the bytes as they were read; writeEntry hands BinaryData's bytes back for writing.
     */
    @NotNull
    @Override
    protected BinaryData readEntry(byte[] data) {
        return new BinaryData(data);
    }

    @Override
    protected byte[] writeEntry(@NotNull BinaryData entry) {
        return entry.getData();
    }

    /**
     * Overridden only to narrow the return type, so a chained read yields a CFFDataIndex.
     */
    @NotNull
    @Override
    public CFFDataIndex read(@NotNull CompositeDataInput input) throws IOException {
        super.read(input);
        return this;
    }
}
