/*
 * Holds the settings of one time stamp authority: URL, user, password and hash algorithm. They
 * come either from the application configuration or from a REST bean. buildTSAClient turns them
 * into a TSAClient whose HTTP options carry the proxy settings and basic authentication.
 */
package net.mimefen.server.worker.signature;

import net.mimefen.pdf.signature.TSAClient;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.http.HTTPOptions;
import net.mimefen.starter.config.schema.application.TsaType;
import net.mimefen.system.configuration.ProxyConfiguration;
import net.mimefen.ws.rest.beans.TSABean;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public class TimestampServer {

    private final @NotNull String url;

    private final @NotNull String user;

    private final @NotNull String password;

    private final @NotNull String hashAlgorithm;

    public TimestampServer(TsaType tsaType) {
        this.url = tsaType.getUrl();
        this.user = tsaType.getUser();
        this.password = tsaType.getPassword();
        this.hashAlgorithm = tsaType.getHashAlgorithm();
    }

    public TimestampServer(TSABean tsaBean) {
        this.url = tsaBean.getTsaURL();
        this.user = tsaBean.getTsaUser();
        this.password = tsaBean.getTsaPassword();
        this.hashAlgorithm = tsaBean.getTsaHashAlgorithm();
    }

    public @NotNull String getUrl() {
        return url;
    }

    /**
     * Only the URL decides; a null or empty URL is not configured, while empty user or password
     * fields still count as configured.
     */
    public boolean isConfigured() {
        return !StringUtils.isEmpty(url);
    }

    public @NotNull String getHashAlgorithm() {
        return hashAlgorithm;
    }

    /**
     * The client receives this object itself, together with HTTP options built from the proxy,
     * which may be null, plus basic authentication from the stored user and password.
     */
    public @NotNull TSAClient buildTSAClient(@Nullable ProxyConfiguration proxyConfiguration) throws ResultException {
        return new TSAClient(
                this,
                HTTPOptions.create(proxyConfiguration).addBasicAuth(user, password)
        );
    }
}
