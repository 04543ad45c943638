/*
 * Binds the two role names and three optional storage elements, using field access. The role names
 * start with preset values, while xml, ldap and db start as null. The isSet methods therefore
 * report which storage elements came from the file or were set later.
 */
package net.mimefen.starter.config.schema.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Where users and their roles come from (one of xml, ldap, db) and the role names that grant
 * user and admin rights.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserStorageType")
public class UserStorageType {

    protected String roleUserGroup = "mimefen-user";
    protected String roleAdminGroup = "mimefen-admin";
    /**
     * Nothing stops more than one of xml, ldap and db from being set, and each isSet method checks
     * only its own field.
     */
    protected UserXmlType xml;
    protected UserLdapType ldap;
    protected UserDbType db;

    public String getRoleUserGroup() {
        return roleUserGroup;
    }

    public void setRoleUserGroup(String value) {
        this.roleUserGroup = value;
    }

    public String getRoleAdminGroup() {
        return roleAdminGroup;
    }

    public void setRoleAdminGroup(String value) {
        this.roleAdminGroup = value;
    }

    public UserXmlType getXml() {
        return xml;
    }

    public void setXml(UserXmlType value) {
        this.xml = value;
    }

    /**
     * This is only a null check, so an empty xml element still counts as set, because JAXB creates
     * an object for it.
     */
    public boolean isSetXml() {
        return (this.xml != null);
    }

    public UserLdapType getLdap() {
        return ldap;
    }

    public void setLdap(UserLdapType value) {
        this.ldap = value;
    }

    public boolean isSetLdap() {
        return (this.ldap != null);
    }

    public UserDbType getDb() {
        return db;
    }

    public void setDb(UserDbType value) {
        this.db = value;
    }

    public boolean isSetDb() {
        return (this.db != null);
    }
}
