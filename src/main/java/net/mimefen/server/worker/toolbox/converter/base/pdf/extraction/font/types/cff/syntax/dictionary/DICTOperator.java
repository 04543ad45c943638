/*
 * Represents a DICT operator as the raw bytes of its key: one byte normally, or two when the first
 * is the escape value 12. It is read after the factory has consumed the first byte and written
 * back byte for byte. CFFDictionary.get matches operators through the int form of the key.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary;

import java.io.IOException;
import java.util.Arrays;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DICTOperator implements DICTElement {

    @Nullable
    private DICTDataTypeCode b0Range;
    /**
     * Starts empty, and write emits nothing for an empty key, so a default-constructed operator
     * contributes no bytes.
     */
    private byte[] dictKey = new byte[0];



    public DICTOperator() {}


    public DICTOperator(final int... dictKey) {
        final byte[] key = new byte[dictKey.length];
        for (int i = 0; i < dictKey.length; i++) {
            // Each int is cast to its low byte, so 12 and 7 become the bytes 12 and 7, and any
            // value above 255 keeps only its low eight bits.
            key[i] = (byte) dictKey[i];
        }

        this.dictKey = key;
    }


    public DICTOperator(final byte... dictKey) {
        // The given array is stored as is, so later changes the caller makes to it change this
        // key.
        this.dictKey = dictKey;
    }


    public int[] getDictKey() {
        final int[] key = new int[this.dictKey.length];
        for(int i = 0; i < key.length; i++) {
            key[i] = this.dictKey[i];
        }

        return key;
    }


    public void setDictKey(final byte[] dictKey) {
        this.dictKey = dictKey;
    }


    @NotNull
    @Override
    public DICTOperator read(int byte0, @NotNull DICTDataTypeCode b0Range, @NotNull CompositeDataInput input) throws IOException {

        if (byte0 == 12) { // 2byte value
            // The escape byte 12 means a second byte follows, and both are kept so the two-byte
            // key round-trips through write.
            int byte1 = input.readUnsignedByte();
            this.dictKey = new byte[]{(byte)byte0, (byte)byte1};
        }
        else {
            this.dictKey = new byte[]{(byte) byte0};
        }

        return this;
    }


    @NotNull
    @Override
    public DICTOperator write(@NotNull final CompositeDataOutput output) throws IOException {

        if (this.dictKey.length == 0) {
            return this;
        }

        output.write(this.dictKey);

        return this;
    }


    @Override
    public void setB0Range(@NotNull DICTDataTypeCode b0Range) {
        this.b0Range = b0Range;
    }


    @Nullable
    @Override
    public DICTDataTypeCode getB0Range() {
        return this.b0Range;
    }


    @Override
    public String toString() {
        return "DICTOperator{" +
                "dictKey=" + Arrays.toString(this.dictKey) +
                '}';
    }
}
