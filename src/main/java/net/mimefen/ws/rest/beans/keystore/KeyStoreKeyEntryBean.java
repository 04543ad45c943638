package net.mimefen.ws.rest.beans.keystore;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * One key of the signature keystore: its alias, the password of the key and whether its private key can
 * be used for signing.
 */
@XmlRootElement
public class KeyStoreKeyEntryBean {

    /**
     * A freshly built bean has empty strings and false, so it serializes no null values until a
     * setter passes one in.
     */
    private String aliasName = "";
    private String password = "";
    private boolean isUseable = false;

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The getIsUseable name makes the bean property "isUseable".
     */
    public boolean getIsUseable() {
        return isUseable;
    }

    public void setIsUseable(boolean isUseable) {
        this.isUseable = isUseable;
    }
}
