package net.mimefen.server.worker.toolbox.converter.toolkit.svg;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Helpers for written SVG documents.
 */
public final class SVGUtils {

    /**
     * A group without content, a definition block without definitions.
     */
    private static final Pattern EMPTY_ELEMENT = Pattern.compile("<g(\\s[^>]*)?></g>|<defs></defs>");

    private SVGUtils() {
    }

    /**
     * Turns an SVG element into a standalone SVG file: empty groups and definition blocks are removed (repeatedly, as
     * removing one can empty its parent) and an XML declaration is put in front.
     *
     * @param svg the SVG element
     * @return the file content, UTF-8 encoded
     */
    public static byte @NotNull [] optimizeDocument(@NotNull String svg) {
        String optimized = svg;
        String previous;
        // Nested empties need several passes: "<g><g></g></g>" becomes "<g></g>" after the first
        // pass and "" after the second. The loop ends on the first pass that changes nothing.
        do {
            previous = optimized;
            optimized = EMPTY_ELEMENT.matcher(optimized).replaceAll("");
        } while (!optimized.equals(previous));
        // The declared encoding matches the charset passed to getBytes.
        return ("<?xml version='1.0' encoding='UTF-8'?>\n" + optimized).getBytes(StandardCharsets.UTF_8);
    }
}
