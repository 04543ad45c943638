/*
 * Reads and writes a charset range whose count is a two-byte Card16. It shares its fields and
 * write logic with the one-byte variant and differs only in the count type it reads.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.range;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card16;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.SID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

public class CFFFormat2Range extends AbstractCFFRange<Card16> {

    @NotNull
    @Override
    public CFFFormat2Range read(@NotNull final CompositeDataInput input) throws IOException {
        // The SID is read before the count, matching the order of the inherited write, so a range
        // read here can be written back in the same layout.
        this.setFirst((new SID()).read(input));
        this.setNLeft((new Card16()).read(input));

        return this;
    }


    @NotNull
    @Override
    public CFFFormat2Range write(@NotNull final CompositeDataOutput output) throws IOException {
        super.write(output);

        return this;
    }


    @Override
    public String toString() {
        return "CFFFormat2Range{" +
                "first=" + this.getFirst() +
                ", nLeft=" + String.valueOf(this.getNLeft()) +
                '}';
    }
}
