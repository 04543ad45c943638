/*
 * Holds the authorization setting for the SOAP and the REST webservices as enum values, read from
 * the configuration's text fields and written back as the enum names.
 */
package net.mimefen.ws.rest.beans.webservices;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.ws.rest.beans.BaseBean;

/**
 * Bean to wrap webservice settings for config changes
 *
 */
@XmlRootElement
public class WebserviceConfigBean implements BaseBean<ApplicationType> {

    private AuthorizationType soapAuthorization;
    private AuthorizationType restAuthorization;

    /**
     * Default constructor
     */
    public WebserviceConfigBean() {
        // Do nothing
    }

    /**
     * Initializes bean parameters from {@link ApplicationType}
     *
     * @param applicationType data typed object from configuration file
     */
    public WebserviceConfigBean(ApplicationType applicationType) {
        ApplicationType.Webservices webservices = applicationType.getWebservices();

        // Enum valueOf needs the stored text to match NONE or BASIC exactly, including case;
        // anything else throws IllegalArgumentException.
        soapAuthorization = AuthorizationType.valueOf(webservices.getSoapAuthorization());
        restAuthorization = AuthorizationType.valueOf(webservices.getRestAuthorization());
    }

    public AuthorizationType getSoapAuthorization() {
        return soapAuthorization;
    }

    @XmlElement(name = "soapAuthorization")
    public void setSoapAuthorization(AuthorizationType soapAuthorization) {
        this.soapAuthorization = soapAuthorization;
    }

    public AuthorizationType getRestAuthorization() {
        return restAuthorization;
    }

    @XmlElement(name = "restAuthorization")
    public void setRestAuthorization(AuthorizationType restAuthorization) {
        this.restAuthorization = restAuthorization;
    }

    /**
     * {@inheritDoc}
     */
    @XmlTransient
    @Override
    public void updateConfig(ApplicationType applicationType) {
        // Both fields must be set before this call; toString yields the constant name, so the
        // values read in come back unchanged.
        applicationType.getWebservices().setSoapAuthorization(soapAuthorization.toString());
        applicationType.getWebservices().setRestAuthorization(restAuthorization.toString());
    }

    /**
     * Type of authorization
     */
    public enum AuthorizationType {
        NONE,
        BASIC
    }
}
