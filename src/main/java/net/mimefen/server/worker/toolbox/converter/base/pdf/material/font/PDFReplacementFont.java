/*
 * Lists the bundled font families available as replacements, each holding one prepared file
 * resource per style: regular, bold, italic and bold italic. The constructor takes the four
 * resources in that order, so each constant's arguments must follow it. The getters return the
 * resources unchanged.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.font;

import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;

import org.jetbrains.annotations.NotNull;

/**
 * Available replacement fonts
 */
public enum PDFReplacementFont {
    /**
     * Sans-serif family, backed by the Liberation Sans resources.
     */
    ARIAL(
            PreparedFileResource.FONT_LIBERATION_SANS_REGULAR,
            PreparedFileResource.FONT_LIBERATION_SANS_BOLD,
            PreparedFileResource.FONT_LIBERATION_SANS_ITALIC,
            PreparedFileResource.FONT_LIBERATION_SANS_BOLD_ITALIC
    ),
    /**
     * Monospaced family, backed by the Liberation Mono resources.
     */
    COURIER(
            PreparedFileResource.FONT_LIBERATION_MONO_REGULAR,
            PreparedFileResource.FONT_LIBERATION_MONO_BOLD,
            PreparedFileResource.FONT_LIBERATION_MONO_ITALIC,
            PreparedFileResource.FONT_LIBERATION_MONO_BOLD_ITALIC
    ),
    /**
     * Serif family, backed by the Liberation Serif resources.
     */
    TIMES(
            PreparedFileResource.FONT_LIBERATION_SERIF_REGULAR,
            PreparedFileResource.FONT_LIBERATION_SERIF_BOLD,
            PreparedFileResource.FONT_LIBERATION_SERIF_ITALIC,
            PreparedFileResource.FONT_LIBERATION_SERIF_BOLD_ITALIC
    );

    /** Regular font style resource */
    @NotNull
    private final PreparedFileResource regular;

    /** Bold font style resource */
    @NotNull
    private final PreparedFileResource bold;

    /** Italic font style resource */
    @NotNull
    private final PreparedFileResource italic;

    /** Bold italic font style resource */
    @NotNull
    private final PreparedFileResource boldItalic;

    PDFReplacementFont(
            @NotNull PreparedFileResource regular,
            @NotNull PreparedFileResource bold,
            @NotNull PreparedFileResource italic,
            @NotNull PreparedFileResource boldItalic) {
        this.regular = regular;
        this.bold = bold;
        this.italic = italic;
        this.boldItalic = boldItalic;
    }

    /**
     * Choosing among these four getters is left to the caller; the enum itself holds no bold or
     * italic selection logic.
     */
    @NotNull
    public PreparedFileResource getRegular() {
        return regular;
    }

    @NotNull
    public PreparedFileResource getBold() {
        return bold;
    }

    @NotNull
    public PreparedFileResource getItalic() {
        return italic;
    }

    @NotNull
    public PreparedFileResource getBoldItalic() {
        return boldItalic;
    }
}
