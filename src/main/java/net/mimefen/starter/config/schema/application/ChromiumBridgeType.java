/*
 * Holds the settings of the headless Chromium bridge as a JAXB type bound by field, each field
 * initialised to its default so an element left out of the file keeps it. Plain getters and
 * setters expose them without checks.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Headless Chromium used for HTML, mail and URL conversion: executable path (empty: the one of the
 * server folder), host address and DevTools port.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChromiumBridgeType")
public class ChromiumBridgeType {

    protected boolean enabled = true;
    protected String path = "";
    /**
     * The loopback default keeps the bridge on the local machine unless the file names another
     * host.
     */
    protected String hostAddress = "127.0.0.1";
    protected int port = 9222;
    protected boolean noSandbox = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public void setHostAddress(String value) {
        this.hostAddress = value;
    }

    public int getPort() {
        return port;
    }

    /**
     * There is no range check: any int from the file or a caller is stored as the port.
     */
    public void setPort(int value) {
        this.port = value;
    }

    public boolean isNoSandbox() {
        return noSandbox;
    }

    public void setNoSandbox(boolean value) {
        this.noSandbox = value;
    }
}
