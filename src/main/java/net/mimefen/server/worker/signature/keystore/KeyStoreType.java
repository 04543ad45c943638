/*
 * Kinds of key store, each with a numeric id and a name equal to its constant name.
 */
package net.mimefen.server.worker.signature.keystore;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;

public enum KeyStoreType {
    NONE(0, "NONE"),
    JKS(1, "JKS"),
    PKCS11(2, "PKCS11"),
    PKCS12(3, "PKCS12");

    private final int id;
    private final String name;

    KeyStoreType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Matches the exact, case-sensitive constant name through valueOf. Null, empty or unknown
     * names all give NONE, so "jks" gives NONE while "JKS" gives JKS.
     */
    public static KeyStoreType fromName(@Nullable String name) {
        try {
            if (StringUtils.isEmpty(name)) {
                return NONE;
            }
            return valueOf(name);
        } catch (IllegalArgumentException ex) {
            return NONE;
        }
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
