package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.AbstractDefaultingDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unsigned 2 byte value.
 * <p>
 * This class encapsulates the datatype in CFF font data
 * <p>
 * Physical representation: 2 byte unsigned, big endian
 */
public class Card16 extends AbstractDefaultingDataType<Integer> implements ReadAndWriteDataType {

    /**
     * Without a default value, the value stays null until it is set or read.
     */
    public Card16() {
    }

    public Card16(@NotNull final Integer defaultValue) {
        super(defaultValue);
    }

    @Override
    @NotNull
    public Card16 setValue(@Nullable final Integer value) throws IOException {
        super.setValue(value);
        return this;
    }

    // === read / write ================================================================================================

    /**
     * Reads the physical representation of the card16 from the data input
     * and sets the data types value
     *
     * @param input the input
     * @return the datatype (itself)
     * @throws IOException on read error
     */
    @Override
    @NotNull
    public Card16 read(@NotNull final CompositeDataInput input) throws IOException {
        // The unsigned read gives 0 .. 65535, so no sign correction is needed.
        setValue(input.readUnsignedShort());
        return this;
    }

    /**
     * Writes the card16 physical representation to the data output
     *
     * @param output the output
     * @return the datatype (itself)
     * @throws IOException on write error
     */
    @Override
    @NotNull
    public Card16 write(@NotNull final CompositeDataOutput output) throws IOException {
        // A null value writes nothing. Any layout that expects two bytes here then comes out
        // short.
        final Integer value = getValue();
        if (null != value) {
            // Only the low 16 bits are written, so a value above 65535 loses its high bits, and
            // 65536 is written as 0.
            output.writeShort(value);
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
