/*
 * Transfers the SharePoint bridge settings (enabled flag, converter URL, user name and password)
 * between the application configuration and a client. The URL setter normalizes incoming values
 * through java.net.URL, while the configuration constructor copies the stored URL directly, so
 * only values set through the setter are parsed.
 */
package net.mimefen.ws.rest.beans;

import java.beans.Transient;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.SharePointBridgeType;

/**
 * SharePoint configuration bean for MimeFen SharePoint converter integration
 */
@XmlRootElement
public class SharePointInfoBean implements BaseBean<ApplicationType> {

    @XmlElement
    private boolean converterEnabled;
    @XmlElement
    private String converterURL;
    @XmlElement
    private String converterUserName;
    @XmlElement
    private String converterPassword;

    public SharePointInfoBean() {
    }

    /**
     * Expects the configuration to hold a bridges section with a SharePoint entry, because the
     * chained getters are dereferenced directly.
     */
    public SharePointInfoBean(ApplicationType config) {
        SharePointBridgeType bridgeConfig = config.getBridges().getSharePoint();
        this.converterEnabled = bridgeConfig.isEnabled();
        this.converterURL = bridgeConfig.getUrl();
        this.converterUserName = bridgeConfig.getUsername();
        this.converterPassword = bridgeConfig.getPassword();
    }

    public String getConverterURL() {
        return converterURL;
    }

    /**
     * Ensures that the converter URL has a valid format. Otherwise it will be set to {@code ""}
     * @param converterURL URL to set
     */
    @XmlElement
    public void setConverterURL(String converterURL) {
        try {
            this.converterURL = new URL(converterURL).toExternalForm();
        } catch (MalformedURLException e) {
            this.converterURL = "";
        }
    }

    @Override
    @Transient
    public void updateConfig(ApplicationType configuration) {
        SharePointBridgeType bridgeConfig = configuration.getBridges().getSharePoint();
        bridgeConfig.setEnabled(converterEnabled);
        // The value is read through the getter, so what gets stored is either the normalized form
        // or the result of a failed parse; all four values are written unconditionally.
        bridgeConfig.setUrl(this.getConverterURL());
        bridgeConfig.setUsername(converterUserName);
        bridgeConfig.setPassword(converterPassword);
    }

    public boolean isConverterEnabled() {
        return converterEnabled;
    }

    public void setConverterEnabled(boolean converterEnabled) {
        this.converterEnabled = converterEnabled;
    }

    public String getConverterUserName() {
        return converterUserName;
    }

    public void setConverterUserName(String converterUserName) {
        this.converterUserName = converterUserName;
    }

    public String getConverterPassword() {
        return converterPassword;
    }

    public void setConverterPassword(String converterPassword) {
        this.converterPassword = converterPassword;
    }
}
