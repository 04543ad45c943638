/*
 * Extends the general web service settings with two more fields. One element therefore carries the
 * inherited switch, instances, queue size and latency values, plus a timeout and a user agent.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Settings of the URL converter web service: HTTP read timeout (milliseconds) and user agent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UrlConverterWebserviceType")
public class UrlConverterWebserviceType extends WebserviceType {

    /**
     * The default of 30000 ms is 30 seconds. This timeout is a separate field from the inherited
     * maxLatency.
     */
    protected int timeout = 30000;
    protected String userAgent = "";

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int value) {
        this.timeout = value;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String value) {
        this.userAgent = value;
    }
}
