package net.mimefen.ws.rest.auth;

import net.mimefen.application.ApplicationControl;

public class AuthorizationConfig {
    /**
     * flags for soap / rest authorization
     * true --> authorization required, false --> otherwise
     */
    private final boolean useRESTAuth;
    private final boolean useSOAPAuth;
    private final boolean usePortalAuth;

    /**
     * Role names for user / admin
     */
    private final String userRole;
    private final String adminRole;

    public AuthorizationConfig() {
        // Every setting is read once at construction, so later configuration changes are not seen
        // by this instance.
        usePortalAuth = ApplicationControl.getConfiguration().getApplicationConfig().getData()
                .getPortal().getLimits().isLoginRequired();

        String restAuth = ApplicationControl.getConfiguration().getApplicationConfig().getData()
                .getWebservices().getRestAuthorization().toUpperCase();
        // Case-insensitive: "basic" or "Basic" also enable authentication. Any other value
        // disables it, and a null setting throws here.
        useRESTAuth = restAuth.equals("BASIC");

        String soapAuth = ApplicationControl.getConfiguration().getApplicationConfig().getData()
                .getWebservices().getSoapAuthorization().toUpperCase();
        useSOAPAuth = soapAuth.equals("BASIC");

        userRole = ApplicationControl.getConfiguration().getServerConfig().getData().getUser()
                .getRoleUserGroup();
        adminRole = ApplicationControl.getConfiguration().getServerConfig().getData().getUser()
                .getRoleAdminGroup();
    }

    /**
     * Check if _this_ service needs authentication
     *
     * @param checkRestService  true: check for restful service; false: check for soap service
     * @param checkPortal       true: check for the portal (portal or rest login required)
     * @return true if it needs authentication
     */
    public boolean isAuthenticationRequired(boolean checkRestService, boolean checkPortal) {
        // The portal check ignores global security constraints and also requires login whenever
        // REST uses basic authentication.
        if (checkPortal) {
            return this.usePortalAuth || this.useRESTAuth;
        }

        // Configured security constraints force authentication for both REST and SOAP, whatever
        // their own settings say.
        if (ApplicationControl.getConfiguration().hasSecurityConstraints()) {
            return true;
        }

        return checkRestService ? this.useRESTAuth : this.useSOAPAuth;
    }

    public String getRoleNameForUser() {
        return this.userRole;
    }

    public String getRoleNameForAdmin() {
        return this.adminRole;
    }
}
