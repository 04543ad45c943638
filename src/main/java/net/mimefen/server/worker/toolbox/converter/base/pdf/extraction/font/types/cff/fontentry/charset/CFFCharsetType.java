/*
 * Lists the charset kinds a top DICT can name. The three predefined charsets carry their
 * dictionary values 0, 1 and 2, and the embedded formats carry -1 to -3. getCharsetType finds a
 * constant by that value with a linear scan and returns null when none matches.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Charset types.
 */
public enum CFFCharsetType {

    ADOBE(0, "Adobe"),
    EXPERT(1, "Expert"),
    EXPERT_SUBSET(2, "ExpertSubset"),
    EMBEDDED_FORMAT_0(-1, "EmbeddedFormat0"),
    EMBEDDED_FORMAT_1(-2, "EmbeddedFormat1"),
    EMBEDDED_FORMAT_2(-3, "EmbeddedFormat2");

    private final int charsetValue;
    private final @NotNull String name;

    CFFCharsetType(int charsetValue, @NotNull String name) {
        this.charsetValue = charsetValue;
        this.name = name;
    }

    /**
     * @return Charset dictionary value.
     */
    public int getCharsetValue() {
        return charsetValue;
    }

    /**
     * @return Charset type name.
     */
    public @NotNull String getName() {
        return name;
    }

    /**
     * @param charsetValue Charset dictionary value.
     * @return Charset type or null if invalid type.
     */
    public static @Nullable CFFCharsetType getCharsetType(int charsetValue) {
        for (CFFCharsetType charsetType : CFFCharsetType.values()) {
            if (charsetType.getCharsetValue() == charsetValue) {
                return charsetType;
            }
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Returns the display name, such as ExpertSubset, rather than the constant name.
        return name;
    }
}
