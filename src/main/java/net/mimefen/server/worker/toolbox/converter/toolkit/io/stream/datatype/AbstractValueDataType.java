package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helper abstract class for custom data types.
 *
 * @param <T_DATA> Data type of the data type object's value
 */
public abstract class AbstractValueDataType<T_DATA> implements ValueDataType<T_DATA> {

    /**
     * Null means empty; there is no default to fall back to.
     */
    private @Nullable T_DATA value = null;

    public AbstractValueDataType() {
    }

    public AbstractValueDataType(@Nullable T_DATA value) {
        this.value = value;
    }

    @Override
    public @NotNull AbstractValueDataType<T_DATA> setValue(@Nullable T_DATA value) throws IOException {
        // Chainable; null empties the value.
        this.value = value;
        return this;
    }

    @Override
    public @Nullable T_DATA getValue() {
        return this.value;
    }
}
