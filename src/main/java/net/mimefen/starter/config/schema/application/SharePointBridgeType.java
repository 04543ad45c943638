/*
 * Binds the bridge switch and its connection values by field access. Unlike the office bridge
 * switch, this one defaults to false.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * SharePoint bridge: a remote converter service reached by URL with user and password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SharePointBridgeType")
public class SharePointBridgeType {

    /**
     * Off by default. A file that sets url, username and password but omits enabled leaves this
     * false.
     */
    protected boolean enabled = false;
    /**
     * The three strings start empty rather than null, so reading a value the file never set gives
     * an empty string.
     */
    protected String url = "";
    protected String username = "";
    protected String password = "";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }
}
