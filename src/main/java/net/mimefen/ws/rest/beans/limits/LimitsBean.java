/*
 * Shared contract for the anonymous and user limit beans, so either can be handled through one
 * type. In JSON a "type" property holding "user" or "anonymous" picks the implementation to build
 * when reading and is written out when serializing.
 */
package net.mimefen.ws.rest.beans.limits;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = UserLimitsBean.class, name = "user"),
        @JsonSubTypes.Type(value = AnonymousLimitsBean.class, name = "anonymous")})
public interface LimitsBean {

    public int getUploadLimit();

    public void setUploadLimit(int uploadLimit);

    public int getMaxFiles();

    public void setMaxFiles(int maxFiles);

    public int getDiskSpaceLimit();

    public void setDiskSpaceLimit(int diskSpaceLimit);

    public boolean hasLimits();
}
