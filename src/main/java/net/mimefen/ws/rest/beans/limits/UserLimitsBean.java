/*
 * Same shape as the anonymous bean but bound to the user-specific limit settings. The constructor
 * reads the User variants of upload limit, max files and disk space, and updateConfig writes them
 * back with the matching User setters. Values default to zero when no configuration is given, and
 * hasLimits is true once any of the three is above zero.
 */
package net.mimefen.ws.rest.beans.limits;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.ws.rest.beans.BaseBean;

import org.jetbrains.annotations.Nullable;

@XmlRootElement
public class UserLimitsBean implements LimitsBean, BaseBean<ApplicationType> {

    private int uploadLimit = 0;
    private int maxFiles = 0;
    private int diskSpaceLimit = 0;

    public UserLimitsBean() {
    }

    /**
     * With null nothing is read and the bean stays at zero, just like the no-argument constructor.
     */
    public UserLimitsBean(@Nullable ApplicationType applicationType) {
        if (applicationType != null) {
            uploadLimit = applicationType.getLimits().getRestWebservices().getUploadLimitUser();
            maxFiles = applicationType.getLimits().getRestWebservices().getMaxFilesUser();
            diskSpaceLimit = applicationType.getLimits().getRestWebservices().getDiskSpaceLimitUser();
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
        // For example uploadLimit 0, maxFiles 0 and diskSpaceLimit 100 yield true, while all zero
        // yields false.
        return uploadLimit > 0 || maxFiles > 0 || diskSpaceLimit > 0;
    }

    @Override
    @XmlTransient
    public void updateConfig(ApplicationType applicationType) {
        // Only the user setters are touched, so the anonymous limits in the same configuration
        // keep their values.
        applicationType.getLimits().getRestWebservices().setUploadLimitUser(uploadLimit);
        applicationType.getLimits().getRestWebservices().setMaxFilesUser(maxFiles);
        applicationType.getLimits().getRestWebservices().setDiskSpaceLimitUser(diskSpaceLimit);
    }
}
