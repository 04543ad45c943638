package net.mimefen.starter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.mimefen.application.ApplicationControl;
import net.mimefen.starter.config.Settings;
import net.mimefen.starter.config.UserConfig;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.directories.Directories;
import net.mimefen.ws.WebServiceAuth;
import net.mimefen.ws.rest.auth.UserCredentials;
import net.mimefen.ws.rest.exception.WebserviceException;

import org.apache.catalina.core.StandardEngine;
import org.junit.jupiter.api.Test;

/**
 * Login of the REST API against the realm the starter gives the server, with the default users
 * settings of the server folder.
 */
class LoginTest {

    @Test
    void defaultAdminLogsInAndWrongPasswordIsRefused() throws Exception {
        File serverFolder = new File("server");
        // the application instance is one per JVM, other tests may get it
        File dataFolder = TestServer.DATA_FOLDER;
        // the data folder as the server prepares it
        TestServer.url("/");
        ApplicationControl.getInstance(new Directories(serverFolder, dataFolder));
        Configuration configuration = ApplicationControl.getConfiguration();
        UserSettingsRealm realm = new UserSettingsRealm(new Settings(serverFolder, dataFolder, true).get(UserConfig.class));
        StandardEngine engine = new StandardEngine();
        engine.setName("test");
        realm.setContainer(engine);
        realm.start();
        configuration.setRealm(realm);

        UserCredentials credentials = WebServiceAuth.authenticateUser(null, "admin", "admin", configuration);
        assertTrue(credentials.isAuthenticated());
        assertTrue(credentials.isAdmin());
        assertEquals("admin", credentials.getUserName());
        assertThrows(WebserviceException.class,
                () -> WebServiceAuth.authenticateUser(null, "admin", "wrong", configuration));
    }
}
