/*
 * Builds the top-level status report from server identity, JVM figures and per-webservice status.
 * The configuration constructor builds each part from the given Configuration, while the
 * no-argument one creates empty parts. In JSON the webservice part is unwrapped, so its
 * webservices map appears at the top level instead of under a nested object.
 */
package net.mimefen.ws.rest.beans.status;

import com.fasterxml.jackson.annotation.JsonUnwrapped;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.system.configuration.Configuration;

@XmlRootElement
public class ServerStatusBean {

    @XmlElement(name = "server")
    private final ApplicationStatusBean applicationStatusBean;

    @XmlElement(name = "java")
    private final JavaStatusBean javaStatusBean;

    @JsonUnwrapped
    private final WebserviceStatusBean webserviceStatusBean;

    public ServerStatusBean() {
        this.applicationStatusBean = new ApplicationStatusBean();
        // JavaStatusBean needs no configuration, so both constructors create it the same way.
        this.javaStatusBean = new JavaStatusBean();
        this.webserviceStatusBean = new WebserviceStatusBean();
    }

    public ServerStatusBean(Configuration configuration) {
        this.applicationStatusBean = new ApplicationStatusBean(configuration);
        this.javaStatusBean = new JavaStatusBean();
        this.webserviceStatusBean = new WebserviceStatusBean(configuration);
    }

    @XmlTransient
    public ApplicationStatusBean getApplicationStatusBean() {
        return applicationStatusBean;
    }

    @XmlTransient
    public JavaStatusBean getJavaStatusBean() {
        return javaStatusBean;
    }

    @XmlTransient
    public WebserviceStatusBean getWebserviceStatusBean() {
        return this.webserviceStatusBean;
    }

}
