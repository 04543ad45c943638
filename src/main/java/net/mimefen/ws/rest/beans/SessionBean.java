package net.mimefen.ws.rest.beans;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;

/**
 * Bean carrying the REST session settings (in seconds) between the REST layer and the application
 * config.
 */
@XmlRootElement
public class SessionBean implements BaseBean<ApplicationType> {

    private int timeout;
    private int expiration;

    /**
     * Used for unmarshalling. Both values stay 0 until they are set from the request.
     */
    public SessionBean() {
    }

    /**
     * @param applicationType application config to read the session settings from
     */
    public SessionBean(ApplicationType applicationType) {
        this.timeout = applicationType.getSession().getTimeout();
        this.expiration = applicationType.getSession().getExpiration();
    }

    /**
     * @return idle time after which a session ends; 0 means never
     */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * @return maximum lifetime of a session
     */
    public int getExpiration() {
        return expiration;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    @XmlTransient
    @Override
    public void updateConfig(ApplicationType applicationType) {
        applicationType.getSession().setTimeout(timeout);
        applicationType.getSession().setExpiration(expiration);
    }
}
