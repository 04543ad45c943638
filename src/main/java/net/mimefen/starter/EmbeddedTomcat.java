package net.mimefen.starter;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import net.mimefen.starter.config.ServerConfig;
import net.mimefen.starter.config.Settings;
import net.mimefen.starter.config.UserConfig;
import net.mimefen.starter.config.schema.server.ServerType;
import net.mimefen.starter.config.schema.server.UserDbType;
import net.mimefen.starter.config.schema.server.UserLdapType;
import net.mimefen.starter.config.schema.server.UserStorageType;
import net.mimefen.starter.password.PasswordEncryptionService;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.Realm;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.realm.JDBCRealm;
import org.apache.catalina.realm.JNDIRealm;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.TomcatURLStreamHandlerFactory;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs the web application once in an embedded Tomcat, configured from the server settings.
 * <p>
 * The service is named "tomcat" and the engine "Catalina", so the application finds the engine
 * with its realm and security constraints through the MBean "Catalina:type=Server".
 */
public final class EmbeddedTomcat {

    /**
     * Name of the service the application looks the engine up by.
     */
    private static final String SERVICE_NAME = "tomcat";

    /**
     * Name of the engine, the JMX domain of the server MBean.
     */
    private static final String ENGINE_NAME = "Catalina";

    /**
     * Only the shutdown hook sets this. It is volatile because the hook thread writes it and the
     * main thread reads it after await returns.
     */
    private static volatile boolean stopping = false;

    private EmbeddedTomcat() {
    }

    /**
     * Starts Tomcat with the web application and waits until the shutdown command arrives on the
     * shutdown port or the JVM ends.
     *
     * @param serverFolder server folder
     * @param dataFolder   data folder, prepared by {@link Starter}
     * @param webappFolder web application folder (with WEB-INF/web.xml)
     * @return true if the server stopped on the shutdown command and shall start again, false if
     * the JVM ends
     * @throws Exception if the settings cannot be read or Tomcat does not start
     */
    public static boolean run(@NotNull File serverFolder, @NotNull File dataFolder, @NotNull File webappFolder)
            throws Exception {
        Logger logger = LoggerFactory.getLogger(EmbeddedTomcat.class);
        final Tomcat tomcat = create(serverFolder, dataFolder, webappFolder);
        // When the JVM ends, this hook stops Tomcat, which ends await below with stopping set, and
        // then shuts logging down.
        Thread shutdownHook = new Thread(() -> {
            stopping = true;
            stop(tomcat);
            LogManager.shutdown();
        }, "Server shutdown");
        Runtime.getRuntime().addShutdownHook(shutdownHook);

        tomcat.start();
        logger.info("Server listens on port {}", tomcat.getConnector().getLocalPort());
        // Blocks until the shutdown command arrives or the hook stops the server.
        tomcat.getServer().await();
        if (stopping) {
            return false;
        }
        logger.info("Shutdown command received, restarting the server");
        // The hook is removed before this Tomcat stops, so a later JVM end does not stop it again
        // or keep this run's classes reachable.
        Runtime.getRuntime().removeShutdownHook(shutdownHook);
        stop(tomcat);
        LogManager.shutdown();
        // True makes Starter start a new run with a new class loader.
        return true;
    }

