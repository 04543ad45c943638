package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream;

/**
 * Enum class holding endianess definitions.
 */
public enum EndianType {
    /**
     * Values in the order used by CompositeDataOutput.
     */
    LITTLE,
    BIG
}
