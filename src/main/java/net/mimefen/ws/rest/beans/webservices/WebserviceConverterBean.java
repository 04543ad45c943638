/*
 * Exposes the converter webservice settings together with its font path, the office bridge flag
 * and nested SharePoint and Chromium settings. The constructor reads the converter block through
 * the shared init, takes the office flag from the bridges section, and builds both nested beans
 * from the same application configuration. updateConfig reverses this: the shared update writes
 * the five common values through the getters here, then the remaining fields and nested beans are
 * copied back.
 */
package net.mimefen.ws.rest.beans.webservices;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.ws.rest.beans.ChromiumInfoBean;
import net.mimefen.ws.rest.beans.SharePointInfoBean;

/**
 * Bean to wrap rest webservice settings for config changes
 *
 */
@XmlRootElement
public class WebserviceConverterBean extends WebserviceBean {

    private String fontPath;
    private boolean useOfficeConverter;
    private SharePointInfoBean sharePointInfoBean;
    private ChromiumInfoBean chromiumInfoBean;

    /**
     * Default constructor
     */
    public WebserviceConverterBean() {
        //  Do nothing
    }

    /**
     * Initializes bean parameter from {@link ApplicationType}
     *
     * @param applicationType data typed object from config file
     */
    public WebserviceConverterBean(ApplicationType applicationType) {
        init(applicationType.getWebservices().getConverter());
        this.fontPath = applicationType.getWebservices().getConverter().getFontPath();
        // The office flag lives under bridges, not under the converter block, yet is edited
        // through this bean.
        this.useOfficeConverter = applicationType.getBridges().getOffice().isEnabled();
        this.sharePointInfoBean = new SharePointInfoBean(applicationType);
        this.chromiumInfoBean = new ChromiumInfoBean(applicationType);
    }

    /**
     * Write parameter from bean to {@link ApplicationType} data typed object of config file
     *
     * @param applicationType bean object
     */
    @Override
    @XmlTransient
    public void updateConfig(ApplicationType applicationType) {
        update(applicationType.getWebservices().getConverter());
        applicationType.getWebservices().getConverter().setFontPath(fontPath);
        applicationType.getBridges().getOffice().setEnabled(useOfficeConverter);
        // A nested bean that was never set, as after the no-argument constructor, is skipped, so
        // the SharePoint and Chromium parts of the configuration keep their current values.
        if (sharePointInfoBean != null) {
            sharePointInfoBean.updateConfig(applicationType);
        }
        if (chromiumInfoBean != null) {
            chromiumInfoBean.updateConfig(applicationType);
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getInstances() {
        return instances;
    }

    public void setInstances(int instances) {
        this.instances = instances;
    }

    @Override
    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    public int getMaxLatency() {
        return maxLatency;
    }

    public void setMaxLatency(int maxLatency) {
        this.maxLatency = maxLatency;
    }

    @Override
    public int getQueueSize() {
        return queueSize;
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    /**
     * The property takes its name, sharePointInfo, from this accessor pair rather than from the
     * field.
     */
    public SharePointInfoBean getSharePointInfo() {
        return sharePointInfoBean;
    }

    public void setSharePointInfo(SharePointInfoBean sharePointInfoBean) {
        this.sharePointInfoBean = sharePointInfoBean;
    }

    public boolean isUseOfficeConverter() {
        return useOfficeConverter;
    }

    public void setUseOfficeConverter(boolean useOfficeConverter) {
        this.useOfficeConverter = useOfficeConverter;
    }

    public ChromiumInfoBean getChromiumInfo() {
        return chromiumInfoBean;
    }

    public void setChromiumInfo(ChromiumInfoBean chromiumInfoBean) {
        this.chromiumInfoBean = chromiumInfoBean;
    }
}
