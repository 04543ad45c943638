package net.mimefen.server.worker.converter.http;

import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.CountDownLatch;

import javax.ws.rs.client.InvocationCallback;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.http.request.HTTPRequest;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Full featured callback, which call sends http request,
 * caches response and handles data operation. The {@link RequestResponseHandler} awaits the data.
 */
class RequestCallback implements InvocationCallback<Response> {

    /**
     * This header is the fallback when the response has no Location header.
     */
    private static final String RESOLVED_URI_HEADER = "resolved-uri";

    private final HTTPRequest httpRequest;
    /**
     * The latch is released once, when completed or failed finishes, and join waits for it.
     */
    private final CountDownLatch countDownLatch = new CountDownLatch(1);

    /**
     * Inits a new instance of {@link RequestCallback} with a required entity.
     *
     * @param httpRequest The entity, and assigned data object where the response data should be stored.
     */
    public RequestCallback(@NotNull HTTPRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    /**
     * Call callback method for data handling and unlocks the await latch.
     */
    private void callResponseHandler() {
        try {
            // The entity callback runs after status, data and any error are stored, so it sees the
            // final state.
            if (this.httpRequest.getResponse().getEntity() != null) {
                httpRequest.getResponse().getEntity().set(httpRequest.getResponse());
            }
        } catch (Exception e) {
            // errors of the response handler are ignored
        } finally {
            // The latch is released in finally, so join returns even if the handler throws.
            this.countDownLatch.countDown();
        }
    }

    /**
     * Callback method.
     * <p>
     * http response, which symbolize the http success resposne (2xx) or
     * no response body by (3xx).
     *
     * @param response Response to request data.
     */
    @Override
    public void completed(Response response) {
        try {
            // Status and headers are stored before the body is read, so they are set even when
            // reading fails.
            this.updateResponse(response);
            // only read on success
            if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
                try (InputStream inputStream = response.readEntity(InputStream.class)) {
                    // default entity stream
                    httpRequest.getResponse().setData(IOUtils.toByteArray(inputStream));
                }
            } else {
                // A non-2xx response is closed unread, so its data is never set.
                response.close();
            }
        } catch (Exception ex) {
            // error on internal exception (e.g. serialization, read data)
            this.httpRequest.getResponse().setThrowable(new ResultException(Result
                    .build(net.mimefen.result.Error.UNABLE_TO_LOAD_CONTENT_FROM_URI, ex)
                    .addParameter(httpRequest.getUri().toString())));
        } finally {
            // This runs on every path, so join never waits forever after completed.
            this.callResponseHandler();
        }
    }

    /**
     * Error handler for exception handling.
     *
     * @param throwable Error from request (http error or interal error).
     */
    @Override
    public void failed(Throwable throwable) {
        try {
            // A null throwable leaves any earlier throwable in place.
            if (throwable != null) {
                this.httpRequest.getResponse().setThrowable(throwable);
            }
        } finally {
            this.callResponseHandler();
        }
    }

    /**
     * Wait until this job has been finished.
     *
     * @throws InterruptedException May interrupt the caller.
     */
    public void join() throws InterruptedException {
        // The wait has no timeout. It returns only after completed or failed.
        this.countDownLatch.await();
    }

    /**
     * Returns the current http request of the callback is already finished.
     *
     * @return A {@link HTTPRequest} instance.
     */
    @NotNull
    public HTTPRequest getHttpRequest() {
        return this.httpRequest;
    }

    /**
     * Find and return the mime type from response header data.
     *
     * @param contentType http content type as string
     * @return The mimetype from server response.
     */
    private String getMimeTypeFromContentType(String contentType) {
        // main type
        String[] values = contentType.split(";");
        // For "text/html; charset=UTF-8" this returns "text/html". A value made only of separators
        // splits into nothing, and then the whole value is returned.
        if (values.length >= 1) {
            return values[0];
        } else {
            return contentType;
        }
    }

    /**
     * Extract and return the encoding charset. It parse from the server response header ContentType.
     *
     * @param contentType The http request header ContentType.
     * @return Encoding string from the header.
     */
    private String getCharsetFromContentType(@NotNull String contentType) {
        // charset
        String charset = "";
        String[] values = contentType.split(";");
        for (String value : values) {
            value = value.trim();
            // The key is matched case-insensitively and the value is kept as given; if several
            // charsets appear, the last one wins. For example, "text/html; Charset=utf-8" gives
            // "utf-8".
            if (value.toLowerCase().startsWith("charset=")) {
                charset = value.substring("charset=".length());
            }
        }
        return charset;
    }

    /**
     * Update http response header parameters.
     * This function detects content type and encoding information,
     * and updates data source uri, if requested url was redirected or moved.
     *
     * @param response Http response details from header.
     */
    private void updateResponse(@NotNull Response response) {
        HTTPResponse httpResponse = this.httpRequest.getResponse();
        // JAX-RS returns null here for codes outside the Status enum.
        httpResponse.setStatusCode(Response.Status.fromStatusCode(response.getStatus()));
        httpResponse.setStatusMessage(response.getStatusInfo().getReasonPhrase());

        String contentType = response.getHeaderString(HttpHeaders.CONTENT_TYPE);
        if (!StringUtils.isEmpty(contentType)) {
            httpResponse.setMimeType(this.getMimeTypeFromContentType(contentType));
        }
        if (!StringUtils.isEmpty(contentType)) {
            String encoding = getCharsetFromContentType(contentType);
            if (StringUtils.isNotBlank(encoding)) {
                httpResponse.setEncoding(encoding);
            }
        }

        try {
            URI resolvedUri = response.getLocation(); // if redirected, get the location from status 300
            if (resolvedUri == null || StringUtils.isEmpty(resolvedUri.toString())) {
                resolvedUri = HTTPHelper.createURI(response.getHeaderString(RESOLVED_URI_HEADER));
            }
            // Only a URI different from the requested one counts as a redirect. Path and query are
            // dropped, and a port of -1 (none given) is left out.
            if (!StringUtils.isEmpty(resolvedUri.toString()) && !httpRequest.getUri().equals(resolvedUri)) {
                // if a resolved uri was returned, the current location was given,
                // reduce location to scheme, host and port
                String baseURL = resolvedUri.getScheme() + "://" + resolvedUri.getHost() +
                        ((resolvedUri.getPort() != -1) ? ":" + resolvedUri.getPort() : "");
                this.httpRequest.getResponse().setRedirectedUri(HTTPHelper.createURI(baseURL));
            }
        } catch (URISyntaxException ex) {
            // What can we do? Do nothing silently
        }
    }
}
