/*
 * Defines one operation that runs against whichever G2DCanvas is passed to invoke.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.implementation.buffer;

import net.mimefen.server.worker.toolbox.converter.toolkit.g2dcanvas.G2DCanvas;

import org.jetbrains.annotations.NotNull;

public interface Instruction {
    void invoke( @NotNull final G2DCanvas<?> canvas );
}
