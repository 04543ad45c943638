/*
 * Pairs a keystore alias with the password of its key as a JAXB type bound by field; both start
 * empty, so an entry missing either element still has non-null values.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Password of one key (alias) in the signature keystore.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeystoreEntryType")
public class KeystoreEntryType {

    protected String alias = "";
    protected String password = "";

    public String getAlias() {
        return alias;
    }

    public void setAlias(String value) {
        this.alias = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }
}
