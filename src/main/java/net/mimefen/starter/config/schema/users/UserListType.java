package net.mimefen.starter.config.schema.users;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Users settings (conf/users.xml): the users that log in when the user storage is "xml".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserListType")
@XmlRootElement(name = "users")
public class UserListType {

    protected List<UserType> user;

    /**
     * @return the live list of users, never null
     */
    public List<UserType> getUser() {
        // Created on first access, so JAXB can fill it and a users file without user elements
        // gives an empty list rather than null.
        if (user == null) {
            user = new ArrayList<>();
        }
        return user;
    }
}
