/*
 * Builds the server-identity part of the status report: license text, server name and version
 * string, and a main/minor version pair. The no-argument constructor fills empty strings and
 * zeros. The configuration constructor asks LicenseControl for the license text and the
 * configuration for the name and version.
 */
package net.mimefen.ws.rest.beans.status;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.system.LicenseControl;
import net.mimefen.system.configuration.Configuration;

@XmlRootElement
public class ApplicationStatusBean {

    @XmlElement(name = "licenseText")
    private String licenseText;

    @XmlElement(name = "serverVersion")
    private String serverVersion;

    @XmlElement(name = "mainVersion")
    private int mainVersion;

    @XmlElement(name = "minorVersion")
    private int minorVersion;

    ApplicationStatusBean() {
        licenseText = "";
        serverVersion = "";
        mainVersion = 0;
        minorVersion = 0;
    }

    ApplicationStatusBean(Configuration configuration) {
        licenseText = LicenseControl.checkLicense(configuration);
        serverVersion = configuration.getServerNameAndVersion();
        // Main and minor version are fixed constants here, not read from the configuration.
        mainVersion = 8;
        minorVersion = 0;
    }

    @XmlTransient
    public String getServerVersion() {
        return serverVersion;
    }
}
