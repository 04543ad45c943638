package net.mimefen.starter.config.schema.application;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Signature keystore: type (NONE, JKS, PKCS11, PKCS12; NONE signs with a generated certificate),
 * keystore password and the passwords of its keys. The keystore file is "keystore" in the
 * keystore folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeystoreType")
public class KeystoreType {

    /**
     * The type is a free string and is not checked here. Other values reach the signing code
     * unchanged.
     */
    protected String type = "NONE";
    protected String password = "";
    /**
     * Key entries are created lazily and have no setter. Callers add through getEntry, and
     * duplicate aliases are kept as listed.
     */
    protected List<KeystoreEntryType> entry;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * @return the live list of key entries, never null
     */
    public List<KeystoreEntryType> getEntry() {
        // The list is created on first access, so an absent entry element still yields an empty,
        // writable list.
        if (entry == null) {
            entry = new ArrayList<>();
        }
        return entry;
    }
}
