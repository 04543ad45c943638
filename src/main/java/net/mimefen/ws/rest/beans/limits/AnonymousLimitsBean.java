/*
 * Carries the anonymous-request limits for the REST webservices between the application
 * configuration and a serialized form. The nullable-argument constructor copies upload limit, file
 * count and disk space from the limits section of an ApplicationType. The setters take values back
 * from a request body, and updateConfig writes the three fields into the same non-user settings
 * they were read from. All three default to zero, which hasLimits treats as no limit.
 */
package net.mimefen.ws.rest.beans.limits;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.ws.rest.beans.BaseBean;

import org.jetbrains.annotations.Nullable;

@XmlRootElement
public class AnonymousLimitsBean implements LimitsBean, BaseBean<ApplicationType> {

    /**
     * Zero stays in place when no configuration is passed, so a bean built from null reports
     * hasLimits false.
     */
    private int uploadLimit = 0;
    private int maxFiles = 0;
    private int diskSpaceLimit = 0;

    public AnonymousLimitsBean() {
    }

    public AnonymousLimitsBean(@Nullable ApplicationType applicationType) {
        if (applicationType != null) {
            uploadLimit = applicationType.getLimits().getRestWebservices().getUploadLimit();
            maxFiles = applicationType.getLimits().getRestWebservices().getMaxFiles();
            diskSpaceLimit = applicationType.getLimits().getRestWebservices().getDiskSpaceLimit();
        }
    }

    @Override
    @XmlElement
    public int getUploadLimit() {
        return uploadLimit;
    }

    @Override
    @XmlElement
    public void setUploadLimit(int uploadLimit) {
        this.uploadLimit = uploadLimit;
    }

    @Override
    @XmlElement
    public int getMaxFiles() {
        return maxFiles;
    }

    @Override
    @XmlElement
    public void setMaxFiles(int maxFiles) {
        this.maxFiles = maxFiles;
    }

    @Override
    @XmlElement
    public int getDiskSpaceLimit() {
        return diskSpaceLimit;
    }

    @Override
    @XmlElement
    public void setDiskSpaceLimit(int diskSpaceLimit) {
        this.diskSpaceLimit = diskSpaceLimit;
    }

    @Override
    public boolean hasLimits() {
        // One positive field is enough: for example 0, 5, 0 gives true. Zero and negative values
        // both count as no limit here.
        return uploadLimit > 0 || maxFiles > 0 || diskSpaceLimit > 0;
    }

    @Override
    @XmlTransient
    public void updateConfig(ApplicationType applicationType) {
        // Only the non-user setters are called, so the user-side limits in the same configuration
        // keep their values.
        applicationType.getLimits().getRestWebservices().setUploadLimit(uploadLimit);
        applicationType.getLimits().getRestWebservices().setMaxFiles(maxFiles);
        applicationType.getLimits().getRestWebservices().setDiskSpaceLimit(diskSpaceLimit);
    }
}
