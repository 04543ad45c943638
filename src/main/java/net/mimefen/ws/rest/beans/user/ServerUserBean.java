/*
 * Carries the server's user storage settings, a user list and an LDAP account name between the
 * configuration and a REST client, and checks them before they are saved. The constructor copies
 * only the storage settings; the user list and account name are filled by XML binding. validate
 * picks a check from the storage kind: for XML it pushes the user list into the user
 * configuration, and for LDAP it connects and confirms that the account exists and belongs to the
 * configured role group. updateConfig then writes only the storage settings back.
 */
package net.mimefen.ws.rest.beans.user;

import java.io.IOException;
import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.starter.config.schema.server.ServerType;
import net.mimefen.starter.config.schema.server.UserLdapType;
import net.mimefen.starter.config.schema.server.UserStorageType;
import net.mimefen.starter.config.schema.users.UserListType;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.ws.rest.beans.BaseBean;

import static org.apache.commons.lang3.StringUtils.isEmpty;

/**
 * Server container for access to user and password configuration
 *
 */
@XmlRootElement(name = "serverUser")
public class ServerUserBean implements BaseBean<ServerType> {

    /**
     * Required by validate when storage is XML; updateConfig never writes it.
     */
    @XmlElement(name = "userList")
    UserListType userListType;

    @XmlElement(name = "userStorage")
    UserStorageType userStorageType;

    /**
     * Account probed by validateLdap; if binding leaves it empty, the user filter gets an empty
     * value.
     */
    @XmlElement(name = "ldapUser")
    String ldapUser = "";

    /**
     * Leaves every field at its default, so userStorageType is null until bound and validate would
     * reject it.
     */
    ServerUserBean() {
        //  Do nothing
    }

    /**
     * Constructor initializing data from {@link ServerType}
     *
     * @param serverType data typed object from config file
     */
    public ServerUserBean(ServerType serverType) {
        this.userStorageType = serverType.getUser();
    }

    public UserListType getUserListType() {
        return userListType;
    }

    public void setUserListType(UserListType userListType) {
        this.userListType = userListType;
    }

    /**
     * Returns the attribute's first value as text, or an empty string when it is absent, has no
     * values or cannot be read, so callers test only for emptiness.
     */
    private String getAttr(Attributes attrList, String attrName) {
        String value = "";
        Attribute attr = attrList.get(attrName);
        if (attr != null && attr.size() > 0) {
            try {
                value = attr.get(0).toString();
            } catch (NamingException ex) {
                value = "";
            }
        }
        return value;
    }

