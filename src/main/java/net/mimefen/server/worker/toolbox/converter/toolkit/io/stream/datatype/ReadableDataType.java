package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

/**
 * Reads it's data from a CompositeDataInput.
 * <p>
 * Interface to define a read-able data type. Your implementation should read it's data from the given CompositeDataInput
 * instance and assign the values to the instance itself..
 */
public interface ReadableDataType extends DataType {

    /**
     * Implementations fill this instance from the input and return it, so calls can be chained.
     */
    @NotNull ReadableDataType read(@NotNull CompositeDataInput input) throws IOException;

}
