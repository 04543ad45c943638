/*
 * Holds the two values of one charset range, a starting SID and a count, and writes them back in
 * that order. Subclasses choose the count type and supply read. Both fields start null and are
 * filled through the setters, usually by a subclass read.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.range;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.SID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.WritableDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCFFRange<T_NLEFT extends WritableDataType> implements CFFRange<T_NLEFT> {

    @Nullable
    private SID first;
    @Nullable
    private T_NLEFT nLeft;


    @Override
    public void setFirst(@NotNull final SID first) {
        this.first = first;
    }


    @Nullable
    @Override
    public SID getFirst() {
        return this.first;
    }


    @Override
    public void setNLeft(@NotNull final T_NLEFT nLeft) {
        this.nLeft = nLeft;
    }


    @Nullable
    @Override
    public T_NLEFT getNLeft() {
        return this.nLeft;
    }


    @NotNull
    @Override
    public AbstractCFFRange<T_NLEFT> write(@NotNull final CompositeDataOutput output) throws IOException {
        // If either field is still unset, nothing at all is written, so an unfilled range adds
        // zero bytes to the output rather than half a range.
        if (this.getFirst() != null && this.getNLeft() != null) {
            this.getFirst().write(output);
            this.getNLeft().write(output);
        }

        return this;
    }
}
