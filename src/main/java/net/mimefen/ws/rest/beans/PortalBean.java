/*
 * Bundles the portal settings a client edits at once: three limit display flags plus four nested
 * beans for anonymous limits, logged-in limits, portal functions and the news panel. The
 * configuration constructor fills every part from the application configuration, and updateConfig
 * pushes the flags and then each nested bean back into the same configuration.
 */
package net.mimefen.ws.rest.beans;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.ws.rest.beans.limits.AnonymousLimitsBean;
import net.mimefen.ws.rest.beans.limits.UserLimitsBean;

/**
 * Portal bean containing information about portal features.
 */

@XmlRootElement
public class PortalBean implements BaseBean<ApplicationType> {
    @XmlElement
    private boolean loginRequired;
    @XmlElement
    private boolean displayMaxFiles;
    @XmlElement
    private boolean displayDiskSpaceUsage;
    @XmlElement
    private AnonymousLimitsBean limitsAnonymous;
    @XmlElement
    private UserLimitsBean limitsLoggedIn;
    @XmlElement
    private PortalFunctionsBean portalFunctions;
    @XmlElement
    private NewsPanelBean newsPanel;

    public PortalBean() {
    }

    /**
     * All four nested beans are built from the same configuration, so a bean created here and
     * passed straight to updateConfig writes back what it read.
     */
    public PortalBean(ApplicationType configuration) {
        this.loginRequired = configuration.getPortal().getLimits().isLoginRequired();
        this.displayMaxFiles = configuration.getPortal().getLimits().isDisplayMaxFiles();
        this.displayDiskSpaceUsage = configuration.getPortal().getLimits().isDisplayDiskSpace();
        this.limitsAnonymous = new AnonymousLimitsBean(configuration);
        this.limitsLoggedIn = new UserLimitsBean(configuration);
        this.portalFunctions = new PortalFunctionsBean(configuration);
        this.newsPanel = new NewsPanelBean(configuration);
    }

    @Override
    @XmlTransient
    public void updateConfig(ApplicationType configuration) {
        // The three flags are always written, so a bean deserialized without them sets all three
        // to false.
        configuration.getPortal().getLimits().setLoginRequired(loginRequired);
        configuration.getPortal().getLimits().setDisplayMaxFiles(displayMaxFiles);
        configuration.getPortal().getLimits().setDisplayDiskSpace(displayDiskSpaceUsage);

        // Each nested bean is applied only when present, so a request that omits a section leaves
        // that part of the stored configuration unchanged instead of resetting it; the sections
        // are applied in the order anonymous limits, logged-in limits, functions, news panel.
        if (limitsAnonymous != null) {
            limitsAnonymous.updateConfig(configuration);
        }

        if (limitsLoggedIn != null) {
            limitsLoggedIn.updateConfig(configuration);
        }

        if (portalFunctions != null) {
            portalFunctions.updateConfig(configuration);
        }
        // Inside the news panel, a null entry list also keeps the stored entries, while its
        // refresh interval is still written.
        if (newsPanel != null) {
            newsPanel.updateConfig(configuration);
        }
    }

    public NewsPanelBean getNewsPanel() {
        return newsPanel;
    }

    /**
     * Setting a section to null here makes updateConfig skip that section entirely.
     */
    public void setNewsPanel(NewsPanelBean newsPanel) {
        this.newsPanel = newsPanel;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public void setLoginRequired(boolean loginRequired) {
        this.loginRequired = loginRequired;
    }

    public boolean isDisplayMaxFiles() {
        return displayMaxFiles;
    }

    public void setDisplayMaxFiles(boolean displayMaxFiles) {
        this.displayMaxFiles = displayMaxFiles;
    }

    public boolean isDisplayDiskSpaceUsage() {
        return displayDiskSpaceUsage;
    }

    public void setDisplayDiskSpaceUsage(boolean displayDiskSpaceUsage) {
        this.displayDiskSpaceUsage = displayDiskSpaceUsage;
    }

    public AnonymousLimitsBean getLimitsAnonymous() {
        return limitsAnonymous;
    }

    public void setLimitsAnonymous(AnonymousLimitsBean limitsAnonymous) {
        this.limitsAnonymous = limitsAnonymous;
    }

    public UserLimitsBean getLimitsLoggedIn() {
        return limitsLoggedIn;
    }

    public void setLimitsLoggedIn(UserLimitsBean limitsLoggedIn) {
        this.limitsLoggedIn = limitsLoggedIn;
    }

    public PortalFunctionsBean getPortalFunctions() {
        return portalFunctions;
    }

    public void setPortalFunctions(PortalFunctionsBean portalFunctions) {
        this.portalFunctions = portalFunctions;
    }
}
