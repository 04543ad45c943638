/*
 * Pairs of fallback colors for each drawing kind: undefined is used when nothing should show, and
 * patternUnsupported is used for patterns that cannot be painted. TEXT uses fully transparent
 * black for undefined so invisible text stays invisible, while PATH uses opaque black for both.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.color;

import java.awt.Color;

import org.jetbrains.annotations.NotNull;

public enum PDFFallbackColor {

    TEXT(new Color(0, 0, 0, 0), Color.BLACK),
    PATH(Color.BLACK, Color.BLACK);

    private final @NotNull Color undefined;
    private final @NotNull Color patternUnsupported;

    PDFFallbackColor(
            final @NotNull Color undefined,
            final @NotNull Color patternUnsupported
    ) {
        this.undefined = undefined;
        this.patternUnsupported = patternUnsupported;
    }

    public @NotNull Color getUndefined() {
        return this.undefined;
    }

    public @NotNull Color getPatternUnsupported() {
        return this.patternUnsupported;
    }

}
