package net.mimefen.ws.rest.auth;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.ws.rest.beans.limits.AnonymousLimitsBean;
import net.mimefen.ws.rest.beans.limits.LimitsBean;
import net.mimefen.ws.rest.beans.limits.UserLimitsBean;

import org.apache.commons.lang3.ArrayUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The defaults describe an anonymous, unauthenticated user with no roles, flagged as a plain user.
 */
public class UserCredentials implements Serializable {

    private boolean isAuthenticated = false;
    private String userName = "";
    private String[] roles = new String[0];
    private boolean isUser = true;
    private boolean isAdmin = false;
    private LimitsBean userLimitsBean;

    public UserCredentials() {
        initAuthenticated(false, null);
    }
    public UserCredentials(boolean isAuthenticated, ApplicationType applicationType) {
        initAuthenticated(isAuthenticated, applicationType);
    }

    /**
     * The limits bean always matches the authentication state: user limits when logged in,
     * anonymous limits otherwise. applicationType may be null, as the default constructor passes
     * it.
     */
    private void initAuthenticated(boolean isAuthenticated, @Nullable ApplicationType applicationType) {
        this.isAuthenticated = isAuthenticated;
        this.userLimitsBean = this.isAuthenticated ? new UserLimitsBean(applicationType)
                : new AnonymousLimitsBean(applicationType);
    }

    /**
     * @return the userName
     */
    @XmlElement
    @NotNull
    public String getUserName() {
        return userName;
    }
    /**
     * @param userName the userName to set
     */
    public void setUserName(@NotNull String userName) {
        this.userName = userName;
    }
    /**
     * @return the roles
     */
    @XmlElement
    @NotNull
    public String[] getRoles() {
        // Returns the stored array itself, so callers can change the roles by editing it.
        return roles;
    }
    /**
     * @param roles the roles to set
     */
    public void setRoles(@NotNull String[] roles) {
        // A null array breaks the NotNull contract; toString still tolerates it.
        this.roles = roles;
    }

    /**
     * @return if the current user is a limited user
     */
    @XmlElement(name = "isUser")
    @JsonProperty("isUser")
    public boolean isUser() {
        return this.isUser;
    }
    /**
     * @param isUser the flag, to set
     */
    public void setUser(boolean isUser) {
        this.isUser = isUser;
    }
    /**
     * @return if the current user is a admin
     */
    @XmlElement(name = "isAdmin")
    @JsonProperty("isAdmin")
    public boolean isAdmin() {
        return this.isAdmin;
    }
    /**
     * @param isAdmin the flag, to set
     */
    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
    /**
     * @return if the current user is a logged in
     */
    @XmlElement(name = "isAuthenticated")
    @JsonProperty("isAuthenticated")
    public boolean isAuthenticated() {
        return this.isAuthenticated;
    }
    /**
     * @param isAuthenticated the flag, to set
     */
    public void setAuthenticated(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
        // Rebuilds the limits with no-argument constructors and no ApplicationType, so any limits
        // the constructor derived from configuration are replaced.
        this.userLimitsBean = this.isAuthenticated ? new UserLimitsBean() : new AnonymousLimitsBean();
    }

    /**
     * @return user limits
     */
    @XmlElement(name = "userLimits")
    @JsonProperty("userLimits")
    @NotNull
    public LimitsBean getUserLimitsBean() {
        return userLimitsBean;
    }

    @Override
    public String toString() {
        // The user name comes first with no label, and a null roles array prints as an empty
        // string.
        return userName + "; IsAuthenticated: " + isAuthenticated + "; Roles: " + ((roles != null)
                ? ArrayUtils.toString(roles) : "") + "; IsUser: " + isUser + "; IsAdmin: " + isAdmin;
    }
}
