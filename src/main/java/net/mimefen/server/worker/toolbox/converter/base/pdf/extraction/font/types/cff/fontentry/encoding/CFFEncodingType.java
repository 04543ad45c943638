package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps top dict encoding values to encoding types. The embedded formats use negative values so
 * they never match a real offset or constant during lookup.
 */
public enum CFFEncodingType {

    STANDARD            (0, "Standard"),
    EXPERT              (1, "Expert"),
    EMBEDDED_FORMAT_0   (-1, "EmbeddedFormat0"),
    EMBEDDED_FORMAT_1   (-2, "EmbeddedFormat1");

    private final int encodingValue;

    @NotNull
    private final String name;

    /**
     * Create new encoding type.
     */
    CFFEncodingType(final int encodingValue, @NotNull final String name) {
        this.encodingValue = encodingValue;
        this.name = name;
    }

    /**
     * @return Encoding value, if constant encoding, else a negative value
     */
    public int getEncodingValue() {
        return encodingValue;
    }

    /**
     * @return Name of this encoding
     */
    @NotNull
    public String getName() {
        return name;
    }

    /**
     * Gets the encoding type by encoding value.
     *
     * @param encodingValue Encoding value to check
     *
     * @return Matching encoding type, if none found, null is returned
     */
    @Nullable
    public static CFFEncodingType getEncodingType(final int encodingValue) {
        // This is a linear search over four constants. An embedded type is only returned for a
        // negative input, which a valid offset never is.
        for (CFFEncodingType encodingType : values()) {
            if (encodingType.getEncodingValue() == encodingValue) {
                return encodingType;
            }
        }

        // A null result tells the factory to treat the value as an offset.
        return null;
    }

    @Override
    public String toString() {
        return name;
    }

}
