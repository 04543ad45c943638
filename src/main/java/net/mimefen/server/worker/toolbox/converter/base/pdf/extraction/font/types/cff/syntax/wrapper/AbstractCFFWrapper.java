/*
 * Pairs a font with one writable piece of CFF data so that subclasses can read, change and
 * serialize that data through a common wrapper. Both references are set once in the constructor
 * and are never replaced. Writing and string conversion delegate straight to the wrapped data.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;

/**
 * Base implementation of {@link CFFWrapper}, holding the font and the wrapped writable CFF data.
 */
public abstract class AbstractCFFWrapper<T_WRAPPED_CFF_DATA extends WritableDataType> implements CFFWrapper<T_WRAPPED_CFF_DATA> {

    @NotNull
    private final T_WRAPPED_CFF_DATA wrappedCFFData;
    @NotNull
    private final CFFFont font;

    public AbstractCFFWrapper(@NotNull final CFFFont font, @NotNull final T_WRAPPED_CFF_DATA wrappedCFFData) {
        this.font = font;
        this.wrappedCFFData = wrappedCFFData;
    }

    @Override
    @NotNull
    public CFFFont getFont() {
        return font;
    }

    @Override
    @NotNull
    public T_WRAPPED_CFF_DATA getWrappedData() {
        return wrappedCFFData;
    }

    @Override
    @NotNull
    public AbstractCFFWrapper<T_WRAPPED_CFF_DATA> write(@NotNull final CompositeDataOutput output) throws IOException {
        getWrappedData().write(output);
        return this;
    }

    @Override
    public String toString() {
        return getWrappedData().toString();
    }
}
