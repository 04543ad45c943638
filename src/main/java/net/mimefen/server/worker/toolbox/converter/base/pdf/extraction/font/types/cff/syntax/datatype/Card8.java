package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.AbstractDefaultingDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unsigned 1 byte value.
 * This class encapsulates the datatype in CFF font data
 * Physical representation: 1 byte unsigned
 */
public class Card8 extends AbstractDefaultingDataType<Integer> implements ReadAndWriteDataType {

    /**
     * Without a default value, the value stays null until it is set or read.
     */
    public Card8() {
    }

    public Card8(@NotNull final Integer defaultValue) {
        super(defaultValue);
    }

    @Override
    @NotNull
    public Card8 setValue(@Nullable final Integer value) throws IOException {
        super.setValue(value);
        return this;
    }

    // === read / write ================================================================================================

    /**
     * Reads the physical representation of the card8 from the data input
     * and sets the data types value
     *
     * @param input the input
     * @return the datatype (itself)
     * @throws IOException on read error
     */
    @Override
    @NotNull
    public Card8 read(@NotNull final CompositeDataInput input) throws IOException {
        // The unsigned read gives 0 .. 255.
        setValue(input.readUnsignedByte());
        return this;
    }

    /**
     * Writes the card8 physical representation to the data output
     *
     * @param output the output
     * @return the datatype (itself)
     * @throws IOException on write error
     */
    @Override
    @NotNull
    public Card8 write(@NotNull final CompositeDataOutput output) throws IOException {
        // A null value writes no byte at all.
        final Integer value = getValue();
        if (null != value) {
            // Only the low 8 bits are written, so 256 is written as 0.
            output.write(value);
        }
        return this;
    }

    // === string ======================================================================================================

    /**
     * toString() method for debugging purposes only
     *
     * @return the string
     */
    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
