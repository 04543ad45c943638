package net.mimefen.starter;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.mimefen.starter.config.Settings;
import net.mimefen.starter.config.UserConfig;
import net.mimefen.starter.config.schema.users.UserListType;
import net.mimefen.starter.config.schema.users.UserType;
import net.mimefen.starter.password.PasswordEncryptionService;

import org.apache.catalina.core.StandardEngine;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UserSettingsRealmTest {

    @TempDir
    File folder;

    @Test
    void followsUsersSavedByTheApplication() throws Exception {
        File dataFolder = new File(folder, "data");
        Files.createDirectories(new File(dataFolder, "conf").toPath());
        Files.write(new File(dataFolder, "conf/users.xml").toPath(),
                "<users><user><name>admin</name><password>secret</password><role>mimefen-user</role><role>mimefen-admin</role></user></users>"
                        .getBytes(StandardCharsets.UTF_8));
        PasswordEncryptionService.getInstance().initKeyFile(new File(dataFolder, "conf/secret.key"));
        UserSettingsRealm realm = new UserSettingsRealm(new Settings(folder, dataFolder, false).get(UserConfig.class));
        StandardEngine engine = new StandardEngine();
        engine.setName("test");
        realm.setContainer(engine);
        realm.start();

        assertNotNull(realm.authenticate("admin", "secret"));

        // users saved by another settings instance (the application's) are seen at once
        Thread.sleep(1100);
        UserConfig userConfig = new Settings(folder, dataFolder, false).get(UserConfig.class);
        UserListType users = userConfig.getCopyOfUserList();
        users.getUser().get(0).setPassword("changed");
        UserType user = new UserType();
        user.setName("user");
        user.setPassword("pass");
        user.getRole().add("mimefen-user");
        users.getUser().add(user);
        userConfig.updateData(users, true);
        assertNull(realm.authenticate("admin", "secret"));
        assertNotNull(realm.authenticate("admin", "changed"));
        assertNotNull(realm.authenticate("user", "pass"));
    }
}
