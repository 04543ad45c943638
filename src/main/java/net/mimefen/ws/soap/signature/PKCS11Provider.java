package net.mimefen.ws.soap.signature;

import java.io.File;
import java.io.IOException;
import java.security.Provider;
import java.security.Security;

/**
 * Security Provider for Key Operations.
 * One provider is available at the moment: {@value PKCS11_PROVIDER_NAME}.<br>
 * This provider is used for the PKCS11 key algorithms or other hardware keys like smartcards.
 */
public class PKCS11Provider {

    private final static String PKCS11_PROVIDER_NAME = "SunPKCS11";

    private Provider provider;


    /**
     * Build a new SunPKCS11 Provider using the passed configuration reference file
     * @param pkcsConfigFile the configuration file
     * @throws IOException can be thrown if the security provider was not found
     */
    public PKCS11Provider(File pkcsConfigFile) throws IOException {
        // This is null when no provider of that name is registered, which leads to the IOException
        // below.
        provider = Security.getProvider(PKCS11_PROVIDER_NAME);
        if(provider != null) {
            // The configured instance replaces the registered one; a relative config File is
            // resolved against the working directory.
            provider = provider.configure(pkcsConfigFile.getAbsolutePath());
        }else {
            throw new IOException(String.format("Unable to get '%s' provider", PKCS11_PROVIDER_NAME));
        }
    }

    /**
     * Is the PKCS11 provider available?
     * @return true if available
     */
    public boolean isAvailable(){
        return provider != null;
    }

    /**
     * Get the PKCS11 provider name
     * @return name if available
     */
    public String getName(){
        // Falls back to an empty string instead of null when no provider is held.
        return provider != null ? provider.getName() : "";
    }

    /**
     * Get the PKCS11 provider
     * @return provider or null
     */
    public Provider getProvider(){
        return provider;
    }
}
