/*
 * Holds the CFF font that a data container belongs to. The font is set once in the constructor,
 * and getFont returns it unchanged to every subclass.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractCFFDataContainer implements CFFDataContainer {

    @NotNull
    private final CFFFont font;

    public AbstractCFFDataContainer(@NotNull final CFFFont font) {
        this.font = font;
    }

    @NotNull
    @Override
    public CFFFont getFont() {
        return font;
    }
}
