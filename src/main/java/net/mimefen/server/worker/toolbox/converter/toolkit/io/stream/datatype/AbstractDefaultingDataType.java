package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A defaulting data type.
 * <p>
 * Keeps its value and returns it when querying the value. If there is no value, the default value is being returned
 * (you may initialize the default value with null, too).
 *
 * @param <T_DATA> Data type of the data type's value
 */
public abstract class AbstractDefaultingDataType<T_DATA> implements ValueDataType<T_DATA>, DefaultingDataType<T_DATA> {

    private final @Nullable T_DATA defaultValue;
    /**
     * Null means unset; getValue then gives the default.
     */
    private @Nullable T_DATA value = null;

    public AbstractDefaultingDataType() {
        this(null);
    }

    public AbstractDefaultingDataType(@Nullable T_DATA defaultValue) {
        this.defaultValue = defaultValue;
    }

    public AbstractDefaultingDataType(@Nullable T_DATA defaultValue, @Nullable T_DATA initialValue) {
        this.defaultValue = defaultValue;
        this.value = initialValue;
    }

    @Override
    public @NotNull AbstractDefaultingDataType<T_DATA> setValue(@Nullable T_DATA value) throws IOException {
        // Setting null restores the default for getValue.
        this.value = value;
        return this;
    }

    @Override
    public @Nullable T_DATA getValue() {
        // A stored value wins; only null falls back, so there is no way to return null while the
        // default is non-null.
        return (this.value == null ? defaultValue : value);
    }

    @Override
    public @Nullable T_DATA getDefaultValue() {
        return defaultValue;
    }
}
