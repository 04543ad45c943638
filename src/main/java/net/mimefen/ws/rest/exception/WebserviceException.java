/*
 * Serves both as the runtime exception that REST code throws and, being a registered provider, as
 * the mapper that turns it into an HTTP response. The constructors fill an ExceptionBean from a
 * Result and choose the status, while toResponse reads the status and bean from the exception it
 * is handed and uses only its own injected request. The error body is offered as JSON or XML, and
 * caching is switched off.
 */
package net.mimefen.ws.rest.exception;

import java.util.List;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Variant;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;
import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.result.Result;
import net.mimefen.ws.rest.helper.RestfulHelper;
import net.mimefen.ws.session.SessionException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Provider
@XmlRootElement
public class WebserviceException extends RuntimeException implements ExceptionMapper<WebserviceException> {

    /**
     * Request.
     */
    @Context
    private Request request;

    /**
     * Exception object.
     */
    private ExceptionBean exceptionBean = null;

    /**
     * Status.
     */
    private Response.Status responseStatus = Response.Status.BAD_REQUEST;

    /**
     * Creates an simple exception.
     */
    public WebserviceException() {
    }

    /**
     * Creates an exception based on a SessionException.
     * @param ex        Exception to use.
     */
    public WebserviceException(@NotNull SessionException ex) {
        // The Result carried by the session failure becomes the error body.
        this.exceptionBean = new ExceptionBean(ex.getResult());
        // Session failures are reported as 401 instead of the default 400.
        this.responseStatus = Response.Status.UNAUTHORIZED;
    }

    /**
     * Creates an exception based on a Result.
     * @param result      Result to use.
     */
    public WebserviceException(@NotNull Result result) {
        // The status stays at the field's default, BAD_REQUEST.
        this.exceptionBean = new ExceptionBean(result);
    }

    /**
     * Correct response headers to disable caching.
     *
     * @param responseBuilder original response
     * @return modified response
     */
    @NotNull
    private Response modifyResponse(@NotNull Response.ResponseBuilder responseBuilder) {
        // Expires is set 1000 ms before now and Last-Modified to now, so together with the
        // no-cache settings the error response is not reused.
        return responseBuilder
                .cacheControl(RestfulHelper.getCacheControl(false))
                .header("Expires", RestfulHelper.getHttpHeaderDate(-1000))
                .header("Last-Modified", RestfulHelper.getHttpHeaderDate(0))
                .build();
    }

    /**
     * @return the exceptionBean
     */
    @Nullable
    private ExceptionBean getExceptionBean() {
        return exceptionBean;
    }

    /**
     * @return the responseStatus
     */
    @NotNull
    private Response.Status getResponseStatus() {
        return responseStatus;
    }

    @Override
    @NotNull
    public Response toResponse(@NotNull WebserviceException exception) {
        // Status and body come from the exception argument, not from this mapper instance.
        Response.ResponseBuilder responseBuilder = Response.status(exception.getResponseStatus());
        // The no-argument constructor leaves the bean null, so such exceptions produce a response
        // with no body.
        if (exception.getExceptionBean() != null) {
            responseBuilder.entity(exception.getExceptionBean());
        }
        // Without an injected request, no variant is set on the response.
        if (request != null) {
            List<Variant> variants = Variant.mediaTypes(MediaType.APPLICATION_JSON_TYPE, MediaType.APPLICATION_XML_TYPE).add().build();
            // The variant is chosen from the request's Accept header, with JSON and XML as the
            // only candidates.
            Variant variant = request.selectVariant(variants);
            responseBuilder.variant(variant);
        }
        return modifyResponse(responseBuilder);
    }
}
