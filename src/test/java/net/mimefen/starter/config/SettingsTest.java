package net.mimefen.starter.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.users.UserListType;
import net.mimefen.starter.config.schema.users.UserType;
import net.mimefen.starter.password.PasswordEncryptionService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest {

    @TempDir
    File folder;

    @Test
    void firstStartWritesDefaultsThatReadBackWithChanges() throws Exception {
        File serverFolder = new File(folder, "server");
        File dataFolder = new File(folder, "data");
        Files.createDirectories(new File(serverFolder, "conf").toPath());
        Files.write(new File(serverFolder, "conf/users.xml").toPath(),
                "<users><user><name>admin</name><password>secret</password><role>mimefen-admin</role></user></users>"
                        .getBytes(StandardCharsets.UTF_8));
        PasswordEncryptionService.getInstance().initKeyFile(new File(dataFolder, "conf/secret.key"));

        Settings settings = new Settings(serverFolder, dataFolder, true);
        String usersFile = new String(Files.readAllBytes(new File(dataFolder, "conf/users.xml").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(new File(dataFolder, "conf/application.xml").isFile());
        assertTrue(new File(dataFolder, "conf/server.xml").isFile());
        assertFalse(usersFile.contains("secret"), "password must be stored encrypted");
        assertEquals("secret", settings.get(UserConfig.class).getData().getUser().get(0).getPassword());

        ApplicationType application = settings.get(ApplicationConfig.class).getData();
        application.getWebservices().getOcr().setEnabled(false);
        settings.get(ApplicationConfig.class).save();
        UserListType users = settings.get(UserConfig.class).getCopyOfUserList();
        UserType user = new UserType();
        user.setName("user");
        user.setPassword("pass");
        user.getRole().add("mimefen-user");
        users.getUser().add(user);
        settings.get(UserConfig.class).updateData(users, true);

        Settings readBack = new Settings(serverFolder, dataFolder, false);
        assertFalse(readBack.get(ApplicationConfig.class).getData().getWebservices().getOcr().isEnabled());
        assertTrue(readBack.get(ApplicationConfig.class).getData().getWebservices().getPdfa().isEnabled());
        assertEquals(2, readBack.get(UserConfig.class).getData().getUser().size());
        assertEquals("pass", readBack.get(UserConfig.class).getData().getUser().get(1).getPassword());
        assertEquals(8080, readBack.get(ServerConfig.class).getData().getPort());
    }
}
