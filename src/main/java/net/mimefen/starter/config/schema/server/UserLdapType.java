/*
 * Binds the LDAP connection values and the user and role search settings, using field access. The
 * connection values and both base names start empty. The two search filters and the role field
 * start with preset values that a file can replace one by one.
 */
package net.mimefen.starter.config.schema.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Users and roles from an LDAP directory: connection, the user search ({0} is the user name) and
 * the role search ({0} is the user's distinguished name), roleField names the role attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserLdapType")
public class UserLdapType {

    /**
     * connectionURL, connectionName and connectionPassword are plain strings returned as stored.
     * An entry that leaves them out reads them as empty strings.
     */
    protected String connectionURL = "";
    protected String connectionName = "";
    protected String connectionPassword = "";
    protected String userBase = "";
    /**
     * Nothing in this class fills in {0}; the filter strings are stored and returned verbatim.
     */
    protected String userSearch = "(uid={0})";
    protected String roleBase = "";
    protected String roleSearch = "(member={0})";
    protected String roleField = "cn";

    public String getConnectionURL() {
        return connectionURL;
    }

    public void setConnectionURL(String value) {
        this.connectionURL = value;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionName(String value) {
        this.connectionName = value;
    }

    public String getConnectionPassword() {
        return connectionPassword;
    }

    public void setConnectionPassword(String value) {
        this.connectionPassword = value;
    }

    public String getUserBase() {
        return userBase;
    }

    public void setUserBase(String value) {
        this.userBase = value;
    }

    public String getUserSearch() {
        return userSearch;
    }

    public void setUserSearch(String value) {
        this.userSearch = value;
    }

    public String getRoleBase() {
        return roleBase;
    }

    public void setRoleBase(String value) {
        this.roleBase = value;
    }

    public String getRoleSearch() {
        return roleSearch;
    }

    /**
     * Setters accept any string without validation, including one that has no {0}.
     */
    public void setRoleSearch(String value) {
        this.roleSearch = value;
    }

    public String getRoleField() {
        return roleField;
    }

    public void setRoleField(String value) {
        this.roleField = value;
    }
}
