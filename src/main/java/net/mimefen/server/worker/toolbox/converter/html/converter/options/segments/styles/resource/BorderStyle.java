/*
 * Enumerates the border styles a page border can use; each constant carries its CSS keyword.
 */
package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.resource;

import org.jetbrains.annotations.NotNull;

/**
 * CSS border styles; toString gives the CSS keyword.
 */
public enum BorderStyle {

    SOLID("solid");

    @NotNull
    private final String name;

    BorderStyle(@NotNull String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the stored keyword, not the constant name, so SOLID prints as solid.
        return name;
    }
}
