/*
 * Keeps the decoded objects of one CFF INDEX in a list and converts between that list and the
 * INDEX bytes. Subclasses only decide how one object's bytes become an entry and back. Read fills
 * the list in stored order. Write and predictWrittenLength both re-encode every entry through
 * writeEntry and derive count, offSize and offsets from those bytes.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.AbstractCFFDataContainer;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card16;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.OffSize;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Offset;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A CFF INDEX (TechNote #5176, section 5): count (Card16), offSize, count + 1 offsets counted from
 * 1 relative to the byte before the object data, then the object data. An empty INDEX is the
 * count 0 alone.
 *
 * @param <T_ENTRY> type of one object of the INDEX
 */
public abstract class AbstractCFFIndex<T_ENTRY> extends AbstractCFFDataContainer implements ReadAndWriteDataType, Iterable<T_ENTRY> {

    @NotNull
    private final List<T_ENTRY> entries = new ArrayList<>();

    public AbstractCFFIndex(@NotNull CFFFont font) {
        super(font);
    }

    /**
     * Turns the bytes of one object into an entry.
     */
    @NotNull
    protected abstract T_ENTRY readEntry(byte[] data) throws IOException;

    /**
     * Turns an entry back into the bytes of its object.
     */
    protected abstract byte[] writeEntry(@NotNull T_ENTRY entry) throws IOException;

    public int size() {
        return entries.size();
    }

    /**
     * Any index out of range, negative ones included, gives null rather than an exception.
     */
    @Nullable
    public T_ENTRY get(int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    @NotNull
    @Override
    public Iterator<T_ENTRY> iterator() {
        return entries.iterator();
    }

    /**
     * Reads the INDEX at the current position and leaves the input right behind its data.
     */
    @NotNull
    @Override
    public AbstractCFFIndex<T_ENTRY> read(@NotNull CompositeDataInput input) throws IOException {
        // Clearing first makes a repeated read replace the entries instead of adding to them.
        entries.clear();
        int count = new Card16().read(input).getValue();
        // An empty INDEX ends after its two count bytes, with no offSize or offsets to read.
        if (count == 0) {
            return this;
        }
        int offSize = new OffSize().read(input).getValue();
        // There are count + 1 offsets: object i spans offsets[i] up to offsets[i + 1], so the last
        // offset marks the end of the data.
        int[] offsets = new int[count + 1];
        for (int i = 0; i <= count; i++) {
            offsets[i] = new Offset(offSize).read(input).getValue();
        }
        // Objects are read one after another right behind the offset array, each as long as the
        // gap between its two offsets; e.g. offsets 1, 4, 4, 9 give objects of 3, 0 and 5 bytes.
        for (int i = 0; i < count; i++) {
            int length = offsets[i + 1] - offsets[i];
            // Falling offsets cannot form an object, so the whole read stops with an exception.
            if (length < 0) {
                throw new IOException(String.format("Invalid CFF INDEX offsets %d and %d.", offsets[i], offsets[i + 1]));
            }
            entries.add(readEntry(input.readByteArray(length)));
        }
        return this;
    }

    @NotNull
    @Override
    public AbstractCFFIndex<T_ENTRY> write(@NotNull CompositeDataOutput output) throws IOException {
        // Entries are encoded once per write, so count, offsets and data all come from the same
        // bytes.
        List<byte[]> data = entryData();
        new Card16().setValue(data.size()).write(output);
        if (data.isEmpty()) {
            return this;
        }
        int offSize = offSize(data);
        new OffSize().setValue(offSize).write(output);
        // Offsets count from 1, so the first is 1 and each next one adds its object's length.
        int offset = 1;
        writeOffset(output, offSize, offset);
        for (byte[] entry : data) {
            offset += entry.length;
            writeOffset(output, offSize, offset);
        }
        for (byte[] entry : data) {
            output.write(entry);
        }
        return this;
    }

    /**
     * @return the number of bytes {@link #write(CompositeDataOutput)} produces
     */
    public int predictWrittenLength() throws IOException {
        // Mirrors write: only the 2 count bytes when empty, else count, one offSize byte, count +
        // 1 offsets and the data; e.g. objects of 3 and 4 bytes give 3 + 3 * 1 + 7 = 13.
        List<byte[]> data = entryData();
        if (data.isEmpty()) {
            return 2;
        }
        int dataLength = 0;
        for (byte[] entry : data) {
            dataLength += entry.length;
        }
        return 3 + (data.size() + 1) * offSize(data) + dataLength;
    }

    @NotNull
    private List<byte[]> entryData() throws IOException {
        List<byte[]> data = new ArrayList<>();
        for (T_ENTRY entry : entries) {
            data.add(writeEntry(entry));
        }
        return data;
    }

    private static void writeOffset(@NotNull CompositeDataOutput output, int offSize, int value) throws IOException {
        Offset offset = new Offset(offSize);
        offset.setValue(value);
        offset.write(output);
    }

    /**
     * The smallest offset size that holds the last offset, e.g. 2 for 300 data bytes.
     */
    private static int offSize(@NotNull List<byte[]> data) {
        // A long keeps the sum of many large objects from overflowing before the size check.
        long lastOffset = 1;
        for (byte[] entry : data) {
            lastOffset += entry.length;
        }
        int offSize = 1;
        // Each extra byte multiplies the limit by 256: last offsets up to 255 need 1 byte and up
        // to 65535 need 2, and the loop stops at 4; e.g. 255 data bytes give a last offset of 256,
        // so 2.
        while (offSize < 4 && lastOffset >= (1L << (8 * offSize))) {
            offSize++;
        }
        return offSize;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + entries;
    }
}
