package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.AbstractDefaultingDataType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;

/**
 * The Offset datatype, offset values used in the indexes of a CFF font file.
 * The intrinsic value of an offset is an integer number indicating the location
 * of data
 * <p>
 * Physical representation: offSize bytes (value denoted in the CFF index structure),
 * unsigned,
 * big endian order (most significant first).
 * <p>
 * Values (integers) with offSize byte representation:
 * offSize = 1: 0 .. 255
 * offSize = 2: 256 .. 65535
 * offSize = 3: 65536 .. 16777215
 * offSize = 4: 16777216 .. 4294967295
 */
public class Offset extends AbstractDefaultingDataType<Integer> implements ReadAndWriteDataType {

    /**
     * This width is set in the constructor and is not checked here. The read and write loops use
     * it as the number of bytes.
     */
    private final int offSize;

    /**
     * Instantiates a new offset with byte size offSize (number of bytes)
     *
     * @param offSize the bytes used for physical representation
     */
    public Offset(final int offSize) {
        // The default value is 1 whatever the width.
        super(1);
        this.offSize = offSize;
    }

    // === read / write ================================================================================================

    /**
     * Reads the physical representation of the offset (byte size given in construction)
     * and sets the data types value
     *
     * @param input the input
     * @return the datatype (itself)
     * @throws IOException on read error
     */
    @Override
    @NotNull
    public Offset read(@NotNull final CompositeDataInput input) throws IOException {
        // Bytes are combined most significant first. For example, with offSize 3, the bytes 0x01
        // 0x02 0x03 give 66051.
        int value = 0;
        for (int i = 0; i < offSize; i++) {
            // A signed int holds this. With offSize 4 and a leading byte of 0x80 or more, the
            // result becomes negative.
            value = (value << 8) | input.readUnsignedByte();
        }
        setValue(value);
        return this;
    }

    /**
     * Writes the offset physical representation to the data output
     *
     * @param output the output
     * @return the datatype (itself)
     * @throws IOException on write error
     */
    @Override
    @NotNull
    public Offset write(@NotNull final CompositeDataOutput output) throws IOException {
        final Integer value = getValue();
        // A null value writes nothing, so the index data comes out shorter than offSize bytes.
        if (null == value) {
            return this;
        }
        // The shift runs from the high byte down to 0. With offSize 2 the shifts are 8 and then 0.
        for (int i = 8 * (offSize - 1); i >= 0; i -= 8) {
            // write keeps only the low 8 bits of each shifted value, so 66051 written with offSize
            // 2 comes out as 0x02 0x03.
            output.write(value >>> i);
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
        return "Offset{" +
                "offSize=" + offSize +
                ", value=" + getValue() +
                '}';
    }

}
