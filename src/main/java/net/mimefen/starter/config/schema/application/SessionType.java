/*
 * Two int settings bound by field access, with defaults that apply when the file omits them.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * REST session settings in seconds: idle timeout (0 disables it) and maximum lifetime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SessionType")
public class SessionType {

    /**
     * The default of 1800 seconds is 30 minutes of idleness.
     */
    protected int timeout = 1800;
    /**
     * The default of 86400 seconds is 24 hours (86400 / 3600 = 24).
     */
    protected int expiration = 86400;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int value) {
        this.timeout = value;
    }

    public int getExpiration() {
        return expiration;
    }

    public void setExpiration(int value) {
        this.expiration = value;
    }
}