    /**
     * Reads the settings (writing the defaults on the first start) and sets Tomcat up from the
     * server settings: ports, users realm and the web application.
     *
     * @return Tomcat, not started yet
     * @throws Exception if the settings cannot be read or the shutdown port is in use
     */
    @NotNull
    static Tomcat create(@NotNull File serverFolder, @NotNull File dataFolder, @NotNull File webappFolder)
            throws Exception {
        File confFolder = new File(dataFolder, Settings.CONF_FOLDER);
        // The key file must be loaded before Settings is built, because UserConfig decrypts the
        // passwords while reading.
        PasswordEncryptionService.getInstance().initKeyFile(new File(confFolder, "secret.key"));
        // True writes every missing settings file on the first start.
        Settings settings = new Settings(serverFolder, dataFolder, true);
        ServerType serverType = settings.get(ServerConfig.class).getData();

        // The trust store is set only when a password is given. Without a file name it is
        // dataFolder/keystore/truststore. These properties apply to the whole JVM.
        if (serverType.getTruststore() != null && StringUtils.isNotEmpty(serverType.getTruststore().getPassword())) {
            String fileName = StringUtils.defaultIfEmpty(serverType.getTruststore().getFile(), "truststore");
            System.setProperty("javax.net.ssl.trustStore", new File(new File(dataFolder, "keystore"), fileName).getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", serverType.getTruststore().getPassword());
        }

        if (serverType.getShutdownPort() > 0) {
            // Tomcat would only log a shutdown port in use and go on as if the shutdown command
            // had come: a second server must not start, nor restart without end
            try {
                // The port is probed on localhost with a backlog of 1 and released at once, before
                // Tomcat binds it.
                new ServerSocket(serverType.getShutdownPort(), 1, InetAddress.getByName("localhost")).close();
            } catch (IOException ex) {
                throw new IOException("Shutdown port " + serverType.getShutdownPort() + " is in use", ex);
            }
        }
        // a connector that cannot open its port stops the start
        System.setProperty("org.apache.catalina.startup.EXIT_ON_INIT_FAILURE", "true");
        // the JVM takes one URL stream handler factory only, and each run has its own Tomcat
        // classes; no war: URLs are used
        TomcatURLStreamHandlerFactory.disable();
        final Tomcat tomcat = new Tomcat();
        // Tomcat's work files go under the data folder's temp/tomcat.
        tomcat.setBaseDir(new File(dataFolder, "temp/tomcat").getAbsolutePath());
        tomcat.setPort(serverType.getPort());
        Connector connector = tomcat.getConnector();
        if (StringUtils.isNotEmpty(serverType.getAddress())) {
            connector.setProperty("address", serverType.getAddress());
        }
        // A port of 0 or less becomes -1, which disables the shutdown port. The server then cannot
        // be restarted by command, and run returns only when the JVM ends.
        tomcat.getServer().setPort(serverType.getShutdownPort() > 0 ? serverType.getShutdownPort() : -1);
        tomcat.getServer().setShutdown(serverType.getShutdownCommand());
        // the web application loads its classes through the class loader of this run
        tomcat.getServer().setParentClassLoader(EmbeddedTomcat.class.getClassLoader());
        tomcat.getService().setName(SERVICE_NAME);
        tomcat.getEngine().setName(ENGINE_NAME);
        tomcat.getEngine().setRealm(createRealm(serverType.getUser(), settings.get(UserConfig.class)));

        // Only the application's own WEB-INF/web.xml is used, without Tomcat's default servlets.
        tomcat.setAddDefaultWebXmlToWebapp(false);
        // The empty path deploys the application as the root context.
        Context context = tomcat.addWebapp("", webappFolder.getAbsolutePath());
        // the classes come from the class path, not from WEB-INF: nothing to scan, and no leaks of
        // the web application class loader to clear (which would need --add-opens)
        ((StandardJarScanner) context.getJarScanner()).setScanClassPath(false);
        ((StandardContext) context).setClearReferencesObjectStreamClassCaches(false);
        ((StandardContext) context).setClearReferencesRmiTargets(false);
        ((StandardContext) context).setClearReferencesThreadLocals(false);

        return tomcat;
    }

    /**
     * Failures are logged, not thrown, so the caller still goes on to shut logging down.
     */
    private static void stop(@NotNull Tomcat tomcat) {
        try {
            tomcat.stop();
            tomcat.destroy();
        } catch (LifecycleException ex) {
            LoggerFactory.getLogger(EmbeddedTomcat.class).error("Unable to stop the server", ex);
        }
    }

    /**
     * @return the realm of the configured user storage: the users settings, an LDAP directory or
     * a database
     */
    @NotNull
    private static Realm createRealm(@NotNull UserStorageType userStorage, @NotNull UserConfig userConfig) {
        // LDAP wins over a database when both are set. With neither set, the users settings are
        // used.
        if (userStorage.isSetLdap()) {
            UserLdapType ldap = userStorage.getLdap();
            JNDIRealm realm = new JNDIRealm();
            realm.setConnectionURL(ldap.getConnectionURL());
            // Blank connection values are trimmed to null, so they count as unset.
            realm.setConnectionName(StringUtils.trimToNull(ldap.getConnectionName()));
            realm.setConnectionPassword(StringUtils.trimToNull(ldap.getConnectionPassword()));
            realm.setUserBase(ldap.getUserBase());
            realm.setUserSearch(ldap.getUserSearch());
            // Users and roles are searched in the whole subtree below their base.
            realm.setUserSubtree(true);
            realm.setRoleBase(ldap.getRoleBase());
            realm.setRoleSearch(ldap.getRoleSearch());
            // Without a role field, the role name is read from "cn".
            realm.setRoleName(StringUtils.defaultIfEmpty(ldap.getRoleField(), "cn"));
            realm.setRoleSubtree(true);
            return realm;
        }
        if (userStorage.isSetDb()) {
            UserDbType db = userStorage.getDb();
            JDBCRealm realm = new JDBCRealm();
            realm.setDriverName(db.getDriverName());
            realm.setConnectionURL(db.getConnectionURL());
            realm.setConnectionName(db.getConnectionName());
            // The database values are passed as they are, without trimming.
            realm.setConnectionPassword(db.getConnectionPassword());
            realm.setUserTable(db.getUserTable());
            realm.setUserNameCol(db.getUserNameCol());
            realm.setUserCredCol(db.getUserCredCol());
            realm.setUserRoleTable(db.getUserRoleTable());
            realm.setRoleNameCol(db.getRoleNameCol());
            return realm;
        }
        return new UserSettingsRealm(userConfig);
    }
}
