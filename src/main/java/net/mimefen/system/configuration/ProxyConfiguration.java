package net.mimefen.system.configuration;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.core.UriBuilder;

import net.mimefen.server.worker.converter.http.HTTPHelper;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.ProxyType;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Proxy configuration
 */
public class ProxyConfiguration {
  private static final Logger LOGGER = LoggerFactory.getLogger(ProxyConfiguration.class);

  private final Map<String, ProxyType> proxies = new HashMap<>();

  /**
   * Constructor
   */
  public ProxyConfiguration() {
    this(null);
  }

  /**
   * Constructor
   *
   * @param proxies All available proxies for different protocols
   */
  public ProxyConfiguration(@Nullable ApplicationType.Proxies proxies) {
    // A null value gives an empty configuration, so no proxy is ever found.
    if (proxies != null) {
      for (ProxyType proxyType : proxies.getProxy()) {
        // add proxy configuration
        addProxy(proxyType);
      }
    }
  }

  /**
   * Adds the proxy configuration for a specific scheme (schema).
   * The configuration can be overwritten if the scheme already exists.
   *
   * @param proxyType Proxy configuration
   */
  void addProxy(@NotNull ProxyType proxyType) {
    // Invalid entries are skipped with an error log, and a later valid entry for the same scheme
    // replaces the earlier one.
    if (StringUtils.isEmpty(proxyType.getScheme())) {
      LOGGER.error("Invalid proxy configuration: scheme is empty");
      return;
    }

    if (StringUtils.isEmpty(proxyType.getHost())) {
      LOGGER.error("Invalid proxy configuration: host is empty");
      return;
    }

    if (proxyType.getPort() <= 0) {
      LOGGER.error("Invalid proxy configuration: port number '{}'", proxyType.getPort());
      return;
    }

    // overwrite or add proxy configuration
    proxies.put(proxyType.getScheme(), proxyType);
    LOGGER.info("Using proxy configuration for scheme '{}': {}:{}", proxyType.getScheme(),
        proxyType.getHost(), proxyType.getPort());
  }

  /**
   * Search for a specific proxy settings for a remote-URI.
   *
   * @param remoteURI Remote URI
   * @return Proxy configuration or null
   */
  @Nullable
  public ProxyType findProxy(@NotNull URI remoteURI) {
    if (remoteURI.getScheme() == null) {
      return null;
    }

    // lookup proxy configuration
    return proxies.get(remoteURI.getScheme());
  }

  /**
   * Build the proxy setting for Chromium.
   *
   * @return Proxy rules separated by semicolons, or an empty string
   */
  @NotNull
  public String buildProxiesForChromium() {
    // check size of map
    if (proxies.size() == 0) {
      return "";
    }

    // build Chromium proxy parameter
    StringBuilder stringBuilder = new StringBuilder();
    // HashMap order is unspecified, so the order of the rules may differ. Example:
    // http=proxy:8080;https=proxy:8443
    for (Map.Entry<String, ProxyType> entry : proxies.entrySet()) {
      if (stringBuilder.length() > 0) {
        stringBuilder.append(";");
      }
      stringBuilder.append(entry.getKey()).append("=").append(entry.getValue().getHost())
          .append(":").append(entry.getValue().getPort());
    }

    return stringBuilder.toString();
  }

  /**
   * Build proxy URI for a proxy configuration.
   *
   * @param proxy           Proxy configuration
   * @param includeUserInfo Include user and password into the URI
   * @return New created proxy URI or null
   */
  @Nullable
  public URI buildProxyURI(@NotNull ProxyType proxy, boolean includeUserInfo) {
    try {
      URI uri;

      // build proxy URI, prepend a scheme if the host has none
      String host = proxy.getHost().toLowerCase();
      // The case-insensitive check uses the lowercased host, but the original spelling is kept in
      // the URI.
      if (host.startsWith("http://") || host.startsWith("https://")) {
        uri = HTTPHelper.createURI(proxy.getHost() + ":" + proxy.getPort());
      } else {
        uri = HTTPHelper.createURI("http://" + proxy.getHost() + ":" + proxy.getPort());
      }

      // append user info
      if (includeUserInfo && StringUtils.isNotBlank(proxy.getUserName())
          && StringUtils.isNotBlank(proxy.getPassword())) {
        uri = UriBuilder.fromUri(uri).userInfo(proxy.getUserName() + ":" + proxy.getPassword())
            .build();
      }

      return uri;
    } catch (URISyntaxException ex) {
      return null;
    }
  }
}
