package net.mimefen.server.worker.converter.http.request;

import net.mimefen.server.worker.converter.http.HTTPResponse;

/**
 * Handler to initialize a response
 */
public interface RequestResponseHandler {
    /**
     * The handler can initialize new response handlers here
     * @param response response to handle
     */
    void set(HTTPResponse response);
}
