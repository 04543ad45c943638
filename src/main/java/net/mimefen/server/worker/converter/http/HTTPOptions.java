package net.mimefen.server.worker.converter.http;

import java.net.URI;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.WebTarget;

import net.mimefen.starter.config.schema.application.ProxyType;
import net.mimefen.system.configuration.ProxyConfiguration;

import org.apache.commons.lang3.StringUtils;
import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.client.authentication.HttpAuthenticationFeature;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contains options for a http request.
 */
public class HTTPOptions {

    /** read timeout in milliseconds */
    public static final int DEFAULT_READ_TIMEOUT = 30 * 1000;
    /** connection timeout in milliseconds */
    public static final int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    /**
     * Defaults are 10000 ms to connect and 30000 ms to read. The setters ignore negative values,
     * so these remain unless replaced by 0 or more.
     */
    private int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    private int readTimeout = DEFAULT_READ_TIMEOUT;
    private boolean followRedirects = true;
    /**
     * Never null: the constructor replaces it only with a non-null argument, so findProxy and
     * applyProxy call it without a check.
     */
    private ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
    /**
     * When set, this is returned for every URI and the configuration lookup is skipped.
     */
    @Nullable private ProxyType customProxy = null;
    private boolean trustAllCertificates = false;
    /**
     * Empty strings mean "not set". addBasicAuth stores only non-blank values, so a blank argument
     * keeps the previous value.
     */
    private String basicAuthUsername = "";
    private String basicAuthPassword = "";
    /**
     * Empty means no User-Agent header is added by HTTPRequestPool.addRequest.
     */
    private String userAgent = "";

    /**
     * Initialize and create a new instance of {@link HTTPOptions}.
     * @param proxyConfiguration Configuration for the proxy.
     * @return An {@link HTTPOptions} instance with proxy.
     */
    public static HTTPOptions create(@Nullable ProxyConfiguration proxyConfiguration) {
        return new HTTPOptions(proxyConfiguration);
    }

    /**
     * Initialize a new instance of {@link HTTPOptions}.
     * @param proxyConfiguration Configuration for the proxy.
     */
    public HTTPOptions(@Nullable ProxyConfiguration proxyConfiguration) {
        // A null argument keeps the default ProxyConfiguration from the field initializer.
        if (proxyConfiguration != null) {
            this.proxyConfiguration = proxyConfiguration;
        }
    }

    /**
     * Returns the proxy for the given uri. If a custom proxy was forced, then the custom proxy will be returned.
     * @param uri be matched by the pattern of the proxy.
     * @return {@link ProxyType} instance if any proxy server configured that matches, or null otherwise.
     */
    @Nullable
    private ProxyType findProxy(@NotNull URI uri) {
        // The custom proxy wins even when the configuration has no match for this uri.
        if (customProxy != null) {
            return customProxy;
        }
        return this.proxyConfiguration.findProxy(uri);
    }

    /**
     * Returns true if redirects are followed.
     * @return If true redirects are followed.
     */
    boolean isFollowRedirects() {
        return followRedirects;
    }

    /**
     * Set this value to true, so http redirects are followed by client.
     * @param followRedirects If true redirects are followed.
     */
    void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    /**
     * Timeout until a connection is established. A value of 0 means the
     * timeout is not used. &lt;br&gt; Default {@link #DEFAULT_CONNECT_TIMEOUT}
     * milliseconds.
     *
     * @return The connection timeout in milliseconds.
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Defines the connection timeout.
     * @param connectTimeout timeout until a connection is established in milliseconds
     */
    public void setConnectTimeout(int connectTimeout) {
        // don't accept negative values
        if (connectTimeout >= 0) {
            this.connectTimeout = connectTimeout;
        }
    }

    /**
     * Timeout for remote read operations. A value of 0 means
     * the timeout is not used. &lt;br&gt; Default {@link #DEFAULT_READ_TIMEOUT} milliseconds.
     * @return The timeout in milliseconds.
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * Defines the read timeout.
     * @param readTimeout read timeout in milliseconds
     */
    public void setReadTimeout(int readTimeout) {
        // don't accept negative values
        if (readTimeout >= 0) {
            this.readTimeout = readTimeout;
        }
    }

