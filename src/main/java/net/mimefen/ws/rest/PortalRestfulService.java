package net.mimefen.ws.rest;

import io.swagger.v3.oas.annotations.Operation;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import net.mimefen.ws.rest.beans.EnvironmentBean;
import net.mimefen.ws.rest.beans.InfoBean;
import net.mimefen.ws.rest.exception.WebserviceException;

/**
 * Hidden endpoints that expose parts of the server configuration to the portal front end.
 */
@Path("/portal")
@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
@Produces({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
public class PortalRestfulService extends AbstractRestfulService {

    /**
     * Returns the environment part of the current mimeFen-Configuration.
     *
     * @return An environment of the mimeFen Configuration
     * @throws WebserviceException in case of an error
     */
    @GET
    @Path("/environment")
    @Operation(tags = "portal", hidden = true)
    public Response getEnvironmentInfo()
            throws WebserviceException {

        // These endpoints call no verifySession, so they answer without a session; the request is
        // only logged at debug level.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} {}", servletRequest.getMethod(), servletRequest.getPathInfo());
        }
        // EnvironmentBean is built from the live configuration on each call, so changes show up
        // without caching.
        return modifyResponse(Response.ok(new EnvironmentBean(configuration)));
    }

    /**
     * Returns the portal part of the current mimeFen-Configuration.
     *
     * @return The Portal part of the current configuration
     * @throws WebserviceException in case of an error
     */
    @GET
    @Path("/info")
    @Operation(tags = "portal", hidden = true)
    public Response getPortalInfo()
            throws WebserviceException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("{} {}", servletRequest.getMethod(), servletRequest.getPathInfo());
        }
        // InfoBean is likewise built from the current configuration for every request.
        return modifyResponse(Response.ok(new InfoBean(configuration)));
    }

}
