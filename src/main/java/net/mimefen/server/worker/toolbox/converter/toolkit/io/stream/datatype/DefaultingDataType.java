package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

import org.jetbrains.annotations.Nullable;

/**
 * Defaulting data type, holding a (optional) default value.
 * <p>
 * The default value is being returned if the data type value hasn't been set as long as the value is always null, too.
 *
 * @param <T_DATA> Data type of the data type's value
 */
public interface DefaultingDataType<T_DATA> {

    // Get the data type's default value
    @Nullable T_DATA getDefaultValue();

}