    /**
     * Returns the user agent string.
     * @return a non empty string for the header value, or an empty string if no user agent was set.
     */
    @NotNull
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Sets the user agent string for the http request.
     * @param userAgent non empty string for the header value.
     */
    public void setUserAgent(@NotNull String userAgent) {
        // Null or empty input is ignored, so once set, the user agent cannot be cleared back to
        // empty.
        if (!StringUtils.isEmpty(userAgent)) {
            this.userAgent = userAgent;
        }
    }

    /**
     * Returns the basic auth username.
     * @return the basic auth username, or an empty string if none was set.
     */
    public String getBasicAuthUsername() {
        return basicAuthUsername;
    }

    /**
     * Returns the basic auth password.
     * @return the basic auth password, or an empty string if none was set.
     */
    public String getBasicAuthPassword() {
        return basicAuthPassword;
    }

    /**
     * Add basic auth credentials for a server authentication
     *
     * @param userName basic auth user
     * @param password basic auth password
     * @return this object builder
     */
    public HTTPOptions addBasicAuth(@NotNull String userName, @NotNull String password) {
        // Username and password are checked separately, so a call can update just one of them.
        if (StringUtils.isNotBlank(userName)) {
            this.basicAuthUsername = userName;
        }
        if (StringUtils.isNotBlank(password)) {
            this.basicAuthPassword = password;
        }
        return this;
    }

    /**
     * Initializes Basic HTTP authentication filter and
     * add a filter to client.
     * If basic auth credentials are set.
     *
     * @param client The client to apply the options on.
     */
    void initAuthenticator(@NotNull Client client) {
        // Both values must be non-blank. With only one of them set, no authentication feature is
        // registered. The universal builder lets Jersey answer both basic and digest challenges.
        if ((StringUtils.isNotBlank(basicAuthUsername)) && (StringUtils.isNotBlank(basicAuthPassword))) {
            HttpAuthenticationFeature authenticationFeature =
                    HttpAuthenticationFeature.universalBuilder()
                            .credentials(basicAuthUsername, basicAuthPassword).build();
            client.register(authenticationFeature);
        }
    }

    /**
     * Apply the proxy configuration onto the target. If no proxy configured or
     * the url to call could not be identified to the protocol, this will do
     * nothing.
     *
     * @param webTarget the web target to apply the proxy setting
     */
    void applyProxy(@NotNull WebTarget webTarget) {
        // Without a URI there is nothing to match against the proxy configuration.
        if (webTarget.getUri() == null) {
            return;
        }
        ProxyType proxy = findProxy(webTarget.getUri());
        if (proxy == null) {
            // no proxy defined -> do not set any property and return
            return;
        }

        // If no proxy URI can be built, the target gets no proxy properties at all, including no
        // credentials.
        URI uriProxy = proxyConfiguration.buildProxyURI(proxy, false);
         if ((uriProxy) != null) {
            // proxy uri + port
            webTarget.property(ClientProperties.PROXY_URI, uriProxy.toString());
            // user/pass
            if (!StringUtils.isEmpty(proxy.getUserName()) && !StringUtils.isEmpty(proxy.getPassword())) {
                webTarget.property(ClientProperties.PROXY_USERNAME, proxy.getUserName());
                webTarget.property(ClientProperties.PROXY_PASSWORD, proxy.getPassword());
            }
        }
    }

    /**
     * Set the custom proxy and ignore any system proxy settings.
     * @param proxy An {@link ProxyType} instance, or null, where the object would not be used.
     */
    public void addCustomProxy(@Nullable ProxyType proxy) {
        // Passing null restores the lookup through proxyConfiguration.
        this.customProxy = proxy;
    }

    /**
     * Returns true if ssl certificates are never checked for their trust.
     *
     * @return true if ssl certificates are not checked.
     */
    boolean isTrustAllCertificates() {
        return trustAllCertificates;
    }

    /**
     * Set this to true, to get never an exception because of ssl self signed certificates.
     * This is unsecured and should only be used at desperate trys to get a data source.
     *
     * @param trustAllCertificates If true ssl certificates are never be verified, but the ssl connection is encrypted.
     */
    public void setTrustAllCertificates(boolean trustAllCertificates) {
        // HTTPRequestPool reads this in its constructor for the SSL context and hostname verifier,
        // so it affects only pools created after this is set.
        this.trustAllCertificates = trustAllCertificates;
    }
}
