package net.mimefen.application;

import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

import net.mimefen.server.worker.converter.bridges.sharepoint.SharePointSettings;

import org.jetbrains.annotations.Nullable;

/**
 * Default authenticator for SharePoint Parameter
 */
public class DefaultAuthenticator extends Authenticator {

    /**
     * HashMap that contains requested URL and the password authentication required in the requesting host if any.
     */
    private final ConcurrentHashMap<URL, PasswordAuthentication> passwordMap = new ConcurrentHashMap<>();

    /**
     * Removes the query part from the URL
     *
     * @param url URL that contains the full URL with parameter
     * @return URL that contains the URL without parameter
     * @throws MalformedURLException exception if something wrong with the URL
     */
    private URL removeParameter(final URL url) throws MalformedURLException {

        String tempUrl = url.toExternalForm();

        // A URL without a query is returned as is.
        if (!tempUrl.contains("?")) {
            return url;
        }

        // Everything from the last "?" on is cut, so lookups ignore query parameters; a fragment
        // after the query is cut with it.
        return new URL(tempUrl.substring(0, tempUrl.lastIndexOf("?")));

    }


    /**
     * Adds the password authentication of the SharePoint converter URL to the map
     *
     * @param sharePointSettings parameter of the SharePoint where the authentication is performed
     */
    public void addAuthentication(final SharePointSettings sharePointSettings) throws MalformedURLException {
        // A null setting or a missing converter URL is ignored silently; a URL of an existing
        // entry replaces its credentials.
        if (sharePointSettings == null || sharePointSettings.getConverterURL() == null) {
            return;
        }

        this.passwordMap.put(removeParameter(sharePointSettings.getConverterURL()), sharePointSettings.getPasswordAuthentication());
    }

    /**
     * Returns the password authentication stored for the requesting URL (without parameters).
     *
     * @return PasswordAuthentication The Authentication credentials or null if none is available
     */
    @Override
    @Nullable
    public PasswordAuthentication getPasswordAuthentication() {
        // Matching is by URL equality after the query is stripped, so the scheme, host, port and
        // path must be identical. URL.equals may resolve host names.
        try {
            final URL url = this.removeParameter(this.getRequestingURL());

            return this.passwordMap.get(url);
        } catch (MalformedURLException e) {
            // An unparseable requesting URL means no credentials are offered.
            return null;
        }
    }

}
