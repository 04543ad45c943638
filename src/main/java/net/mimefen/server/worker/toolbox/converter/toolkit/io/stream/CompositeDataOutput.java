package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.apache.commons.io.EndianUtils;
import org.apache.commons.io.output.CountingOutputStream;
import org.jetbrains.annotations.NotNull;

/**
 * Extended OutputStream.
 * <p>
 * Output stream with additional functionality for dealing with different byte orders, e.g. for writing strings.
 */
public class CompositeDataOutput extends FilterOutputStream {

    /**
     * Byte order picked once at construction; every multi-byte write follows it, single bytes and
     * booleans ignore it.
     */
    private final @NotNull
    EndianType endianness;
    private final @NotNull
    Charset encoding;
    private final @NotNull
    OutputStream originalTarget;
    private final @NotNull
    CountingOutputStream countingOutputStream;
    private final @NotNull
    DataOutputStream dataOutputStream;

    /**
     * The no-target constructors buffer in memory, which is the only case in which getData
     * succeeds.
     */
    public CompositeDataOutput() {
        this(new ByteArrayOutputStream(), StandardCharsets.UTF_8, EndianType.BIG);
    }

    public CompositeDataOutput(@NotNull Charset encoding) {
        this(new ByteArrayOutputStream(), encoding, EndianType.BIG);
    }

    public CompositeDataOutput(@NotNull EndianType endianness) {
        this(new ByteArrayOutputStream(), StandardCharsets.UTF_8, endianness);
    }

    public CompositeDataOutput(@NotNull Charset encoding, @NotNull EndianType endianness) {
        this(new ByteArrayOutputStream(), encoding, endianness);
    }

    protected CompositeDataOutput(@NotNull OutputStream originalTarget, @NotNull Charset encoding, @NotNull EndianType endianness) {
        this(new CountingOutputStream(originalTarget), originalTarget, encoding, endianness);
    }

    protected CompositeDataOutput(@NotNull CountingOutputStream countingOutputStream, @NotNull OutputStream originalTarget, @NotNull Charset encoding, @NotNull EndianType endianness) {
        this(new DataOutputStream(countingOutputStream), countingOutputStream, originalTarget, encoding, endianness);
    }

    /**
     * Chain is dataOutputStream -> countingOutputStream -> originalTarget; FilterOutputStream's
     * own out is the data stream, so inherited writes are counted too.
     */
    protected CompositeDataOutput(@NotNull DataOutputStream dataoutputStream, @NotNull CountingOutputStream countingOutputStream, @NotNull OutputStream originalTarget, @NotNull Charset encoding, @NotNull EndianType endianness) {
        super(dataoutputStream);
        this.dataOutputStream = dataoutputStream;
        this.countingOutputStream = countingOutputStream;
        this.originalTarget = originalTarget;
        this.encoding = encoding;
        this.endianness = endianness;
    }

    @Override
    public void write(int byteValue) throws IOException {
        writeByte(byteValue);
    }

    @Override
    public void write(byte @NotNull [] byteArray) throws IOException {
        // Goes byte by byte through writeByte, so a large array costs one call per byte.
        writeByteArray(byteArray);
    }

