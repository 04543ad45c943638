/*
 * Wraps a byte array without copying it: getData returns the same array, so a caller's changes
 * show up in this object, and size is always that array's length.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.io.data;

import org.jetbrains.annotations.NotNull;

/**
 * Plain bytes held as given, without copying.
 */
public class BinaryData implements Data {

    private final byte @NotNull [] data;

    public BinaryData(byte @NotNull [] data) {
        this.data = data;
    }

    @Override
    public int size() {
        return data.length;
    }

    @Override
    public byte @NotNull [] getData() {
        return data;
    }
}
