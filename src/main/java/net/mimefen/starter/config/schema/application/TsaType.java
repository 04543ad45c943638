/*
 * Binds four time stamp authority strings by field access. Each initializer stays in place when
 * the file leaves that element out.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Time stamp authority used for signatures: URL (empty: none), basic auth user and password, hash
 * algorithm.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsaType")
public class TsaType {

    /**
     * url, user and password start empty, so an unconfigured entry reads as empty strings, not
     * null.
     */
    protected String url = "";
    protected String user = "";
    protected String password = "";
    /**
     * The hash algorithm is the only non-empty default, and its setter stores any name without
     * checking it.
     */
    protected String hashAlgorithm = "SHA-256";

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String value) {
        this.user = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    public void setHashAlgorithm(String value) {
        this.hashAlgorithm = value;
    }
}
