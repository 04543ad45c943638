package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A generic data type which holds a value or is empty if the value is null.
 *
 * @param <T_DATA> Data type of the data type's value
 */
public interface ValueDataType<T_DATA> {

    // Set the value
    @NotNull ValueDataType<T_DATA> setValue(@Nullable T_DATA value) throws IOException;

    // Get the value
    @Nullable T_DATA getValue();
}
