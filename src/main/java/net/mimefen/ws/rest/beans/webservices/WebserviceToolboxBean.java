package net.mimefen.ws.rest.beans.webservices;

import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.starter.config.schema.application.ApplicationType;

/**
 * Bean to wrap rest webservice settings for config changes
 *
 */
@XmlRootElement
public class WebserviceToolboxBean extends WebserviceBean {

    /**
     * Default constructor
     */
    public WebserviceToolboxBean() {
        // Do nothing
    }

    /**
     * Initializes bean parameter from {@link ApplicationType}
     *
     * @param applicationType data typed object from config file
     */
    public WebserviceToolboxBean(ApplicationType applicationType) {
        // Reads the toolbox section of the webservices settings; updateConfig must write back to
        // the same section, or edits made through this bean would land on another service.
        init(applicationType.getWebservices().getToolbox());
    }

    /**
     * Write parameter from bean to {@link ApplicationType} data typed object of config file
     *
     * @param applicationType bean object
     */
    @Override
    public void updateConfig(ApplicationType applicationType) {
        // Must stay paired with the constructor, which reads from getToolbox.
        update(applicationType.getWebservices().getToolbox());
    }

    /**
     * JAXB binds a property from a public getter and setter pair, so each getter here keeps a
     * setter of the same name.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getInstances() {
        return instances;
    }

    public void setInstances(int instances) {
        this.instances = instances;
    }

    @Override
    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public int getMaxLatency() {
        return maxLatency;
    }

    public void setMaxLatency(int maxLatency) {
        this.maxLatency = maxLatency;
    }

    @Override
    public int getQueueSize() {
        return queueSize;
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

}
