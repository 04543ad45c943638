package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.instruction.stack;

import java.io.IOException;

/**
 * Thrown when a requested stack type can not be retrieved.
 */
public class TtfInstructionStackWrongTypeException extends IOException {

    /**
     * Constructs a {@code TtfInstructionStackWrongTypeException} with the specified detail message.
     *
     * @param msg the detail message, saved for later retrieval by the {@link Throwable#getMessage()} method.
     */
    public TtfInstructionStackWrongTypeException(String msg) {
        // Extends IOException so type mismatches surface through the same throws clauses as stream
        // errors.
        super(msg);
    }
}
