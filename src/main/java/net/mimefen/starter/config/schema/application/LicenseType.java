/*
 * Carries the licence key and licensee name as a JAXB type bound by field; both default to empty
 * strings, so a file without a license section or either element yields empty values rather than
 * null.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Licence key and licensee of the application settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseType")
public class LicenseType {

    protected String key = "";
    protected String licensee = "";

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getLicensee() {
        return licensee;
    }

    public void setLicensee(String value) {
        this.licensee = value;
    }
}
