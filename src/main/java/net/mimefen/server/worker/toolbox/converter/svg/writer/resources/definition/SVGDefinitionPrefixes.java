/*
 * Fixed ID prefixes passed to the ID provider, one for each definition kind; the three gradient
 * prefixes have no trailing hyphen, unlike path and clip.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

public enum SVGDefinitionPrefixes {

    PATH("path-"),
    CLIPPING_PATH("clip-"),
    GRADIENT_PAINT("gp"),
    LINEAR_GRADIENT_PAINT("lgp"),
    RADIAL_GRADIENT_PAINT("rgp");

    private final String value;

    SVGDefinitionPrefixes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
