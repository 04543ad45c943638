package net.mimefen.system.configuration;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.http.HttpServletRequest;

import net.mimefen.application.ApplicationControl;
import net.mimefen.starter.config.Settings;
import net.mimefen.starter.config.schema.server.ProxyType;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Helper class to determine the correct URL from which MimeFen is available to the outside
 */
public class ServerURLConfiguration {

    /**
     * Singleton
     */
    private static ServerURLConfiguration serverURLConfiguration;

    /**
     * Private constructor (singleton)
     */
    private ServerURLConfiguration() {

    }

    /**
     * Public entry point
     *
     * @return Instance of {@link ServerURLConfiguration}
     */
    public static ServerURLConfiguration getInstance() {
        if (serverURLConfiguration == null) {
            synchronized (Settings.class) {
                if (serverURLConfiguration == null) {
                    serverURLConfiguration = new ServerURLConfiguration();
                }
            }
        }
        return serverURLConfiguration;
    }

    /**
     * Read field from configuration file. configuration file contains attribute scheme for mapping port number to
     * REST scheme
     *
     * @param headerField Field type to get from configuration
     * @param port        Port number as mapping
     * @return Return configuration value
     */
    private String getConfigEntry(HeaderField headerField, int port) {
        // Only the scheme has a per-port configuration entry. Host and port always get an empty
        // string here, so the caller falls through to the servlet values.
        if (headerField == HeaderField.SCHEME) {
            ProxyType proxyType = ApplicationControl.getConfiguration().getServerConfig().getProxy(port);
            // A port without a proxy entry yields an empty string rather than null, which getEntry
            // treats as not configured.
            return proxyType == null ? "" : proxyType.getScheme();
        }
        return "";
    }

    /**
     * Try to read field from header field. If header field is not available or empty, then configuration is null or
     * empty as well - use fallback by using header field provided by servlet method.
     *
     * @param httpRequest     Http request, required to read header fields from Http request
     * @param headerFieldType Field type to retrieve from servlet request
     * @param xForwardedField Field to retrieve from Http request
     * @return Return entry of header field
     */
    private String getEntry(HttpServletRequest httpRequest, HeaderField headerFieldType, String xForwardedField) {
        // Try to read from the Http request
        String headerFieldValue = httpRequest.getHeader(xForwardedField);
        // An empty forwarded header counts as absent, so a bare "X-Forwarded-Host:" does not
        // produce an empty host.
        if (headerFieldValue != null && !headerFieldValue.isEmpty()) {
            return headerFieldValue;
        }

        // User configuration as alternative
        String value = getConfigEntry(headerFieldType, httpRequest.getLocalPort());
        // The configuration lookup is keyed by the local port the request arrived on, not by the
        // forwarded or server port.
        if (!value.isEmpty()) {
            return value;
        }

        // Using the ServletRequest methods to determine the server URL
        switch (headerFieldType) {
            case SCHEME:
                value = httpRequest.getScheme();
                break;
            case HOST:
                value = httpRequest.getServerName();
                break;
            case PORT:
                value = String.valueOf(httpRequest.getServerPort());
                break;
            // Not reached for the current enum constants. It keeps value assigned if a constant is
            // added without a case.
            default:
                value = "";
                break;
        }
        return value;

    }

    /**
     * Getter of entry
     *
     * @param httpRequest Request used for query and fallback
     * @return URL entry for header field
     */
    public URL getURL(HttpServletRequest httpRequest) throws MalformedURLException {
        // Each part is resolved on its own, so the scheme may come from a header while the host
        // comes from the servlet request.
        String serverScheme = getEntry(httpRequest, HeaderField.SCHEME, "X-Forwarded-Proto");
        String serverName = getEntry(httpRequest, HeaderField.HOST, "X-Forwarded-Host");
        String serverPort = getEntry(httpRequest, HeaderField.PORT, "X-Forwarded-Port");

        return new URL(serverScheme, serverName, NumberUtils.toInt(serverPort, 80), httpRequest.getServletContext().getContextPath());
    }

    /**
     * Enum representing Http header fields in configuration
     */
    private enum HeaderField {
        /**
         * Scheme entry - http or https
         */
        SCHEME,
        /**
         * Host entry
         */
        HOST,
        /**
         * Port number
         */
        PORT
    }
}
