/*
 * Holds one attribute as a fixed name and value pair. Both strings are set once in the constructor
 * and only read afterwards.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute;

import org.jetbrains.annotations.NotNull;

/**
 * A name and value of an HTML attribute.
 */
public class Attribute {

    @NotNull
    private final String name;
    @NotNull
    private final String value;

    /**
     * The strings are stored exactly as passed, with no escaping or validation here.
     */
    public Attribute(@NotNull String name, @NotNull String value) {
        this.name = name;
        this.value = value;
    }

    @NotNull
    public String getName() {
        return name;
    }

    @NotNull
    public String getValue() {
        return value;
    }
}
