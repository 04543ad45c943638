package net.mimefen.starter.config.schema.users;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One user: name, password (stored encrypted by the settings) and roles.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserType")
public class UserType {

    protected String name = "";
    /**
     * Holds the stored form. A value starting with the encryption prefix must pass through
     * PasswordEncryptionService.decrypt before it is compared.
     */
    protected String password = "";
    protected List<String> role;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * @return the live list of role names, never null
     */
    public List<String> getRole() {
        // A user without role elements gets an empty list, which means no rights.
        if (role == null) {
            role = new ArrayList<>();
        }
        return role;
    }
}
