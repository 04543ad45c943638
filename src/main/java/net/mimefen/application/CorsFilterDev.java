/*
 * Adds CORS headers to each JAX-RS response after the resource has run, touching neither the
 * request nor the entity. Each header is set with putSingle, so a value a resource already set
 * under the same name is replaced rather than added to.
 */
package net.mimefen.application;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.core.MultivaluedMap;

/**
 * Development only (system property mimefen.useCORSFilter=true): lets a portal served from
 * another origin call the REST API.
 */
public class CorsFilterDev implements ContainerResponseFilter {

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        MultivaluedMap<String, Object> headers = responseContext.getHeaders();
        // The caller's Origin header is echoed back when present; a request without one, such as a
        // non-browser call, gets the wildcard instead.
        String origin = requestContext.getHeaderString("Origin");
        headers.putSingle("Access-Control-Allow-Origin", origin == null ? "*" : origin);
        headers.putSingle("Access-Control-Allow-Credentials", "true");
        headers.putSingle("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, HEAD, OPTIONS");
        headers.putSingle("Access-Control-Allow-Headers", "Origin, Content-Type, Accept, Authorization, Token");
        headers.putSingle("Access-Control-Expose-Headers", "Location, Content-Disposition");
    }
}
