package net.mimefen.server.worker.converter.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager and host name verifier for connections that are set to trust all certificates
 * ({@link HTTPOptions#isTrustAllCertificates()}).
 */
final class HTTPTrustModifier {

    /**
     * Accepts every host name.
     */
    static final HostnameVerifier TRUSTING_HOSTNAME_VERIFIER = (hostname, session) -> true;

    /**
     * The class holds only static members and is never instantiated.
     */
    private HTTPTrustModifier() {
    }

    /**
     * Accepts every certificate chain.
     */
    static class AlwaysTrustManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
            // all clients are trusted
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
            // all servers are trusted
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
