package net.mimefen.server.worker.converter.http.request;

import java.net.URI;

import net.mimefen.server.worker.converter.http.HTTPResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generalized HTTP request
 */
abstract class AbstractHTTPRequest implements HTTPRequest {
    private final HTTPResponse httpResponse;
    private final URI uri;

    /**
     * Creates a new general request
     *
     * @param uri           URI for the request
     * @param responseSetup Handler to setup the response
     */
    public AbstractHTTPRequest(@NotNull URI uri, @Nullable RequestResponseHandler responseSetup) {
        this.uri = uri;
        // The response is built once here, so every getResponse call returns the same instance
        // carrying the handler's setup.
        this.httpResponse = new HTTPResponse(uri, responseSetup);

    }

    @Override
    @NotNull
    public URI getUri() {
        return uri;
    }

    @Override
    @NotNull
    public HTTPResponse getResponse() {
        return httpResponse;
    }
}
