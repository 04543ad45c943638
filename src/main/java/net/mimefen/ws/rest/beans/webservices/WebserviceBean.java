package net.mimefen.ws.rest.beans.webservices;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.WebserviceType;
import net.mimefen.ws.rest.beans.BaseBean;

/**
 * Abstract bean to wrap rest webservice settings for config changes
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        // The JSON "type" property selects the concrete subclass. These names must match what
        // clients send.
        @JsonSubTypes.Type(value = WebserviceConverterBean.class, name = "converter"),
        @JsonSubTypes.Type(value = WebserviceOCRBean.class, name = "ocr"),
        @JsonSubTypes.Type(value = WebservicePdfaBean.class, name = "pdfa"),
        @JsonSubTypes.Type(value = WebserviceSignatureBean.class, name = "signature"),
        @JsonSubTypes.Type(value = WebserviceToolboxBean.class, name = "toolbox"),
        @JsonSubTypes.Type(value = WebserviceURLConverterBean.class, name = "urlconverter"),
        @JsonSubTypes.Type(value = WebserviceBarcodeBean.class, name = "barcode")
})
public abstract class WebserviceBean implements BaseBean<ApplicationType> {

    // Fields are filled by init and read back through the abstract getters. Each subclass exposes
    // them with its own accessors.
    protected boolean enabled;
    protected int instances;
    int maxAge;
    protected int maxLatency;
    int queueSize;

    /**
     * Initializes bean parameter from {@link WebserviceType}
     *
     * @param webserviceType data typed object from config file
     */
    void init(WebserviceType webserviceType) {
        enabled = webserviceType.isEnabled();
        instances = webserviceType.getInstances();
        maxAge = webserviceType.getMaxAge();
        maxLatency = webserviceType.getMaxLatency();
        queueSize = webserviceType.getQueueSize();
    }

    abstract boolean isEnabled();

    abstract int getInstances();

    abstract int getMaxAge();

    abstract int getMaxLatency();

    abstract int getQueueSize();

    /**
     * Writes parameter from bean to {@link WebserviceType} data typed object of config file
     *
     * @param webserviceType bean object which should be set
     */
    @XmlTransient
    void update(WebserviceType webserviceType) {
        webserviceType.setEnabled(isEnabled());
        webserviceType.setInstances(getInstances());
        webserviceType.setMaxAge(getMaxAge());
        webserviceType.setMaxLatency(getMaxLatency());
        webserviceType.setQueueSize(getQueueSize());
    }
}
