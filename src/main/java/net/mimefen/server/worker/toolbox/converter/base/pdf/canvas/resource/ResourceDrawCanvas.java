package net.mimefen.server.worker.toolbox.converter.base.pdf.canvas.resource;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Canvas that is able to create a drawn resource.
 *
 * @param <T_RESOURCE> Resource type
 * @param <T_RESULT>   Result type
 */
public interface ResourceDrawCanvas<T_RESOURCE, T_RESULT> {

    /**
     * Draws the resource onto the canvas and returns the result image. The image is considered immutable and must not
     * be changed.
     *
     * @param drawnResource Resource to draw
     * @return Drawn result image
     * @throws IOException Throws {@link IOException} on any I/O error
     */
    @NotNull
    T_RESULT draw(final @NotNull T_RESOURCE drawnResource) throws IOException;

}
