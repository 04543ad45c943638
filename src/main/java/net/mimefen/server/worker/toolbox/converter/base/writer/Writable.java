package net.mimefen.server.worker.toolbox.converter.base.writer;

import org.jetbrains.annotations.NotNull;

/**
 * Something that hands its output to a writer.
 *
 * @param <T_WRITER> type of the writer
 */
public interface Writable<T_WRITER> {

    /**
     * The writer this object's output goes to.
     */
    @NotNull
    T_WRITER getWriter();
}
