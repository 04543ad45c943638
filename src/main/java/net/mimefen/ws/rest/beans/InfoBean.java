/*
 * Builds the status summary the frontend reads about this server, in one pass over the
 * configuration: login and security flags, portal limit display switches, nested webservice,
 * function and news panel beans, the user realm kind, and whether a custom logo or theme file is
 * present. All values are fixed at construction, and the three unannotated fields reach the output
 * through annotated accessor methods instead.
 */
package net.mimefen.ws.rest.beans;

import java.io.File;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.server.ServerType;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.directories.DirectoryName;
import net.mimefen.ws.rest.auth.AuthorizationConfig;
import net.mimefen.ws.rest.beans.status.WebserviceStatusBean;

/**
 * Info bean containing information about the current system
 */

@XmlRootElement
public class InfoBean {
    @XmlElement
    private final boolean loginRequired;
    @XmlElement(name="hasSecurityConstraint")
    private final boolean hasSecurityConstraint;
    @XmlElement
    private final boolean displayMaxFiles;
    @XmlElement
    private final boolean displayDiskSpaceUsage;
    @XmlElement
    private final WebserviceStatusBean webserviceStatus;
    @XmlElement
    private final PortalFunctionsBean functionsStatus;
    @XmlElement
    private final NewsPanelBean newsPanel;
    @XmlElement
    private final String realmType;
    private boolean useCustomLogo;
    private boolean useCustomTheme;
    private String serverVersion;

    public InfoBean(Configuration configuration) {
        ApplicationType applicationConfig = configuration.getApplicationConfig().getData();
        ServerType serverConfig = configuration.getServerConfig().getData();

        AuthorizationConfig authConfig = new AuthorizationConfig();
        // The custom logo and theme are detected only by whether logo.png and theme.css exist in
        // the configuration directory, and this is checked once, when the bean is built.
        useCustomLogo = new File(
                configuration.getDirectory(DirectoryName.CONFIG),
                "logo.png"
        ).exists();
        useCustomTheme = new File(
                configuration.getDirectory(DirectoryName.CONFIG),
                "theme.css"
        ).exists();
        serverVersion = configuration.getServerNameAndVersion();
        hasSecurityConstraint = configuration.hasSecurityConstraints();
        loginRequired = authConfig.isAuthenticationRequired(true, true);
        displayMaxFiles = applicationConfig.getPortal().getLimits().isDisplayMaxFiles();
        displayDiskSpaceUsage = applicationConfig.getPortal().getLimits().isDisplayDiskSpace();
        this.webserviceStatus = new WebserviceStatusBean(configuration);
        // These use package-private constructors from the same package, which read their values
        // from the application configuration.
        this.functionsStatus = new PortalFunctionsBean(applicationConfig);
        this.newsPanel = new NewsPanelBean(applicationConfig);
        // The first realm kind that is set wins, so a user section with both LDAP and DB set
        // reports "ldap"; a missing user section, or one with none of the three set, reports
        // "unknown".
        if (serverConfig.getUser() == null) {
            realmType = "unknown";
        } else if (serverConfig.getUser().isSetXml()) {
            realmType = "xml";
        } else if (serverConfig.getUser().isSetLdap()) {
            realmType = "ldap";
        } else if (serverConfig.getUser().isSetDb()) {
            realmType = "db";
        } else {
            realmType = "unknown";
        }
    }

    @XmlElement(name = "useCustomLogo")
    public boolean useCustomLogo() {
        return useCustomLogo;
    }

    @XmlElement(name = "useCustomTheme")
    public boolean useCustomTheme() {
        return useCustomTheme;
    }

    @XmlElement(name = "serverVersion")
    public String getServerVersion() {
        return serverVersion;
    }
}
