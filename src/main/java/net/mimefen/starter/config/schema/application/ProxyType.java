/*
 * Binds one proxy entry by field access. Every field starts as an empty string or 0, so an element
 * missing from the file reads as empty, not null.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Outgoing proxy server for one URL scheme (http, https).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyType")
public class ProxyType {

    protected String scheme = "";
    protected String host = "";
    /**
     * The port stays 0 when the file gives none, and setPort stores any int as given.
     */
    protected int port = 0;
    /**
     * userName and password default to empty strings. getPassword returns the stored string as it
     * is, with no decoding in this class.
     */
    protected String userName = "";
    protected String password = "";

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String value) {
        this.scheme = value;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        this.host = value;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String value) {
        this.userName = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }
}
