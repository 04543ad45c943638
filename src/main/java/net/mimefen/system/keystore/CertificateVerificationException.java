package net.mimefen.system.keystore;

/**
 * Thrown when a certificate or its chain cannot be verified.
 */
public class CertificateVerificationException extends Exception {

    /**
     * Fixed serial version; change it only when the serialized form changes.
     */
    private static final long serialVersionUID = 1L;

    public CertificateVerificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
