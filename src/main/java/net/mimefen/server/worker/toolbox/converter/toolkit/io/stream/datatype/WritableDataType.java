package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

/**
 * Write to a CompositeDataOutput.
 * <p>
 * Interface to define a write-able data type. Your implementation should write it's data to the given
 * CompositeDataOutput instance.
 */
public interface WritableDataType extends DataType {

    /**
     * Implementations write their bytes to the output and return this instance for chaining.
     */
    @NotNull WritableDataType write(@NotNull CompositeDataOutput output) throws IOException;

}
