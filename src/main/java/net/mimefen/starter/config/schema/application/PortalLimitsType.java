/*
 * Three booleans bound by field access. Their initializers are the values used when the settings
 * file leaves an element out.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Portal display and login settings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortalLimitsType")
public class PortalLimitsType {

    /**
     * Unlike the two display flags, loginRequired starts as false, so a file must set it to true
     * explicitly. The display flags must instead be set to false to switch them off.
     */
    protected boolean loginRequired = false;
    protected boolean displayMaxFiles = true;
    protected boolean displayDiskSpace = true;

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean value) {
        this.loginRequired = value;
    }

    public boolean isDisplayMaxFiles() {
        return displayMaxFiles;
    }

    public void setDisplayMaxFiles(boolean value) {
        this.displayMaxFiles = value;
    }

    public boolean isDisplayDiskSpace() {
        return displayDiskSpace;
    }

    public void setDisplayDiskSpace(boolean value) {
        this.displayDiskSpace = value;
    }
}
