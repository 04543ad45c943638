package net.mimefen.server.worker.converter.http.request;

import java.net.URI;

import javax.ws.rs.core.MediaType;

import org.jetbrains.annotations.NotNull;

/**
 * Generalized HTTP post request
 */
public class HTTPPostRequest<T> extends AbstractHTTPRequest {
    @NotNull
    private final T entity;
    /**
     * Entities are sent as JSON unless a caller changes this before the request is sent.
     */
    @NotNull
    private MediaType mediaType = MediaType.APPLICATION_JSON_TYPE;

    /**
     * Creates a new general POST request
     *
     * @param uri    URI for the request
     * @param entity POST entity data
     */
    public HTTPPostRequest(@NotNull URI uri, @NotNull T entity) {
        // POST requests never get a response setup handler.
        super(uri, null);
        this.entity = entity;
    }

    @NotNull
    public T getEntity() {
        return entity;
    }

    @NotNull
    public MediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(@NotNull MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
