package net.mimefen.server.worker.converter.http.request;

import java.net.URI;

import net.mimefen.server.worker.converter.http.HTTPResponse;

/**
 * Basic HTTPRequest
 */
public interface HTTPRequest {

    /**
     * @return the URI of the request
     */
    URI getUri();

    /**
     * @return a fully configured HTTP response
     */
    HTTPResponse getResponse();
}
