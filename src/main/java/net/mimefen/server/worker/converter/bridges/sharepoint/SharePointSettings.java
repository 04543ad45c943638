/*
 * Holds the SharePoint bridge settings taken from the application configuration: whether
 * conversion is enabled, the service URL and the login. With no configuration the defaults apply:
 * disabled, no URL and empty credentials.
 */
package net.mimefen.server.worker.converter.bridges.sharepoint;

import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;

import net.mimefen.starter.config.schema.application.SharePointBridgeType;

public class SharePointSettings {

    private boolean converterEnabled = false;
    private URL converterURL = null;
    private String converterUserName = "";
    private String converterPassword = "";

    public SharePointSettings(final SharePointBridgeType sharePointBridgeType) throws MalformedURLException {
        if (sharePointBridgeType != null) {
            load(sharePointBridgeType);
        }
    }

    public boolean isConverterEnabled() {
        return converterEnabled;
    }

    public URL getConverterURL() {
        return converterURL;
    }

    /**
     * Builds a new object on each call from the stored user name and password.
     */
    public PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(converterUserName, converterPassword.toCharArray());
    }

    /**
     * Credentials are copied even when disabled, but the URL is parsed only when enabled. An empty
     * URL is rejected with MalformedURLException before parsing, so an enabled instance that was
     * built has a URL.
     */
    private void load(final SharePointBridgeType sharePointBridgeType) throws MalformedURLException {

        converterEnabled = sharePointBridgeType.isEnabled();
        converterUserName = sharePointBridgeType.getUsername();
        converterPassword = sharePointBridgeType.getPassword();

        if (converterEnabled) {
            String converterURLAsString = sharePointBridgeType.getUrl();
            if (converterURLAsString.isEmpty()) {
                throw new MalformedURLException("URL is empty");
            }
            converterURL = new URL(converterURLAsString);
        }
    }
}
