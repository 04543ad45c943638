/*
 * Six int limits bound by field access, in two sets of three: one set without a suffix and a
 * matching set ending in User. Each is read and written directly.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Limits of the REST document storage for anonymous and logged in users: upload size (MB), number
 * of files and disk space (MB); 0 means unlimited.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestWebservicesLimitsType")
public class RestWebservicesLimitsType {

    /**
     * Every limit starts at 0, so an element left out of the file means no limit for that value.
     */
    protected int uploadLimit = 0;
    protected int maxFiles = 0;
    protected int diskSpaceLimit = 0;
    /**
     * The User fields mirror the three above one to one. Setting uploadLimit does not touch
     * uploadLimitUser, so each set must be configured on its own.
     */
    protected int uploadLimitUser = 0;
    protected int maxFilesUser = 0;
    protected int diskSpaceLimitUser = 0;

    public int getUploadLimit() {
        return uploadLimit;
    }

    /**
     * Setters store any int as given, negatives included. Sizes are in MB, so 10 means 10 MB.
     */
    public void setUploadLimit(int value) {
        this.uploadLimit = value;
    }

    public int getMaxFiles() {
        return maxFiles;
    }

    public void setMaxFiles(int value) {
        this.maxFiles = value;
    }

    public int getDiskSpaceLimit() {
        return diskSpaceLimit;
    }

    public void setDiskSpaceLimit(int value) {
        this.diskSpaceLimit = value;
    }

    public int getUploadLimitUser() {
        return uploadLimitUser;
    }

    public void setUploadLimitUser(int value) {
        this.uploadLimitUser = value;
    }

    public int getMaxFilesUser() {
        return maxFilesUser;
    }

    public void setMaxFilesUser(int value) {
        this.maxFilesUser = value;
    }

    public int getDiskSpaceLimitUser() {
        return diskSpaceLimitUser;
    }

    public void setDiskSpaceLimitUser(int value) {
        this.diskSpaceLimitUser = value;
    }
}
