package net.mimefen.server.worker.toolbox.converter.toolkit.io.serialization;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

/**
 * Data that reads its fields from and writes them to a binary stream, in the same order both ways.
 */
public interface SerializableData {

    /**
     * Serializer may stop this part way when the data ends early, leaving the fields not yet read
     * unchanged.
     */
    void deserialize(@NotNull CompositeDataInput input) throws IOException;

    void serialize(@NotNull CompositeDataOutput output) throws IOException;
}
