package net.mimefen.starter.config.schema.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Scheme (http or https) under which the clients reach a local port, e.g. behind a reverse
 * proxy that ends TLS.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyType")
public class ProxyType {

    protected int port;
    /**
     * Empty until the file sets it. Nothing here checks that the value is http or https.
     */
    protected String scheme = "";

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String value) {
        this.scheme = value;
    }
}
