package net.mimefen.starter.config.schema.server;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Server settings (conf/server.xml) that the starter reads before the web application starts:
 * HTTP port and address, shutdown port and command (a port of 0 or less turns the restart over
 * the shutdown port off), the schemes of proxied ports, the trust store for outgoing TLS and the
 * user storage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerType")
@XmlRootElement(name = "server")
public class ServerType {

    protected int port = 8080;
    protected String address = "";
    protected int shutdownPort = 8005;
    protected String shutdownCommand = "SHUTDOWN";
    /**
     * Stays null until the file has a proxy element or getProxy is first called.
     */
    protected List<ProxyType> proxy;
    /**
     * Null when the file has no truststore element, so callers must check it before use.
     */
    protected Truststore truststore;
    protected UserStorageType user = new UserStorageType();

    {
        // users settings as the default user storage; a <user> element read from the file
        // replaces the whole default
        user.setXml(new UserXmlType());
    }

    public int getPort() {
        return port;
    }

    public void setPort(int value) {
        this.port = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public int getShutdownPort() {
        return shutdownPort;
    }

    public void setShutdownPort(int value) {
        this.shutdownPort = value;
    }

    public String getShutdownCommand() {
        return shutdownCommand;
    }

    public void setShutdownCommand(String value) {
        this.shutdownCommand = value;
    }

    /**
     * @return the live list of proxied ports, never null
     */
    public List<ProxyType> getProxy() {
        // Creating the list on first access lets JAXB and callers add to the same list. A file
        // without proxy elements gives an empty list, not null.
        if (proxy == null) {
            proxy = new ArrayList<>();
        }
        return proxy;
    }

    public Truststore getTruststore() {
        return truststore;
    }

    public void setTruststore(Truststore value) {
        this.truststore = value;
    }

    public UserStorageType getUser() {
        return user;
    }

    /**
     * Passing null removes the default xml storage, and getUser then returns null.
     */
    public void setUser(UserStorageType value) {
        this.user = value;
    }

    /**
     * Trust store file (in the keystore folder, empty: "truststore") and its password.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Truststore {

        protected String file = "";
        protected String password = "";

        public String getFile() {
            return file;
        }

        public void setFile(String value) {
            this.file = value;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String value) {
            this.password = value;
        }
    }
}
