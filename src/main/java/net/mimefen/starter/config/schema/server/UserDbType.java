/*
 * Binds the JDBC connection values and the table and column names for looking up users, using
 * field access. The four connection strings start empty. The five table and column names start
 * with preset names, so a file only needs to list those that differ. Getters and setters pass
 * values through unchanged.
 */
package net.mimefen.starter.config.schema.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Users and roles from a database reached by JDBC (the driver must be on the class path): the
 * user table with name and password columns, the role table with name and role columns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserDbType")
public class UserDbType {

    protected String driverName = "";
    protected String connectionURL = "";
    protected String connectionName = "";
    protected String connectionPassword = "";
    /**
     * The defaults assume a table users with columns user_name and user_pass, and a table
     * user_roles with column role_name. A schema with other names must override each of them in
     * the file.
     */
    protected String userTable = "users";
    protected String userNameCol = "user_name";
    protected String userCredCol = "user_pass";
    protected String userRoleTable = "user_roles";
    protected String roleNameCol = "role_name";

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String value) {
        this.driverName = value;
    }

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

    /**
     * The connection password is stored and returned as given; this class does not transform it.
     */
    public void setConnectionPassword(String value) {
        this.connectionPassword = value;
    }

    public String getUserTable() {
        return userTable;
    }

    public void setUserTable(String value) {
        this.userTable = value;
    }

    public String getUserNameCol() {
        return userNameCol;
    }

    public void setUserNameCol(String value) {
        this.userNameCol = value;
    }

    public String getUserCredCol() {
        return userCredCol;
    }

    public void setUserCredCol(String value) {
        this.userCredCol = value;
    }

    public String getUserRoleTable() {
        return userRoleTable;
    }

    public void setUserRoleTable(String value) {
        this.userRoleTable = value;
    }

    public String getRoleNameCol() {
        return roleNameCol;
    }

    public void setRoleNameCol(String value) {
        this.roleNameCol = value;
    }
}
