package net.mimefen.system.keystore;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Verifies a certificate and the chain built from it with a set of further certificates.
 */
public final class CertificateVerifier {

    private CertificateVerifier() {
    }

    /**
     * Verifies that the certificate and every issuer found among the additional certificates are
     * valid now and that each certificate is signed by its issuer. The chain ends at a self-signed
     * certificate or at the first certificate whose issuer is not among the additional ones (the
     * root then is expected in a trust store).
     *
     * @param certificate     certificate to verify
     * @param additionalCerts further certificates (intermediates and roots)
     * @throws CertificateVerificationException if a certificate is expired, not yet valid or wrongly signed
     */
    public static void verifyCertificate(@NotNull X509Certificate certificate, @NotNull Set<X509Certificate> additionalCerts)
            throws CertificateVerificationException {
        // Certificate.equals compares encoded forms, so a cycle such as A issued by B and B issued
        // by A ends the loop instead of running forever.
        Set<X509Certificate> visited = new HashSet<>();
        X509Certificate current = certificate;
        while (current != null && visited.add(current)) {
            try {
                current.checkValidity();
            } catch (GeneralSecurityException ex) {
                throw new CertificateVerificationException("Certificate '" + current.getSubjectX500Principal() + "' is not valid", ex);
            }
            // A self-signed certificate is its own issuer, so it is checked with its own key and
            // the loop then stops.
            X509Certificate issuer = isSelfSigned(current) ? current : findIssuer(current, additionalCerts);
            if (issuer == null) {
                // Finding no issuer ends the check successfully; the rest of the chain is not
                // checked here.
                return;
            }
            try {
                current.verify(issuer.getPublicKey());
            } catch (GeneralSecurityException ex) {
                throw new CertificateVerificationException("Signature of certificate '" + current.getSubjectX500Principal() + "' cannot be verified", ex);
            }
            current = issuer == current ? null : issuer;
        }
    }

    /**
     * Matching names alone are not enough; the certificate must also verify with its own key.
     */
    private static boolean isSelfSigned(@NotNull X509Certificate certificate) {
        if (!certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
            return false;
        }
        try {
            certificate.verify(certificate.getPublicKey());
            return true;
        } catch (GeneralSecurityException ex) {
            return false;
        }
    }

    /**
     * Only names are compared; the first match in the set's iteration order is returned and its
     * key is tested later by verify.
     */
    private static X509Certificate findIssuer(@NotNull X509Certificate certificate, @NotNull Set<X509Certificate> candidates) {
        for (X509Certificate candidate : candidates) {
            if (!candidate.equals(certificate)
                    && candidate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())) {
                return candidate;
            }
        }
        return null;
    }
}
