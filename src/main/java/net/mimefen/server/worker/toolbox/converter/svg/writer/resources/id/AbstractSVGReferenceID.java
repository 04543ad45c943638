/*
 * Wraps a string as a reference ID, so that equality and hashing depend only on that text.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.id;


import org.jetbrains.annotations.NotNull;

/**
 * A reference ID held as text; IDs with the same text are equal.
 */
public abstract class AbstractSVGReferenceID implements SVGReferenceID {

    @NotNull
    private final String value;

    public AbstractSVGReferenceID(@NotNull String value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Any SVGReferenceID with the same getValue text counts as equal, whatever its class.
        // hashCode uses the same text, so hashed sets and maps stay consistent.
        return o instanceof SVGReferenceID && value.equals(((SVGReferenceID) o).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
