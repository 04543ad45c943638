package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream;

import java.io.IOException;

/**
 * Exception for signalising that an implementation is missing.
 */
public class MissingImplementationException extends IOException {

    /**
     * Being an IOException, callers that only catch IOException also see it.
     */
    public MissingImplementationException(String message) {
        super(message);
    }

}