    /**
     * Only the low 8 bits of byteValue are written; byte order has no effect on a single byte.
     */
    public void writeByte(int byteValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
            case BIG:
                dataOutputStream.write(byteValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeByteArray(byte[] byteArray) throws IOException {
        for (byte bValue : byteArray) {
            writeByte(bValue);
        }
    }

    /**
     * Write a byte array with a specific limit of bytes to write.
     * <p/>
     * For the cases where you have a larger buffer then just the data to be written. This e.g. can happen when reading
     * into a buffer with a read method, when you don't have any wrapper class.
     *
     * @param byteArray byte array to be written
     * @param length    counter of possible bytes to be written
     * @throws IOException Exception to be thrown if writing one of the given bytes fails
     */
    public void writeByteArray(byte[] byteArray, int length) throws IOException {
        // Writes min(length, byteArray.length) bytes from index 0; zero or negative length writes
        // nothing, and a length beyond the array stops at its end.
        int i = 0;
        for (byte bValue : byteArray) {
            if (i >= length) {
                break;
            }
            writeByte(bValue);
            i++;
        }
    }

    public void writeBoolean(boolean booleanValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
            case BIG:
                this.dataOutputStream.writeBoolean(booleanValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeChar(int charValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
            case BIG:
                this.dataOutputStream.writeChar(charValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeString(@NotNull String string) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                // Little endian fails before any byte is written, so the stream is left as it was.
                throw new MissingImplementationException("Not supported for little endian byte order yet.");
            case BIG:
                // Writes the encoded bytes only, with no length and no terminator; the reader must
                // know where the string ends.
                this.write(string.getBytes(encoding));
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writePascalString(@NotNull String string) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                throw new MissingImplementationException("Not supported for little endian byte order yet.");
            case BIG:
                // Length byte is the encoded byte count; a Pascal string holds at most 255 bytes,
                // so longer strings are cut to their first 255 bytes.
                byte[] bytes = string.getBytes(encoding);
                this.writeByte(Math.min(bytes.length, 255)); // first byte is the length of the string
                this.writeByteArray(bytes, 255);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    /**
     * Writes a set of strings to the stream using a specific format called "Pascal"-string. Writes for each string
     * (1) its length as one byte (8 bit), (2) the string using the encoding defined for the output instance.
     *
     * @param strings Array/set of strings to be written to the output
     * @throws IOException Exception when writing fails, e.g. unsupported endianness, unsupported encoding, I/O error etc.
     */
    public void writePascalStrings(@NotNull String[] strings) throws IOException {
        // An empty array writes nothing; with little endian the first string throws, so nothing is
        // written.
        for (String string : strings) {
            switch (this.endianness) {
                case LITTLE:
                    throw new MissingImplementationException("Not supported for little endian byte order yet.");
                case BIG:
                    this.writePascalString(string);
                    break;
                default:
                    throw new IOException("Unsupported endian type.");
            }
        }
    }

    public void writeChars(@NotNull String stringValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                throw new MissingImplementationException("Not supported for little endian byte order yet.");
            case BIG:
                // Writes two bytes per char, high byte first.
                this.dataOutputStream.writeChars(stringValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeBytes(@NotNull String stringValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
            case BIG:
                // Keeps only the low 8 bits of each char and ignores the configured encoding.
                this.dataOutputStream.writeBytes(stringValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeUTF(@NotNull String stringValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                throw new MissingImplementationException("Not supported for little endian byte order yet.");
            case BIG:
                // Uses DataOutputStream's modified UTF-8 with a 2-byte length prefix, not the
                // configured encoding.
                this.dataOutputStream.writeUTF(stringValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeShort(int shortValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                // Casting keeps the low 16 bits: 0x12345 is written as 0x2345.
                EndianUtils.writeSwappedShort(dataOutputStream, (short) shortValue);
                break;
            case BIG:
                dataOutputStream.writeShort(shortValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeShortArray(int[] shortArray) throws IOException {
        for (int shortValue : shortArray) {
            switch (this.endianness) {
                case LITTLE:
                case BIG:
                    writeShort(shortValue);
                    break;
                default:
                    throw new IOException("Unsupported endian type.");
            }
        }
    }

    public void writeInt(int intValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                EndianUtils.writeSwappedInteger(dataOutputStream, intValue);
                break;
            case BIG:
                dataOutputStream.writeInt(intValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    /**
     * Writes a long value as a unsigned int.
     * <p>
     * We write a long because we want to stay with Java's capabilities, but if we read a value, it may be negative when
     * converting the unsigned int in PDF document to a signed int in Java (the first bit defines the sign).
     * <p>
     * Due to this, we always cast the given long to an int and write it!
     *
     * @param longValue Unsigned integer to be written to the stream.
     * @throws IOException Exception when an I/O error occurs.
     */
    public void writeUnsignedInt(long longValue) throws IOException {
        // Keeps the low 32 bits: 4294967295 (0xFFFFFFFF) is written as the four bytes FF FF FF FF,
        // which read back as -1 if signed.
        writeInt(Long.valueOf(longValue).intValue());
    }

    public void writeUnsignedIntArray(long[] longArray) throws IOException {
        for (long longValue : longArray) {
            switch (this.endianness) {
                case LITTLE:
                case BIG:
                    writeUnsignedInt(longValue);
                    break;
                default:
                    throw new IOException("Unsupported endian type.");
            }
        }
    }

    public void writeLong(long longValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                EndianUtils.writeSwappedLong(dataOutputStream, longValue);
                break;
            case BIG:
                dataOutputStream.writeLong(longValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeFloat(float floatValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                EndianUtils.writeSwappedFloat(dataOutputStream, floatValue);
                break;
            case BIG:
                dataOutputStream.writeFloat(floatValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    /**
     * Writes 16.16 fixed point: 1.5 becomes integer part 1 and fraction 0.5 * 65536 = 32768, so
     * 0x0001 then 0x8000.
     */
    public void writeFixed32(float floatValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                throw new MissingImplementationException("Not supported for little endian byte order yet.");
            case BIG:
                // Floor keeps the fraction non-negative: -1.25 gives integer part -2 and fraction
                // 49152.
                int intVal = (int) Math.floor(floatValue);
                dataOutputStream.writeShort(intVal);
                float decimalOnlyVal = floatValue - intVal;
                // A fraction of 0.5 or more gives 32768 or more, which writeShort keeps as its low
                // 16 bits.
                int decimalVal = (int) (decimalOnlyVal * 65536f);
                writeShort(decimalVal);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeDouble(double doubleValue) throws IOException {
        switch (this.endianness) {
            case LITTLE:
                EndianUtils.writeSwappedDouble(dataOutputStream, doubleValue);
                break;
            case BIG:
                dataOutputStream.writeDouble(doubleValue);
                break;
            default:
                throw new IOException("Unsupported endian type.");
        }
    }

    public void writeDate(@NotNull Calendar date) throws IOException {
        // Writes whole seconds since the epoch as 8 bytes; milliseconds are dropped.
        this.writeLong(date.getTimeInMillis() / 1000L);
    }

    /**
     * Bytes that have reached the counting stream, which equals the offset in the target only if
     * the target was empty at the start.
     */
    public long currentPosition() {
        return countingOutputStream.getByteCount();
    }

    public @NotNull
    Charset getEncoding() {
        return this.encoding;
    }

    public @NotNull
    EndianType getEndianness() {
        return this.endianness;
    }

    /**
     * Only works when the target is a ByteArrayOutputStream; every other target throws instead of
     * returning data.
     */
    public byte[] getData() throws IOException {
        if (this.originalTarget instanceof ByteArrayOutputStream) {
            return ((ByteArrayOutputStream) this.originalTarget).toByteArray();
        } else {
            throw new IOException("Target stream is not buffered.");
        }
    }

    public int size() {
        // getCount returns an int, so this differs from currentPosition once more than
        // Integer.MAX_VALUE bytes are written.
        return countingOutputStream.getCount();
    }

    @Override
    public void close() throws IOException {
        // Closing the data stream also closes the streams beneath it, the target included.
        this.dataOutputStream.close();
        this.countingOutputStream.close();
        super.close();
    }
}