    /**
     * Escapes the special characters of an LDAP search filter value (RFC 4515)
     *
     * @param value value to insert into a search filter
     * @return escaped value
     */
    private static String escapeLdapFilter(String value) {
        // Null passes through. Each backslash, asterisk, parenthesis and NUL becomes a backslash
        // plus two hex digits, so a*(b) turns into a\2a\28b\29; since each character is handled
        // once, the added backslashes are not escaped again.
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\':
                    escaped.append("\\5c");
                    break;
                case '*':
                    escaped.append("\\2a");
                    break;
                case '(':
                    escaped.append("\\28");
                    break;
                case ')':
                    escaped.append("\\29");
                    break;
                case '\0':
                    escaped.append("\\00");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * With an empty attrName it returns the distinguished name of the first match. Otherwise it
     * returns the attribute's first value from the first entry whose value equals compareWith
     * exactly; an empty compareWith never matches. An empty string means not found.
     */
    private String searchLdap(LdapContext ctx, String searchContext, String searchFilter, String attrName, String compareWith) throws NamingException {
        String[] ldapAttributes = new String[]{attrName};
        SearchControls controls = new SearchControls();
        controls.setTimeLimit(20_000);
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        controls.setReturningAttributes(ldapAttributes);

        NamingEnumeration<SearchResult> answer = ctx.search(searchContext, searchFilter, controls);
        while (answer.hasMoreElements()) {
            SearchResult searchResult = answer.next();
            if (isEmpty(attrName)) {
                return searchResult.getNameInNamespace();
            }
            Attributes attr = searchResult.getAttributes();
            String value = getAttr(attr, attrName);
            if (!isEmpty(value) && !isEmpty(compareWith) && value.equals(compareWith)) {
                return value;
            }

        }
        return "";
    }

    /**
     * Returns true only when both lookups succeed; every failure is thrown as a ResultException,
     * and the context is closed in finally.
     */
    boolean validateLdap() throws ResultException {
        UserLdapType userLdapType = userStorageType.getLdap();

        LdapContext ldapContext = null;
        Hashtable<String, String> ldapEnv = new Hashtable<>();
        // Tags naming errors with the failing stage: a single space while connecting, then (user)
        // or (role).
        String errorType = " ";

        try {
            ldapEnv.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");

            // A connection name selects a simple bind, with the password added only when set;
            // otherwise the bind is anonymous.
            if (!isEmpty(userLdapType.getConnectionName())) {
                ldapEnv.put(Context.SECURITY_AUTHENTICATION, "simple");
                ldapEnv.put(Context.SECURITY_PRINCIPAL, userLdapType.getConnectionName());
                if (!isEmpty(userLdapType.getConnectionPassword())) {
                    ldapEnv.put(Context.SECURITY_CREDENTIALS, userLdapType.getConnectionPassword());
                }
            } else {
                ldapEnv.put(Context.SECURITY_AUTHENTICATION, "none");
            }

            ldapEnv.put("com.sun.jndi.ldap.connect.timeout", "5000");
            ldapEnv.put("com.sun.jndi.ldap.read.timeout", "5000");
            ldapEnv.put(Context.PROVIDER_URL, userLdapType.getConnectionURL());

            // An ldaps URL, in any letter case, switches the connection to SSL.
            boolean useSSL = userLdapType.getConnectionURL().toLowerCase().startsWith("ldaps");
            if (useSSL) {
                ldapEnv.put(Context.SECURITY_PROTOCOL, "ssl");
            }

            ldapContext = new InitialLdapContext(ldapEnv, null);

            errorType = "(user)";
            // The escaped ldapUser replaces {0} in the user search, and empty attribute arguments
            // make searchLdap return the entry's DN.
            String value = searchLdap(ldapContext, userLdapType.getUserBase(), userLdapType.getUserSearch().replace("{0}", escapeLdapFilter(ldapUser)), "", "");
            if (isEmpty(value)) {
                throw new ResultException(Result.build(net.mimefen.result.Error.ADMIN_LDAP_NAMING_ERROR)
                        .addParameter(errorType)
                        .addParameter("[Unable to find User '" + ldapUser + "']"));
            }

            errorType = "(role)";
            // The escaped DN fills {0} in the role search, and the role attribute falls back to
            // cn. With (member={0}) and DN cn=jo,dc=ex the filter becomes (member=cn=jo,dc=ex),
            // and a group passes only if that attribute equals the role group.
            value = searchLdap(ldapContext, userLdapType.getRoleBase(), userLdapType.getRoleSearch().replace("{0}", escapeLdapFilter(value)), userLdapType.getRoleField().isEmpty() ? "cn" : userLdapType.getRoleField(), userStorageType.getRoleUserGroup());
            if (isEmpty(value)) {
                throw new ResultException(Result.build(net.mimefen.result.Error.ADMIN_LDAP_NAMING_ERROR)
                        .addParameter(errorType)
                        .addParameter("[Unable to find group '" + userStorageType.getRoleUserGroup() + "' with member '" + ldapUser + "']"));
            }

            return true;
        } catch (CommunicationException | javax.naming.AuthenticationException | OperationNotSupportedException ex) {
            // Connect errors prefer the cause's message over the exception's own.
            String message = (ex.getCause() != null ? ex.getCause().getMessage() : ex.getMessage());
            throw new ResultException(Result.build(net.mimefen.result.Error.ADMIN_LDAP_CONNECT_ERROR, ex)
                    .addParameter("[" + message + "]"));
        } catch (NamingException ex) {
            // Other naming errors carry the current stage and the cause's message, or else the
            // explanation.
            String message = (ex.getCause() != null ? ex.getCause().getMessage() : ex.getExplanation());
            throw new ResultException(Result.build(net.mimefen.result.Error.ADMIN_LDAP_NAMING_ERROR, ex)
                    .addParameter(errorType)
                    .addParameter("[" + message + "]"));
        } finally {
            // Close failures are dropped so they cannot replace the result or the exception
            // already leaving.
            if (ldapContext != null) {
                try {
                    ldapContext.close();
                } catch (NamingException e) {
                    // ignored
                }
            }
        }
    }

    private void validateDb() {
    }

    @XmlTransient
    public void validate(net.mimefen.system.configuration.Configuration configuration) throws ResultException {
        if (userStorageType == null) {
            throw new ResultException(Result.build(net.mimefen.result.Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR)
                    .addMessage("No user storage type available."));
        }
        try {
            // XML wins over LDAP if both are set; the database check is tested separately.
            if (userStorageType.isSetXml()) {
                if (userListType == null) {
                    throw new ResultException(Result.build(net.mimefen.result.Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR)
                            .addMessage("No user list available."));
                }
                // Validation itself writes the bound user list into the user configuration, before
                // updateConfig runs.
                configuration.getUserConfig().updateData(userListType, true);
            } else if (userStorageType.isSetLdap()) {
                validateLdap();
            }
            if (userStorageType.isSetDb()) {
                validateDb();
            }
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.ADMIN_CONFIG_SERVER_UPDATE_ERROR, ex));
        }
    }

    @Override
    public void updateConfig(ServerType serverType) {
        serverType.setUser(this.userStorageType);
    }
}
