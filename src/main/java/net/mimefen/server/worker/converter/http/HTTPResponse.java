package net.mimefen.server.worker.converter.http;

import java.io.IOException;
import java.net.URI;

import javax.ws.rs.core.Response;

import net.mimefen.server.worker.converter.http.request.RequestResponseHandler;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Response class, hold basic response data. Status codes, mime type, content encoding, and data itself.
 */
public class HTTPResponse {

    /**
     * This is the fallback charset, and it is also used to turn the Base64 bytes into a String in
     * getAsInlineImage.
     */
    private static final String DEFAULT_CHARSET = "UTF-8";
    private final RequestResponseHandler requestResponseHandler;
    private String mimeType = "application/octet-stream";
    private String statusMessage = "";
    private String encoding = DEFAULT_CHARSET;
    /**
     * The status starts as 500 until one is set, so an unfilled response never reports success.
     */
    private Response.Status statusCode = Response.Status.INTERNAL_SERVER_ERROR;
    /**
     * Null until setData is called; getData maps that to an empty array.
     */
    private byte[] data;
    /**
     * Starts as the request URI. setRedirectedUri replaces it and sets isRedirected at the same
     * time.
     */
    private URI uri;
    private @Nullable Throwable throwable = null;
    private boolean isRedirected = false;

    /**
     * Initializes a new instance of {@link HTTPResponse} with a request uri, to support redirected requests.
     *
     * @param requestUri              Location to request data from.
     * @param requestResponseHandler Message handler for response.
     */
    public HTTPResponse(@NotNull URI requestUri, @Nullable RequestResponseHandler requestResponseHandler) {
        // The handler may be null; getEntity then returns null.
        this.requestResponseHandler = requestResponseHandler;
        this.uri = requestUri;
    }

    /**
     * Returns the http status code.
     *
     * @return The http status code.
     */
    public Response.Status getStatusCode() {
        return this.statusCode;
    }

    /**
     * Sets the http status code.
     *
     * @param statusCode Status code.
     */
    void setStatusCode(@NotNull Response.Status statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the encoding as string for the request.
     *
     * @return Content encoding for request.
     */
    public String getEncoding() {
        return this.encoding;
    }

    /**
     * Sets the encoding charset for the request.
     *
     * @param encoding Content encoding for request.
     */
    void setEncoding(String encoding) {
        // Null or empty input keeps the previous charset, which is UTF-8 by default.
        if (!StringUtils.isEmpty(encoding)) {
            this.encoding = encoding;
        }
    }

    /**
     * Returns true if request was redirected to a new uri.
     *
     * @return true if the request was redirected (e.g. moved, 301 or 302 status code was set).
     */
    public boolean isRedirected() {
        return this.isRedirected;
    }

    /**
     * Returns the requested uri as instance of {@link URI}, including
     * requested arguments. If request was redirected, this field contains
     * the redirected uri.
     *
     * @return An instance of {@link URI} with the request uri.
     */
    @NotNull
    public URI getUri() {
        return this.uri;
    }

    /**
     * Set's redirected uri.
     *
     * @param uri New location to the data source.
     */
    void setRedirectedUri(@NotNull URI uri) {
        // The URI and the flag change together; this setter is the only way to mark the response
        // as redirected.
        this.uri = uri;
        this.isRedirected = true;
    }


    /**
     * Returns the data source mime type. The mime type related to the data
     * as string.
     *
     * @return The mime type of the document from server. Default octet-stream (application/octet-stream).
     */
    @NotNull
    public String getMimeType() {
        return this.mimeType;
    }

    /**
     * Set the mime type of received data. This function doesn't do anything
     * if paramter null or empty value.
     *
     * @param mimeType Mime type of received data.
     */
    void setMimeType(String mimeType) {
        if (!StringUtils.isEmpty(mimeType)) {
            this.mimeType = mimeType;
        }
    }

    /**
     * String representation of http status.
     *
     * @return string representation of status codes.
     */
    String getStatusMessage() {
        return this.statusMessage;
    }

    /**
     * Set's status message, like OK, NOT_FOUND.
     *
     * @param statusMessage Descriptive message as text.
     */
    void setStatusMessage(@NotNull String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * Get the binary data.
     *
     * @return byte[] array with data. If no data available, an empty array will be returned.
     */
    @NotNull
    public byte[] getData() {
        // Without data, a new empty array is returned on each call. Otherwise the stored array
        // itself is returned, not a copy.
        return data == null ? new byte[0] : data;
    }

    /**
     * Sets binary array as data to the response object.
     *
     * @param data Binary data as byte[] array.
     */
    void setData(@NotNull byte[] data) {
        this.data = data;
    }

    /**
     * Encode a http binary response as HTML compatible inline image. The
     * result will be a String like data:mime/type;base64,...base64
     * encoded data.
     *
     * @return Formatted binary string representation of the data, or an empty string if no data available.
     */
    @NotNull
    public String getAsInlineImage() {
        // Null and zero-length data both give "" rather than a data URI with no payload.
        if (this.data != null && this.data.length > 0) {
            try {
                byte[] encodeBase64 = Base64.encodeBase64(this.data);
                // For example, data {1, 2, 3} with mime type image/png gives
                // "data:image/png;base64,AQID".
                return "data:" + getMimeType() + ";base64," + new String(encodeBase64, getEncoding());
            } catch (IOException ex) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Returns awaiter for http requests, or null if no awaiter was required.
     *
     * @return An instance of requestResponseHandler if exists, or null otherwise.
     */
    @Nullable
    RequestResponseHandler getEntity() {
        return this.requestResponseHandler;
    }

    /**
     * Returns an occur Throwable or null, if no throwable throw.
     *
     * @return An instance of {@link Throwable} that was occur on the request, or null otherwise.
     */
    @Nullable
    public Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Sets an occurred {@link Throwable} during http request.
     *
     * @param throwable An occurred instance of {@link Throwable}.
     */
    void setThrowable(@NotNull Throwable throwable) {
        this.throwable = throwable;
    }
}
