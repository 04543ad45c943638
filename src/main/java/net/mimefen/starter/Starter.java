package net.mimefen.starter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Main class: prepares the data folder and runs the server in an embedded Tomcat until the JVM
 * ends.
 * <p>
 * System properties: mimefen.folder.server (default server), mimefen.folder.data
 * (default target/mimefen-data), both relative to the working folder. The first start fills the
 * data folder: conf/ (settings, log4j2.xml, secret.key), keystore/, logs/, temp/.
 * <p>
 * Each run of the server gets a class loader of its own over the class path, so a restart (the
 * shutdown command on the shutdown port, as the admin REST service sends it) starts the
 * application with fresh classes, like a redeploy.
 */
public final class Starter {

    private static final String SERVER_FOLDER_PROPERTY = "mimefen.folder.server";
    private static final String DATA_FOLDER_PROPERTY = "mimefen.folder.data";
    private static final String LOG4J_PROPERTY = "log4j2.configurationFile";

    private Starter() {
    }

    public static void main(String[] args) throws Exception {
        // The server folder must already exist, while the data folder is created when missing.
        File serverFolder = folder(SERVER_FOLDER_PROPERTY, "server", false);
        File dataFolder = folder(DATA_FOLDER_PROPERTY, "target/mimefen-data", true);
        // The web application lies beside the server folder: /x/server gives /x/src/main/webapp.
        File webappFolder = new File(serverFolder.getParentFile(), "src/main/webapp");
        if (!new File(serverFolder, "version.txt").isFile() || !new File(webappFolder, "WEB-INF/web.xml").isFile()) {
            throw new IOException("Server folder '" + serverFolder + "' or web application '" + webappFolder + "' not found");
        }
        for (String subFolder : new String[]{"conf", "keystore", "logs", "temp"}) {
            Files.createDirectories(new File(dataFolder, subFolder).toPath());
        }
        // log4j2.xml must be in place before the first logger is made
        File log4jFile = new File(dataFolder, "conf/log4j2.xml");
        // An existing copy is kept, so local edits survive restarts.
        if (!log4jFile.exists()) {
            Files.copy(new File(serverFolder, "conf/log4j2.xml").toPath(), log4jFile.toPath());
        }
        // A log4j2.configurationFile given on the command line wins.
        if (System.getProperty(LOG4J_PROPERTY) == null) {
            System.setProperty(LOG4J_PROPERTY, log4jFile.getAbsolutePath());
        }
        // the server's shutdown hook stops logging after the application
        System.setProperty("log4j.shutdownHookEnabled", "false");

        URL[] classPath = classPath();
        boolean restart;
        do {
            // The parent is the platform class loader, not this class's loader, so every run loads
            // the application classes anew instead of delegating to the ones already loaded.
            ClassLoader classLoader = new URLClassLoader(classPath, ClassLoader.getPlatformClassLoader());
            // Libraries that look classes up through the context class loader then use this run's
            // classes.
            Thread.currentThread().setContextClassLoader(classLoader);
            try {
                // Called by reflection because this run's EmbeddedTomcat is a different class from
                // the one linked to Starter. Boolean comes from the bootstrap loader, so the cast
                // works.
                restart = (Boolean) classLoader.loadClass(EmbeddedTomcat.class.getName())
                        .getMethod("run", File.class, File.class, File.class)
                        .invoke(null, serverFolder, dataFolder, webappFolder);
            } catch (InvocationTargetException ex) {
                // An exception thrown by run is rethrown as it is. An Error stays wrapped.
                throw ex.getCause() instanceof Exception ? (Exception) ex.getCause() : ex;
            }
        } while (restart);
    }

    /**
     * @return the folder the system property names, else the default (created if asked); the
     * property is set to its absolute path, as the application reads it from there
     */
    private static File folder(String property, String defaultFolder, boolean create) throws IOException {
        String value = System.getProperty(property);
        // An empty property counts as unset.
        File folder = new File(value == null || value.isEmpty() ? defaultFolder : value).getAbsoluteFile();
        if (create) {
            Files.createDirectories(folder.toPath());
        }
        System.setProperty(property, folder.getPath());
        return folder;
    }

    /**
     * @return the class path this class was loaded from (java.class.path, or the entries of a URL
     * class loader such as the one of exec:java)
     */
    private static URL[] classPath() throws MalformedURLException {
        ClassLoader classLoader = Starter.class.getClassLoader();
        if (classLoader instanceof URLClassLoader) {
            return ((URLClassLoader) classLoader).getURLs();
        }
        List<URL> urls = new ArrayList<>();
        // Each class path entry becomes a file URL.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        return urls.toArray(new URL[0]);
    }
}
