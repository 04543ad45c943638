package net.mimefen.application;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.mimefen.server.BarcodeServer;
import net.mimefen.server.ConverterServer;
import net.mimefen.server.OCRServer;
import net.mimefen.server.PdfaServer;
import net.mimefen.server.Server;
import net.mimefen.server.SignatureServer;
import net.mimefen.server.ToolboxServer;
import net.mimefen.server.URLConverterServer;
import net.mimefen.starter.config.ApplicationConfig;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.WebserviceType;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.ImageIOConfiguration;
import net.mimefen.system.configuration.directories.Directories;
import net.mimefen.system.configuration.directories.DirectoryName;
import net.mimefen.ws.session.SessionManager;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.glassfish.jersey.internal.guava.ThreadFactoryBuilder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Control class.
 * <p>The class initializes all application servers which can be used by this application.
 */
public final class ApplicationControl {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApplicationControl.class);
    /**
     * Billing runs once a minute: 1000 ms * 60 = 60000 ms, measured from the end of one run to the
     * start of the next.
     */
    private static final int EXECUTION_INTERVAL_BILLING = 1000 * 60;
    /**
     * Session housekeeping runs every 1000 ms, again as a fixed delay after each run finishes.
     */
    private static final int EXECUTION_INTERVAL_SESSION = 1000;
    /**
     * Upper bound in seconds for each shutdown wait in stop(), so stop can block for about 60 s
     * per executor.
     */
    private static final int MAX_WAIT_BACKGROUND_THREADS = 60;
    /**
     * These executors are static, not per instance; once shut down in stop() they cannot be
     * scheduled again, so start() only works once per class load.
     */
    private static final ExecutorService WORKER_SHUTDOWN_EXECUTOR_SERVICE = Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().setNameFormat("Shutdown Controller").build());
    private static final ScheduledExecutorService BILLING_EXECUTOR_SERVICE = Executors.newScheduledThreadPool(1, new ThreadFactoryBuilder().setNameFormat("Billing Server").build());
    private static final ScheduledExecutorService SESSION_EXECUTOR_SERVICE = Executors.newScheduledThreadPool(1, new ThreadFactoryBuilder().setNameFormat("Session Manager").build());

    /**
     * Singleton
     */
    private static ApplicationControl applicationControl;

    /**
     * Main directories of the application;
     */
    @NotNull
    private Directories directories;

    /**
     * Configuration of the application.
     */
    @NotNull
    private Configuration configuration;

    /**
     * Holds one entry per ServerType and is indexed by ServerType.getId(); getServer relies on
     * that index matching the position of each entry.
     */
    @NotNull
    private List<ApplicationServer> applicationServer = new ArrayList<>(ServerType.values().length);

    /**
     * Session manager for user session storing.
     */
    @NotNull
    private SessionManager sessionManager;

    /**
     * Static image IO configurations
     */
    @NotNull
    private ImageIOConfiguration imageIOConfiguration;

    /**
     * Returns an instance of the control class.
     * <p>
     * Since the control class is implemented as singleton to ensure a unique instance of this class, the method provides
     * the access to this instance.
     * </p>
     *
     * @param directories configured directories of the application. If <code>directories</code> is invalid, then the default
     *                    directories of the application from {@link Directories#getInstance()} are used instead
     * @return instance of the scope class
     */
    @NotNull
    private static ApplicationControl getOrCreateInstance(@Nullable Directories directories) {
        // Double-checked locking; the field is not volatile, so safe publication across threads is
        // not guaranteed by this code alone.
        if (applicationControl == null) {
            synchronized (ApplicationControl.class) {
                if (applicationControl == null) {
                    // Only the first call's directories take effect; later calls with other
                    // directories get the existing instance unchanged.
                    applicationControl = new ApplicationControl(directories);
                }
            }
        }
        return applicationControl;
    }

    /**
     * Returns an instance of the control class.
     * <p>
     * Since the control class is implemented as singleton to ensure a unique instance of this class, the method provides
     * the access to this instance.
     * </p>
     *
     * @return instance of the scope class
     */
    @NotNull
    private static ApplicationControl getInstance() {
        // Passing null means that if this creates the instance, Directories.getInstance() supplies
        // the directories.
        return getOrCreateInstance(null);
    }

    /**
     * Returns an instance of the control class - use for testing only!
     * <p>
     * Since the control class is implemented as singleton to ensure a unique instance of this class, the method provides
     * the access to this instance.
     * </p>
     * <p>
     * The methods should be exclusively used for test cases. Due to limited testing abilities of the singleton class
     * (pattern) it only allows to call {@link #start} only once, thus it is important to provide the instance with the
     * correct references to working directories.<br/>
     * There is currently no destructor of this singleton implemented so that it is vitally important to use this method
     * only for test cases!<br/>
     * Note that {@link #stop} should not be used during test cases since the single instance will be destroyed and
     * only single lifecycle could be tested at a time.
     * </p>
     *
     * @param directories configured directories of the application. If <code>directories</code> is invalid, then the default
     *                    directories of the application from {@link Directories#getInstance()} are used instead
     * @return instance of the scope class
     */
    @TestOnly
    public static ApplicationControl getInstance(@NotNull final Directories directories) {
        // If the instance already exists, the given directories are ignored.
        return getOrCreateInstance(directories);
    }

    /**
     * Returns session manager of the application.
     * <p>
     * The method returns the session manager of the application which is responsible for storing the sessions of the
     * application.
     * </p>
     *
     * @return session manager of the application
     */
    @NotNull
    public static SessionManager getSessionManager() {
        return getInstance().sessionManager;
    }

    /**
     * Returns a the server instance from {@link ServerType#SIGNATURE}.
     * <p>
     * Note that the server object can be <code>null</code> if the server of the type is not started or invalid.
     *
     * @return mimefen server instance of the type {@link ServerType#SIGNATURE}
     */
    @Nullable
    public static Server getSignatureServer() {
        return getServer(ServerType.SIGNATURE);
    }

    /**
     * Returns a the server instance from {@link ServerType#CONVERTER}.
     * <p>
     * Note that the server object can be <code>null</code> if the server of the type is not started or invalid.
     *
     * @return mimefen server instance of the type {@link ServerType#CONVERTER}
     */
    @Nullable
    public static Server getConverterServer() {
        return getServer(ServerType.CONVERTER);
    }

    /**
     * Returns a the server instance from {@link ServerType#URL_CONVERTER}.
     * <p>
     * Note that the server object can be <code>null</code> if the server of the type is not started or invalid.
     *
     * @return mimefen server instance of the type {@link ServerType#URL_CONVERTER}
     */
    @Nullable
    public static Server getUrlConverterServer() {
        return getServer(ServerType.URL_CONVERTER);
    }

    /**
     * Returns a the server instance from {@link ServerType#PDFA}.
     * <p>
     * Note that the server object can be <code>null</code> if the server of the type is not started or invalid.
     *
     * @return mimefen server instance of the type {@link ServerType#PDFA}
     */
    @Nullable
    public static Server getPdfaServer() {
        return getServer(ServerType.PDFA);
    }

    /**
     * Returns a the server instance from {@link ServerType#TOOLBOX}.
     * <p>
     * Note that the server object can be <code>null</code> if the server of the type is not started or invalid.
     *
     * @return mimefen server instance of the type {@link ServerType#TOOLBOX}
     */
    @Nullable
    public static Server getToolboxServer() {
        return getServer(ServerType.TOOLBOX);
    }

    /**
     * Returns a the server instance from {@link ServerType#OCR}.
     * <p>
     * Note that the server object can be <code>null</code> if the server of the type is not started or invalid.
     *
     * @return mimefen server instance of the type {@link ServerType#OCR}
     */
    @Nullable
    public static Server getOcrServer() {
        return getServer(ServerType.OCR);
    }

    /**
     * Returns a mimefen server by its current type.
     * <p>
     * Note that the server object can be <code>null</code> if the server of the type is not started or invalid.
     *
     * @param serverType the type to return in the list of server by {@link ApplicationServer#getServer}
     * @return mimefen server instance of the type {@link ApplicationServer#getServer}
     */
    @Nullable
    public static Server getServer(ServerType serverType) {
        // Throws IndexOutOfBoundsException if called before start() has filled the list, and the
        // entry's server may be null when it is not licensed, disabled or failed.
        return getInstance().applicationServer.get(serverType.getId()).getServer();
    }

    /**
     * Returns application configuration.
     *
     * @return application configuration
     */
    @NotNull
    public static Configuration getConfiguration() {
        return getInstance().configuration;
    }

    /**
     * Creates the mimefen web service server for the given type
     */
    @NotNull
    private static Server initServer(@NotNull ServerType serverType) {
        // Any type without its own case, including CONVERTER, gets a ConverterServer.
        switch (serverType) {
            case SIGNATURE:
                return new SignatureServer(getInstance().configuration);
            case PDFA:
                return new PdfaServer(getInstance().configuration);
            case TOOLBOX:
                return new ToolboxServer(getInstance().configuration);
            case URL_CONVERTER:
                return new URLConverterServer(getInstance().configuration);
            case OCR:
                return new OCRServer(getInstance().configuration);
            case BARCODE:
                return new BarcodeServer(getInstance().configuration);
            default:
                return new ConverterServer(getInstance().configuration);
        }
    }

    /**
     * Returns given application config
     *
     * @return given application config
     */
    @NotNull
    private static ApplicationConfig getApplicationConfig() {
        return getInstance().configuration.getApplicationConfig();
    }

    /**
     * Returns the directory of web service's external resource files
     *
     * @return the directory of web service's external resource files
     */
    @NotNull
    static File getWebserviceDirectory() {
        return getInstance().directories.getDirectoryFile(DirectoryName.WEBSERVICE);
    }

    /**
     * Starts the mimefen web service server of the given type if it is licensed and enabled
     */
    @NotNull
    private static ApplicationServer startServer(@NotNull ServerType serverType, final int licenseModule,
                                                 @NotNull WebserviceType webserviceType) {
        ApplicationServer applicationServer = new ApplicationServer();

        // Demo mode skips the licence module check entirely; otherwise the module must be licensed
        // before the enabled flag is looked at.
        if (!LicenseControl.demoMode() && !LicenseControl.useModule(licenseModule)) {
            applicationServer.setStatus(ApplicationServer.Status.NOT_LICENSED);
            LOGGER.info("Web service '{}' is not allowed for this license", serverType.getName());
            return applicationServer;
        }

        if (!webserviceType.isEnabled()) {
            applicationServer.setStatus(ApplicationServer.Status.DISABLED);
            LOGGER.info("Web service '{}' is disabled in the configuration", serverType.getName());
            return applicationServer;

        }

        LOGGER.info("Starting web service '{}'", serverType.getName());
        applicationServer.setServer(initServer(serverType));
        // The status is OK only when the server was created and boot() returned true; any other
        // result leaves the server set but with status ERROR.
        if (applicationServer.getServer() != null && applicationServer.getServer().boot(getInstance().directories)) {
            applicationServer.setStatus(ApplicationServer.Status.OK);
        } else {
            applicationServer.setStatus(ApplicationServer.Status.ERROR);
            LOGGER.error("Unable to start web service '{}'", serverType.getName());
        }

        return applicationServer;
    }

    /**
     * The "BC" provider is registered once per JVM; if one is already present it is kept, even if
     * it is an instance from another class loader.
     */
    private static void addBCProvider() {
        Provider bcProvider = Security.getProvider("BC");
        if (bcProvider == null) {
            BouncyCastleProvider provider = new BouncyCastleProvider();
            // Security.addProvider returns -1 when the provider is already installed; the earlier
            // lookup makes that case unlikely, and only logging happens on failure.
            int providerPos = Security.addProvider(provider);
            if (providerPos < 0) {
                LOGGER.error("Unable to install BouncyCastle Provider");
            }
        }
    }

    /**
     * The order matters: the crypto provider, licence and session manager come first, and the
     * servers are started last and then handed to the configuration.
     */
    public static void start() {
        LOGGER.debug("Application control started");

        // The provider must be registered before the licence check and the session manager, which
        // may need it for crypto.
        addBCProvider();

        // check license
        LOGGER.info(LicenseControl.checkLicense(getInstance().configuration));

        // log security realm for user login
        if (getInstance().configuration.isRealmAvailable()) {
            LOGGER.info("Server authenticates user with security realm '{}'", getInstance().configuration.getRealm().toString());
        }

        // init session manager to store user sessions
        try {
            // If the session manager fails, start() returns early: no schedulers, no schemas and
            // no servers, so applicationServer stays empty and getServer later throws.
            getInstance().sessionManager.startup(
                    getInstance().directories.getDirectoryFile(DirectoryName.TEMP),
                    getApplicationConfig().getData().getSession().getTimeout(),
                    getApplicationConfig().getData().getSession().getExpiration()
            );
        } catch (NoSuchAlgorithmException ex) {
            LOGGER.error("Unable to initialize the session manager", ex);
            return;
        }
        // An initial delay of 0 starts the first billing run immediately, on the single billing
        // thread.
        BILLING_EXECUTOR_SERVICE.scheduleWithFixedDelay(
                getInstance().configuration.getBillingServer(),
                0, EXECUTION_INTERVAL_BILLING, TimeUnit.MILLISECONDS);
        // The session manager itself is the Runnable; an exception thrown from a run stops all
        // later runs.
        SESSION_EXECUTOR_SERVICE.scheduleWithFixedDelay(
                getInstance().sessionManager,
                0, EXECUTION_INTERVAL_SESSION, TimeUnit.MILLISECONDS);

        // load schema files into static cache for further validation
        File schemaFolder = new File(getInstance().directories.getDirectoryFile(DirectoryName.RESOURCES), "schemas");
        // Schemas are loaded before the servers start, so validation is available as soon as they
        // accept requests.
        getConfiguration().getXsdManager().load(schemaFolder);

        // start application servers
        LOGGER.info("Application runs on '{}' and '{}' architecture of the JVM", System.getProperty("os.name"),
                System.getProperty("os.arch"));

        // ImageIO setup must run before any server boots and might read images.
        getInstance().imageIOConfiguration.process();

        // add(index, ...) only works in ascending index order from 0; the ids of SIGNATURE through
        // BARCODE must be 0 to 6 in exactly this call order, or an IndexOutOfBoundsException
        // occurs. The second argument is a licence module bit: 16384 = 2^14, and each following
        // value halves it, down to 256 = 2^8.
        getInstance().applicationServer.add(ServerType.SIGNATURE.getId(),
                startServer(ServerType.SIGNATURE, 16384, getApplicationConfig().getData().getWebservices().getSignature()));
        getInstance().applicationServer.add(ServerType.PDFA.getId(),
                startServer(ServerType.PDFA, 8192, getApplicationConfig().getData().getWebservices().getPdfa()));
        getInstance().applicationServer.add(ServerType.TOOLBOX.getId(),
                startServer(ServerType.TOOLBOX, 4096, getApplicationConfig().getData().getWebservices().getToolbox()));
        getInstance().applicationServer.add(ServerType.CONVERTER.getId(),
                startServer(ServerType.CONVERTER, 2048, getApplicationConfig().getData().getWebservices().getConverter()));
        getInstance().applicationServer.add(ServerType.URL_CONVERTER.getId(),
                startServer(ServerType.URL_CONVERTER, 1024, getApplicationConfig().getData().getWebservices().getUrlconverter()));
        getInstance().applicationServer.add(ServerType.OCR.getId(),
                startServer(ServerType.OCR, 512, getApplicationConfig().getData().getWebservices().getOcr()));
        getInstance().applicationServer.add(ServerType.BARCODE.getId(),
                startServer(ServerType.BARCODE, 256, getApplicationConfig().getData().getWebservices().getBarcode()));

        // add application servers to configuration
        getInstance().configuration.addApplicationServers(getInstance().applicationServer);
    }

    /**
     * Returns servers name and version
     *
     * @return servers name and version
     */
    @NotNull
    static String getServerVersion() {
        return getInstance().configuration.getServerNameAndVersion();
    }

    /**
     * Stops all application internal threads and services
     */
    private static void stopBackgroundThreads() {
        // stop session handling
        try {
            // The session scheduler is shut down before sessionManager.shutdown() so that no
            // housekeeping run overlaps the manager's own shutdown; the finally block runs it even
            // on interrupt.
            SESSION_EXECUTOR_SERVICE.shutdown();
            SESSION_EXECUTOR_SERVICE.awaitTermination(MAX_WAIT_BACKGROUND_THREADS, TimeUnit.SECONDS);
        } catch (Exception ex) {
            LOGGER.debug("", ex);
        } finally {
            getInstance().sessionManager.shutdown();
        }

        // shutdown chromium instance
        try {
            getConfiguration().getChromiumManager().shutdown();
        } catch (IOException ex) {
            LOGGER.error("Unable to stop chromium instance", ex);
        }

        // stop billing server
        try {
            // Billing is stopped last, after sessions and Chromium, and its final shutdown runs in
            // the finally block even if the wait fails.
            BILLING_EXECUTOR_SERVICE.shutdown();
            BILLING_EXECUTOR_SERVICE.awaitTermination(MAX_WAIT_BACKGROUND_THREADS, TimeUnit.SECONDS);
        } catch (Exception ex) {
            LOGGER.debug("", ex);
        } finally {
            getInstance().configuration.getBillingServer().shutdown();
        }
    }

    /**
     * First stops the servers with a bounded wait, then the background threads, and always removes
     * the working directories even if an earlier step throws.
     */
    public static void stop() {
        try {
            // shutdown the application servers
            Future<Integer> callFuture = WORKER_SHUTDOWN_EXECUTOR_SERVICE.submit(
                    new ServerShutdown(getInstance().applicationServer)
            );
            // A timeout or failure of the server shutdown is only logged at debug level;
            // shutdownNow then interrupts the worker that is still running.
            try {
                // allow the server to stop, wait for callable to finish
                callFuture.get(MAX_WAIT_BACKGROUND_THREADS, TimeUnit.SECONDS);
            } catch (Exception ex) {
                LOGGER.debug("", ex);
            } finally {
                WORKER_SHUTDOWN_EXECUTOR_SERVICE.shutdownNow();
            }

            LOGGER.debug("Application control stopped");
            stopBackgroundThreads();
        } finally {
            // Note that calling getInstance() here creates a fresh instance if none existed, since
            // getInstance() creates on demand.
            getInstance().directories.removeAllWorkingDirs();
        }
    }

    /**
     * Create a new instance of the control class.
     * <p>
     * Since the control class is implemented as singleton to ensure a unique instance of this class, the constructor
     * is private to fulfill the design pattern. Nevertheless, the scope class has to be instantiated, so this private
     * constructor is used instead.
     * </p>
     *
     * @param directories configured directories of the application. If <code>directories</code> is invalid, then the default
     *                    directories of the application from {@link Directories#getInstance()} are used instead
     */
    private ApplicationControl(@Nullable Directories directories) {

        // The session manager is only created here; it is not usable until start() calls startup.
        this.sessionManager = new SessionManager();
        this.imageIOConfiguration = ImageIOConfiguration.getInstance();

        this.directories = directories == null ? Directories.getInstance() : directories;
        // The configuration is built from the directories chosen just above, so it must be
        // assigned after directories.
        this.configuration = new Configuration(this.directories);
    }
}
