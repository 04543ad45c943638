package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

/**
 * Extended InputStream.
 * <p>
 * Seekable input over a byte array, the reading counterpart of {@link CompositeDataOutput}: multi-byte values follow
 * the byte order picked at construction, strings are UTF-8.
 */
public class CompositeDataInput extends FilterInputStream {

    private final @NotNull
    EndianType endianness;
    private final @NotNull
    SeekableInputStream source;

    public CompositeDataInput(byte @NotNull [] data) {
        this(data, EndianType.BIG);
    }

    public CompositeDataInput(byte @NotNull [] data, @NotNull EndianType endianness) {
        this(new SeekableInputStream(data), endianness);
    }

    /**
     * A separate typed reference to the source gives seek and position access without casting the
     * inherited stream.
     */
    private CompositeDataInput(@NotNull SeekableInputStream source, @NotNull EndianType endianness) {
        super(source);
        this.source = source;
        this.endianness = endianness;
    }

    /**
     * Reads one byte as 0..255, or -1 at the end of the data.
     */
    @Override
    public int read() throws IOException {
        return source.read();
    }

    /**
     * Like {@link #read()}, but the end of the data is an {@link EOFException}.
     */
    public int readUnsignedByte() throws IOException {
        int value = source.read();
        if (value < 0) {
            throw new EOFException("End of data reached at position " + currentPosition() + ".");
        }
        return value;
    }

    public byte readByte() throws IOException {
        // The cast keeps the low 8 bits, so 0xFF becomes -1.
        return (byte) readUnsignedByte();
    }

    /**
     * Reads exactly length bytes.
     */
    public byte[] readByteArray(int length) throws IOException {
        // Checking against the remaining bytes first rejects a negative or too-large length from
        // the data before allocating. A length of 0 gives an empty array.
        if (length < 0 || length > available()) {
            throw new EOFException("Cannot read " + length + " bytes at position " + currentPosition() + ".");
        }
        byte[] bytes = new byte[length];
        int read = source.read(bytes, 0, length);
        // The length check lets a zero-length read at the end of data pass, even if the source
        // reports end there.
        if (read < length && length > 0) {
            throw new EOFException("End of data reached at position " + currentPosition() + ".");
        }
        return bytes;
    }

    /**
     * Reads size bytes as one unsigned number in the configured byte order.
     */
    private long readNumber(int size) throws IOException {
        // Example: bytes 01 02 give 258 in big endian and 513 in little endian.
        byte[] bytes = readByteArray(size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            int index = endianness == EndianType.BIG ? i : size - 1 - i;
            // Masking with 0xFF stops negative bytes from sign-extending into the higher bits.
            value = (value << 8) | (bytes[index] & 0xFF);
        }
        return value;
    }

    public short readShort() throws IOException {
        // The cast reads the 16 bits as signed, so FF FE gives -2.
        return (short) readNumber(2);
    }

    public int readUnsignedShort() throws IOException {
        return (int) readNumber(2);
    }

    /**
     * Each value takes 2 bytes, so count values need 2*count bytes.
     */
    public int[] readUnsignedShortArray(int count) throws IOException {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = readUnsignedShort();
        }
        return values;
    }

    public int readInt() throws IOException {
        // The cast keeps the bit pattern, so FF FF FF FF gives -1.
        return (int) readNumber(4);
    }

    /**
     * Reads 4 bytes as an unsigned value, so FF FF FF FF gives 4294967295.
     */
    public long readUnsignedInt() throws IOException {
        return readNumber(4);
    }

    /**
     * Reads 16.16 fixed point as written by {@link CompositeDataOutput#writeFixed32(float)}: a signed integer part
     * followed by the fraction in 1/65536 steps.
     */
    public float readFixed32() throws IOException {
        // The integer part is signed and the fraction always adds upward. For example, FF FF 80 00
        // gives -1 + 0.5 = -0.5, and 00 01 40 00 gives 1.25.
        int integerPart = readShort();
        int fraction = readUnsignedShort();
        return integerPart + fraction / 65536f;
    }

    /**
     * Reads length bytes and decodes them as UTF-8.
     */
    @NotNull
    public String readString(int length) throws IOException {
        return new String(readByteArray(length), StandardCharsets.UTF_8);
    }

    /**
     * Reads one length byte and then that many bytes as string.
     */
    @NotNull
    public String readPascalString() throws IOException {
        // The length byte limits the string to 255 bytes. Since it is UTF-8, there may be fewer
        // characters than bytes.
        return readString(readUnsignedByte());
    }

    @NotNull
    public String[] readPascalStrings(int count) throws IOException {
        String[] strings = new String[count];
        for (int i = 0; i < count; i++) {
            strings[i] = readPascalString();
        }
        return strings;
    }

    /**
     * Moves to the given offset from the start of the data.
     */
    public void seek(long position) throws IOException {
        // Seeking exactly to the end (position plus bytes remaining) is allowed; a read there then
        // returns -1.
        if (position < 0 || position > source.available() + source.currentPosition()) {
            throw new EOFException("Position " + position + " is outside of the data.");
        }
        source.seek((int) position);
    }

    public long currentPosition() {
        return source.currentPosition();
    }

    @Override
    public int available() {
        return source.available();
    }
}
