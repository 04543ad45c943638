/*
 * Keeps an ordered list of writable data types and serializes it as one writable value: each
 * mutator delegates to the list base class and returns this list so calls can be chained, and
 * write hands the same output to every entry in iteration order, so the bytes are the entries'
 * bytes concatenated with no count or separator.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Array list with data type functionality.
 *
 * @param <T_DATA> Data type of the list's writable entries
 */
public class DataTypeList<T_DATA extends WritableDataType> extends SimpleArrayList<T_DATA> implements WritableDataType {

    @Override
    public @NotNull DataTypeList<T_DATA> set(int index, @Nullable T_DATA value) {
        super.set(index, value);
        return this;
    }

    @Override
    public @NotNull DataTypeList<T_DATA> remove(int index) {
        super.remove(index);
        return this;
    }

    @Override
    public @NotNull DataTypeList<T_DATA> add(@Nullable T_DATA... data) {
        super.add(data);
        return this;
    }

    @Override
    public @NotNull DataTypeList<T_DATA> remove(@Nullable T_DATA... data) {
        super.remove(data);
        return this;
    }

    @Override
    public @NotNull DataTypeList<T_DATA> clear() {
        super.clear();
        return this;
    }

    @Override
    public @NotNull DataTypeList<T_DATA> write(@NotNull CompositeDataOutput output) throws IOException {
        for (T_DATA value : this) {
            // Null entries write nothing, so a list holding one null among three entries emits
            // only the other two entries' bytes.
            if (value != null) {
                value.write(output);
            }
        }
        return this;
    }

}
