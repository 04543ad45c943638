/*
 * Mutable holder for one signing key: its name, alias, password, private key and certificate
 * chain. The string setters ignore null, so the getters return empty strings until a value is set.
 * The chain is copied on both set and get, so callers cannot swap entries in the stored array,
 * though the certificates themselves are shared.
 */
package net.mimefen.server.worker.signature.keystore;

import java.security.PrivateKey;
import java.security.cert.Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Key {

    private String keyName = "";

    private String keyAlias = "";

    private String keyPassword = "";

    private @Nullable PrivateKey privateKey = null;

    private Certificate[] chain = null;

    public Key(String keyName) {
        if (keyName != null) {
            this.keyName = keyName;
        }
    }

    public @Nullable Certificate[] getChain() {
        return (chain == null) ? null : chain.clone();
    }

    /**
     * A null chain is ignored, so once a chain is set it cannot be cleared through this setter.
     */
    public void setChain(@Nullable Certificate[] chain) {
        if (chain != null) {
            this.chain = chain.clone();
        }
    }

    public @NotNull String getKeyAlias() {
        return this.keyAlias;
    }

    public void setKeyAlias(@Nullable String keyAlias) {
        if (keyAlias != null) {
            this.keyAlias = keyAlias;
        }
    }

    public @NotNull String getKeyName() {
        return this.keyName;
    }

    public @NotNull String getKeyPassword() {
        return this.keyPassword;
    }

    /**
     * Package-private, so only code in the keystore package can set the password.
     */
    void setKeyPassword(@Nullable String keyPassword) {
        if (keyPassword != null) {
            this.keyPassword = keyPassword;
        }
    }

    public @Nullable PrivateKey getPrivateKey() {
        return this.privateKey;
    }

    /**
     * Unlike the string and chain setters, this one accepts null, which clears a key that was set
     * before.
     */
    public void setPrivateKey(@Nullable PrivateKey privateKey) {
        this.privateKey = privateKey;
    }
}
