package net.mimefen.starter;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.directories.Directories;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The started Tomcat is found by the application's configuration (MBean Catalina:type=Server,
 * service "tomcat") with the realm of the users settings.
 */
class EmbeddedTomcatTest {

    @TempDir
    File folder;

    @Test
    void configurationFindsEngineAndUsersRealm() throws Exception {
        File serverFolder = new File("server");
        File dataFolder = new File(folder, "data");
        File webappFolder = new File(folder, "webapp");
        Files.createDirectories(new File(dataFolder, "conf").toPath());
        Files.createDirectories(new File(webappFolder, "WEB-INF").toPath());
        Files.write(new File(dataFolder, "conf/server.xml").toPath(),
                "<server><port>0</port><shutdownPort>0</shutdownPort></server>".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(webappFolder, "WEB-INF/web.xml").toPath(),
                "<web-app xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"4.0\"/>".getBytes(StandardCharsets.UTF_8));

        Tomcat tomcat = EmbeddedTomcat.create(serverFolder, dataFolder, webappFolder);
        tomcat.start();
        try {
            Configuration configuration = new Configuration(new Directories(serverFolder, dataFolder));
            assertTrue(configuration.isRealmAvailable());
            assertNotNull(configuration.getRealm().authenticate("admin", "admin"));
        } finally {
            tomcat.stop();
            tomcat.destroy();
        }
    }
}
