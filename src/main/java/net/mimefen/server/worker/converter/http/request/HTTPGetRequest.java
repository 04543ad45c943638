package net.mimefen.server.worker.converter.http.request;

import java.net.URI;

import org.jetbrains.annotations.NotNull;

/**
 * Generalized HTTP get request
 */
public class HTTPGetRequest extends AbstractHTTPRequest {
    /**
     * Creates a new general GET request
     *
     * @param uri URI for the request
     */
    public HTTPGetRequest(@NotNull URI uri) {
        // No handler is passed, so the response is created without extra setup.
        super(uri, null);
    }

    /**
     * Creates a new general GET request
     *
     * @param uri      URI for the request
     * @param setup Handler to setup the response
     */
    public HTTPGetRequest(@NotNull URI uri, RequestResponseHandler setup) {
        // The handler may be null, which behaves like the one-argument constructor.
        super(uri, setup);
    }
}
