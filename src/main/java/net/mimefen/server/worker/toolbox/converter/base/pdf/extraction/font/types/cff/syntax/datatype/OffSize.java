package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.AbstractDefaultingDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines the offSize value in the CFF index structure.
 * Its only allowed values are 1 (default), 2, 3 and 4
 */
public class OffSize extends AbstractDefaultingDataType<Integer> implements ReadAndWriteDataType {

    /**
     * Instantiates a new offSize with default value 1
     */
    public OffSize() {
        // Every new instance starts at 1, the smallest offset width.
        super(1);
    }

    /**
     * Sets the offSize value
     *
     * @param value the offSize value
     * @return the data type (itself)
     * @throws IOException on illegal offSize value
     */
    @Override
    @NotNull
    public OffSize setValue(@Nullable final Integer value) throws IOException {
        // Null passes the check, so the value can still be cleared. Only non-null values outside
        // 1..4 are rejected.
        if (null != value && (value < 1 || value > 4)) {
            throw new IOException(String.format("Setting illegal (< 1 or > 4) offSize value %d in CFF font.", value));
        }
        super.setValue(value);
        return this;
    }


    // === read / write ================================================================================================

    /**
     * Reads the physical representation of a offSize value from the data input
     *
     * @param input the input
     * @return the data type (itself)
     * @throws IOException on read error
     */
    @Override
    @NotNull
    public OffSize read(@NotNull final CompositeDataInput input) throws IOException {
        // Going through setValue lets an out-of-range byte from the font fail the read with an
        // IOException.
        setValue(input.readUnsignedByte());
        return this;
    }

    /**
     * Writes the offSize physical representation to the data output.
     *
     * @param output the output
     * @return the data type (itself)
     * @throws IOException on write error
     */
    @Override
    @NotNull
    public OffSize write(@NotNull final CompositeDataOutput output) throws IOException {
        final Integer value = getValue();
        if (null != value) {
            // Writes one byte. The range check in setValue keeps it between 1 and 4.
            output.write(getValue());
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
