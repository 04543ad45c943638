/*
 * Declares the single accessor through which CFF data structures expose the font they belong to.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;

import org.jetbrains.annotations.NotNull;

public interface CFFDataContainer {

    @NotNull
    CFFFont getFont();
}
