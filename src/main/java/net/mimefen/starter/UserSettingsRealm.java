package net.mimefen.starter;

import java.io.IOException;
import java.security.Principal;

import net.mimefen.starter.config.UserConfig;
import net.mimefen.starter.config.schema.users.UserType;

import org.apache.catalina.realm.GenericPrincipal;
import org.apache.catalina.realm.RealmBase;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tomcat realm holding the users of the users settings with their roles. The users file is read
 * again when it changed (e.g. after the admin REST service saved new users), so changes apply
 * without a restart.
 */
public class UserSettingsRealm extends RealmBase {

    private static final Logger LOGGER = LoggerFactory.getLogger(UserSettingsRealm.class);

    @NotNull
    private final UserConfig userConfig;

    /**
     * @param userConfig users settings
     */
    public UserSettingsRealm(@NotNull UserConfig userConfig) {
        this.userConfig = userConfig;
    }

    @Override
    protected String getPassword(String username) {
        UserType user = findUser(username);
        return user == null ? null : user.getPassword();
    }

    /**
     * Returns null for an unknown user. The principal carries the user's roles and no password.
     */
    @Override
    protected Principal getPrincipal(String username) {
        UserType user = findUser(username);
        return user == null ? null : new GenericPrincipal(username, null, user.getRole());
    }

    @Nullable
    private synchronized UserType findUser(@Nullable String username) {
        try {
            // The file is checked on every lookup. When a reload fails, the users read before stay
            // in use.
            userConfig.reloadIfModified();
        } catch (IOException ex) {
            LOGGER.error("Unable to read the users settings again, using the users read before", ex);
        }
        for (UserType user : userConfig.getData().getUser()) {
            if (user.getName() != null && user.getName().equals(username)) {
                return user;
            }
        }
        return null;
    }
}
