package net.mimefen.server.worker.toolbox.converter.toolkit.io.data;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

/**
 * Bytes that hold a string; one byte per character (ISO-8859-1), as in the string indices of font files.
 */
public class StringData extends BinaryData {

    public StringData(byte @NotNull [] data) {
        super(data);
    }

    /**
     * Characters above U+00FF can't be encoded in ISO-8859-1; getBytes replaces each of them with
     * '?'.
     */
    public StringData(@NotNull String value) {
        super(value.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * @return the bytes decoded as string
     */
    @NotNull
    public String getTypedValue() {
        // Each byte becomes one character, so the string length always equals size().
        return new String(getData(), StandardCharsets.ISO_8859_1);
    }

    @Override
    public String toString() {
        return getTypedValue();
    }
}
