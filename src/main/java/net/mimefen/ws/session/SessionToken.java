package net.mimefen.ws.session;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

import org.jetbrains.annotations.NotNull;

/**
 * Return object to provide a token to the consumer.
 */
@XmlRootElement
public class SessionToken implements Serializable {

    /**
     * The session token
     */
    private String token = "";

    /**
     * Get token.
     *
     * @return the token
     */
    @NotNull
    public String getToken() {
        // Starts as an empty string, so a token that was never set serializes as empty rather than
        // null.
        return this.token;
    }

    /**
     * Set token
     *
     * @param token the token
     */
    public void setToken(@NotNull String token) {
        this.token = token;
    }


}
