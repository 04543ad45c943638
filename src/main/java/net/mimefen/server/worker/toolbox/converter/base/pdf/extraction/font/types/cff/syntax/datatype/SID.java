package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.AbstractDefaultingDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * String identifier.
 * <p>
 * For physical representation see Card16 datatype
 * <p>
 * value 0: indicates the standard string with SID 0 (= .notdef)
 * SIDs between 1 and 390 represent the standard strings
 * SIDs >= 391 are used for custom charstring and custom string data
 */
public class SID extends AbstractDefaultingDataType<Integer> implements ReadAndWriteDataType {

    /**
     * Instantiates a new SID.
     */
    public SID() {
    }

    /**
     * Instantiates a new SID with default value.
     *
     * @param defaultValue the default value
     */
    public SID(@NotNull final Integer defaultValue) {
        // SID shares Card16's two-byte unsigned layout.
        super(defaultValue);
    }

    /**
     * Sets the SID value
     *
     * @param value the value
     * @return the data type (itself)
     * @throws IOException on read error
     */
    @Override
    @NotNull
    public SID setValue(@Nullable final Integer value) throws IOException {
        super.setValue(value);
        return this;
    }

    // === read / write ================================================================================================

    /**
     * Reads the physical representation of a SID value from the data input
     *
     * @param input the input
     * @return the data type (itself)
     * @throws IOException on read error
     */
    @Override
    @NotNull
    public SID read(@NotNull final CompositeDataInput input) throws IOException {
        // The unsigned read gives 0 .. 65535, and the value is not checked against the
        // standard-string range.
        setValue(input.readUnsignedShort());
        return this;
    }

    /**
     * Writes the SID physical representation to the data output.
     *
     * @param output the output
     * @return the data type (itself)
     * @throws IOException on write error
     */
    @Override
    @NotNull
    public SID write(@NotNull final CompositeDataOutput output) throws IOException {
        final Integer value = getValue();
        if (null != value) {
            // Only the low 16 bits are written, and a null value writes nothing.
            output.writeShort(getValue());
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
