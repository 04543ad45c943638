/*
 * Checks a time-stamping authority setup by building a client through the configured proxy and
 * asking it for a token.
 */
package net.mimefen.ws.rest.helper;

import net.mimefen.pdf.signature.TSAClient;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.signature.TimestampServer;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.ws.rest.beans.TSABean;

import org.bouncycastle.tsp.TimeStampToken;
import org.jetbrains.annotations.NotNull;

public class TimestampConfigurationValidator {
    private final TSABean tsaBean;

    public TimestampConfigurationValidator(@NotNull TSABean tsaBean) {
        this.tsaBean = tsaBean;
    }

    public boolean isConfigurationValid(Configuration configuration) throws ResultException {
        TimestampServer timestampServer = new TimestampServer(tsaBean);
        // An unconfigured server fails the check before any client is built.
        if (!timestampServer.isConfigured()) {
            return false;
        }

        TSAClient tsaClient = timestampServer.buildTSAClient(configuration.getProxyConfiguration());
        // The token is requested for a fixed sample payload, and the check passes only when a
        // non-null token comes back.
        TimeStampToken token = tsaClient.getTimeStampToken("SignMe".getBytes());

        return token != null;
    }
}
