/*
 * Exposes the URL converter webservice settings plus an HTTP timeout and user agent. The
 * constructor reads the five shared values through init and then the timeout and user agent from
 * the same URL converter block. updateConfig writes the shared values through update, which reads
 * them via the getters below, and then the two HTTP fields, so the block is rewritten in full.
 */
package net.mimefen.ws.rest.beans.webservices;

import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.starter.config.schema.application.ApplicationType;

/**
 * Bean to wrap rest webservice settings for config changes
 *
 */
@XmlRootElement
public class WebserviceURLConverterBean extends WebserviceBean {

    private int httpTimeout;
    private String httpUserAgent;

    /**
     * Default constructor
     */
    public WebserviceURLConverterBean() {
        // Do nothing
    }

    /**
     * Initializes bean parameter from {@link ApplicationType}
     *
     * @param applicationType data typed object from config file
     */
    public WebserviceURLConverterBean(ApplicationType applicationType) {
        init(applicationType.getWebservices().getUrlconverter());
        // The configuration's timeout and userAgent appear here as httpTimeout and httpUserAgent.
        this.httpTimeout = applicationType.getWebservices().getUrlconverter().getTimeout();
        this.httpUserAgent = applicationType.getWebservices().getUrlconverter().getUserAgent();
    }


    /**
     * Write parameter from bean to {@link ApplicationType} data typed object of config file
     *
     * @param applicationType bean object
     */
    @Override
    public void updateConfig(ApplicationType applicationType) {
        // The shared values come first, then the two HTTP fields; a bean built with the
        // no-argument constructor writes zero and null for them.
        update(applicationType.getWebservices().getUrlconverter());
        applicationType.getWebservices().getUrlconverter().setTimeout(httpTimeout);
        applicationType.getWebservices().getUrlconverter().setUserAgent(httpUserAgent);
    }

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

    public int getHttpTimeout() {
        return httpTimeout;
    }

    public void setHttpTimeout(int httpTimeout) {
        this.httpTimeout = httpTimeout;
    }

    public String getHttpUserAgent() {
        return httpUserAgent;
    }

    public void setHttpUserAgent(String httpUserAgent) {
        this.httpUserAgent = httpUserAgent;
    }
}
