package net.mimefen.server.worker.converter.http;

import java.net.URI;
import java.net.URISyntaxException;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.http.request.HTTPGetRequest;
import net.mimefen.server.worker.converter.http.request.HTTPPostRequest;
import net.mimefen.server.worker.converter.http.request.HTTPRequest;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static entry points that each run a single request through a new HTTPRequestPool and turn a
 * failure recorded on the response into a ResultException.
 */
public class HTTPHelper {

    /**
     * Download  image.
     *
     * @param httpOptions {@link HTTPOptions} with options for http request.
     * @param httpGetRequest  image source.
     * @return Base64 encoded inline image.
     * @throws ResultException if image could not be downloaded.
     */
    @NotNull
    public static String downloadImageBASE64(@NotNull HTTPOptions httpOptions,
            @NotNull HTTPGetRequest httpGetRequest) throws ResultException {
        HTTPResponse response = HTTPHelper.execute(httpOptions, httpGetRequest);
        return response.getAsInlineImage();
    }

    /**
     * Executes a new http GET request.
     *
     * @param httpOptions {@link HTTPOptions} with options for http request.
     * @param httpGetRequest  {@link HTTPRequest} object for http GET request.
     * @throws ResultException if data could not be downloaded.
     * @return byte[] with data
     */
    @NotNull
    public static byte[] get(@NotNull HTTPOptions httpOptions, HTTPGetRequest httpGetRequest)
            throws ResultException {
        HTTPResponse response = execute(httpOptions, httpGetRequest);
        return response.getData();
    }

    /**
     * Executes a new http POST request.
     *
     * @param httpOptions {@link HTTPOptions} with options for http request.
     * @param httpPostRequest {@link HTTPRequest} object for http POST request.
     * @throws ResultException if data could not be posted.
     * @return byte[] with data
     */
    @NotNull
    public static byte[] post(@NotNull HTTPOptions httpOptions, HTTPPostRequest<?> httpPostRequest)
            throws ResultException {
        HTTPResponse response = execute(httpOptions, httpPostRequest);
        return response.getData();
    }

    /**
     * Executes a new http request.
     *
     * @param httpOptions {@link HTTPOptions} with options for http request.
     * @param httpRequest {@link HTTPRequest} object for http request.
     * @throws ResultException if the request failed.
     * @return the {@link HTTPResponse} of the request
     */
    @NotNull
    private static HTTPResponse execute(@NotNull HTTPOptions httpOptions, @NotNull HTTPRequest httpRequest)
            throws ResultException {
        // A new pool, with its own client and connection manager, is built for every call and
        // closed by try-with-resources, so no connections are shared between calls.
        try (HTTPRequestPool httpRequestPool = new HTTPRequestPool(httpOptions)) {
            httpRequestPool.addRequest(httpRequest);
            // join does not throw request failures; it stores them on the request's response,
            // which is why the throwable is checked below.
            httpRequestPool.join();
            // A stored throwable becomes UNABLE_TO_LOAD_CONTENT_FROM_URI with the request URI as
            // parameter. The response is returned only when no throwable was recorded.
            if (httpRequest.getResponse().getThrowable() != null) {
                Throwable throwable = httpRequest.getResponse().getThrowable();
                throw new ResultException(Result
                        .build(net.mimefen.result.Error.UNABLE_TO_LOAD_CONTENT_FROM_URI, throwable)
                        .addParameter(httpRequest.getUri().toString()));
            }
            return httpRequest.getResponse();
        }
    }

    /**
     * Creates a URI Instance.
     *
     * @param uriString string represents the URI
     * @return URI instance if string is not empty, or empty URI otherwise.
     * @throws URISyntaxException if String could not be parsed
     */
    @NotNull
    public static URI createURI(@Nullable String uriString) throws URISyntaxException {
        // Null and empty input both give new URI("") instead of throwing. Any other string must
        // parse, or URISyntaxException propagates to the caller.
        return StringUtils.isEmpty(uriString) ? new URI("") : new URI(uriString);
    }

}
