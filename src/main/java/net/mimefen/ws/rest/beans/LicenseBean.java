/*
 * Carries the licensee and license key between the application configuration and a client, and can
 * check the pair before it is saved. updateConfig copies both values back as they are, without
 * validating them.
 */
package net.mimefen.ws.rest.beans;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.license.License;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.system.LicenseControl;

/**
 * Bean for license data management
 */
@XmlRootElement
public class LicenseBean implements BaseBean<ApplicationType> {

    @XmlElement
    private String licensee;
    @XmlElement
    private String licenseKey;

    public LicenseBean() {
    }

    public LicenseBean(ApplicationType config) {
        licensee = config.getLicense().getLicensee();
        licenseKey = config.getLicense().getKey();
    }

    /**
     * Validate the current key and licensee
     *
     * @return <code>0</code> if everything is OK
     */
    @XmlTransient
    public int validateKey() {
        // Both values must be present; otherwise -3 is returned without building a License. A
        // nonzero result from setKey is passed through unchanged, and a key that parses but fails
        // the version check gives -8, so 0 means both checks passed.
        if (licenseKey != null && licensee != null) {
            License license = new License();
            int validationResult = license.setKey(licenseKey, licensee, 1);
            if (validationResult != 0) {
                return validationResult;
            }
            if (!LicenseControl.versionValid(license)) {
                return -8;
            }
            return 0;
        } else {
            return -3;
        }
    }

    @Override
    @XmlTransient
    public void updateConfig(ApplicationType configuration) {
        configuration.getLicense().setLicensee(licensee);
        configuration.getLicense().setKey(licenseKey);
    }

    public String getLicensee() {
        return licensee;
    }

    public void setLicensee(String licensee) {
        this.licensee = licensee;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

}
