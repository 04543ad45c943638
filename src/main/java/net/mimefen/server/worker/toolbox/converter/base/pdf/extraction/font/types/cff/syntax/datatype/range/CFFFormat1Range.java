/*
 * Reads and writes a charset range whose count is a one-byte Card8. read fills the shared fields
 * from the stream, and write defers to the base class, which emits them in the same order.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.range;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.SID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

public class CFFFormat1Range extends AbstractCFFRange<Card8> {

    @NotNull
    @Override
    public CFFFormat1Range read(@NotNull final CompositeDataInput input) throws IOException {
        // The SID is read before the count, the same order the base write emits, so reading and
        // then writing reproduces the same sequence of values.
        this.setFirst((new SID()).read(input));
        this.setNLeft((new Card8()).read(input));

        return this;
    }


    @NotNull
    @Override
    public CFFFormat1Range write(@NotNull final CompositeDataOutput output) throws IOException {
        super.write(output);

        return this;
    }


    @Override
    public String toString() {
        return "CFFFormat1Range{" +
                "first=" + this.getFirst() +
                ", nLeft=" + String.valueOf(this.getNLeft()) +
                '}';
    }
}
