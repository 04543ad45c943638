/*
 * Binds the settings shared by all web services, using field access. @XmlSeeAlso adds the two
 * subclasses to the JAXB context, so binding this class also covers their extra fields.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Settings of one web service: on/off, worker instances, queue size, maximum processing time
 * (seconds) and maximum age.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebserviceType")
@XmlSeeAlso({FontWebserviceType.class, UrlConverterWebserviceType.class})
public class WebserviceType {

    protected boolean enabled = true;
    // Two instances and a queue of 100 are the defaults when the file gives no values.
    protected int instances = 2;
    // maxAge defaults to 0 and maxLatency to 180, and both setters store any int without checks.
    protected int maxAge = 0;
    protected int maxLatency = 180;
    protected int queueSize = 100;

    // Subclasses inherit these accessors unchanged, so a UrlConverterWebserviceType exposes
    // isEnabled in the same way.
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public int getInstances() {
        return instances;
    }

    public void setInstances(int value) {
        this.instances = value;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int value) {
        this.maxAge = value;
    }

    public int getMaxLatency() {
        return maxLatency;
    }

    public void setMaxLatency(int value) {
        this.maxLatency = value;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public void setQueueSize(int value) {
        this.queueSize = value;
    }
}
