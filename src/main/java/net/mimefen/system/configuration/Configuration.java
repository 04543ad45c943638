package net.mimefen.system.configuration;

import java.io.File;
import java.io.IOException;
import java.net.Authenticator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import net.mimefen.application.ApplicationServer;
import net.mimefen.application.DefaultAuthenticator;
import net.mimefen.application.ServerType;
import net.mimefen.billing.BillingServer;
import net.mimefen.server.worker.converter.FileTypeDetector;
import net.mimefen.server.worker.converter.FileTypeMapper;
import net.mimefen.server.worker.converter.chromium.ChromiumManager;
import net.mimefen.starter.config.ApplicationConfig;
import net.mimefen.starter.config.ServerConfig;
import net.mimefen.starter.config.Settings;
import net.mimefen.starter.config.UserConfig;
import net.mimefen.starter.password.PasswordEncryptionService;
import net.mimefen.system.configuration.directories.Directories;
import net.mimefen.system.configuration.directories.DirectoryName;
import net.mimefen.system.configuration.executable.ExecutableManager;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.templates.TemplateManager;
import net.mimefen.system.xml.xsd.XSDManager;

import org.apache.catalina.Container;
import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.Realm;
import org.apache.catalina.Server;
import org.apache.catalina.Service;
import org.apache.commons.io.FileUtils;
import org.apache.tomcat.util.descriptor.web.SecurityCollection;
import org.apache.tomcat.util.descriptor.web.SecurityConstraint;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server configuration.
 */
public final class Configuration {
  private static final Logger LOGGER = LoggerFactory.getLogger(Configuration.class);
  private static final String SECURITY_CONSTRAINT_WEB_RESOURCE_NAME = "WebServices";

  private final DefaultAuthenticator defaultAuthenticator = new DefaultAuthenticator();

  private final ShutdownConfiguration shutdownConfiguration = new ShutdownConfiguration();

  /**
   * Field initializers run before the constructor body, so the MBean lookup here also updates
   * shutdownConfiguration, which must already exist; keep that field declared above this one.
   */
  private final Engine engine = getEngineFromMBean();

  private final ExecutableManager executableManager;

  private final FileTypeMapper fileTypeMapper;

  private final FileTypeDetector fileTypeDetector;

  private final TemplateManager templateManager;

  private final LogConfiguration logConfiguration;

  private Realm realm = null;

  private boolean hasSecurityConstraints = false;

  private String serverNameAndVersion;

  private Settings settings;

  private BillingServer billingServer = new BillingServer();

  private Directories directories;

  private List<ApplicationServer> applicationServers = new ArrayList<>();

  @NotNull
  private XSDManager xsdManager = new XSDManager();

  @NotNull
  private ProxyConfiguration proxyConfiguration;

  @NotNull
  private ChromiumManager chromiumManager = new ChromiumManager();

  /**
   * Constructor
   *
   * @param directories Server directories
   */
  public Configuration(Directories directories) {
    this.directories = directories;

    // The key file lives in the CONFIG directory; a failure to load it is only logged, so the
    // server keeps starting without encryption set up.
    File secretKeyFile = new File(
        this.directories.getDirectoryFile(DirectoryName.CONFIG), "secret.key");
    try {
      PasswordEncryptionService.getInstance().initKeyFile(secretKeyFile);
      LOGGER.info("Using encryption service with key file '{}'", secretKeyFile);
    } catch (IOException | NoSuchAlgorithmException | InvalidKeySpecException ex) {
      LOGGER.error("Unable to initialize encryption service", ex);
    }

    // If Settings fails here, settings stays null and the proxy setup below, as well as every
    // getter that reads settings, throws NullPointerException.
    try {
      settings = new Settings(this.directories.getDirectoryFile(DirectoryName.BASE),
          this.directories.getDirectoryFile(DirectoryName.DATA), false);
    } catch (Exception ex) {
      LOGGER.error("Unable to initialize server settings", ex);
    }
    billingServer.setLogsFolder(this.directories.getDirectoryFile(DirectoryName.LOGS));

    // get Server version
    serverNameAndVersion = this.getVersion(this.directories.getDirectoryFile(DirectoryName.BASE));

    // create instances
    executableManager = new ExecutableManager(this.directories.getDirectory(DirectoryName.BASE).getFile());
    fileTypeMapper = new FileTypeMapper(new File(this.directories.getDirectory(DirectoryName.RESOURCES)
        .getFile(), "filetypes.properties"));
    fileTypeDetector = new FileTypeDetector(fileTypeMapper, executableManager.getExecutable(ExecutableName.FISIMPLE));
    // Needs settings and must run before the template manager, which receives this proxy
    // configuration.
    proxyConfiguration = new ProxyConfiguration(settings.get(ApplicationConfig.class).getData().getProxies());
    templateManager = new TemplateManager(this.directories.getDirectory(DirectoryName.TEMPLATES).getFile(),
        proxyConfiguration);
    // A template manager failure is logged but not thrown, so the configuration is still created.
    if (templateManager.getResult().isError()) {
      LOGGER.error("Unable to initialize the template manager", templateManager.getResult().getException());
    }
    logConfiguration = new LogConfiguration(new File(this.directories.getDirectory(DirectoryName.CONFIG).getFile(),
        "log4j2.xml"));

    // set default authenticator
    Authenticator.setDefault(defaultAuthenticator);

    // configuration
    if (engine != null) {
      // load realm, if available
      realm = engine.getRealm();

      // Evaluated once at construction; later changes to the web.xml constraints are not picked
      // up.
      hasSecurityConstraints = checkSecurityConstraints();
    }
  }

  /**
   * @return Get XSD schema manager
   */
  @NotNull
  public XSDManager getXsdManager() {
    return xsdManager;
  }

  /**
   * Read version file
   *
   * @return Returns server name and version
   */
  private String getVersion(File folder) {
    String version = "mimeFen 8.0";
    File file = new File(folder, "version.txt");

    if (!file.exists()) {
      return version;
    }

    try {
      // The whole file content is returned as is, trailing newline included; the fallback name is
      // used only when the file is missing or unreadable.
      return FileUtils.readFileToString(file, "UTF-8");
    } catch (IOException ex) {
      if (LOGGER.isDebugEnabled()) {
        LOGGER.debug("", ex);
      }
    }

    return version;
  }

  /**
   * @return Returns the default authenticator instance
   */
  public DefaultAuthenticator getDefaultAuthenticator() {
    return defaultAuthenticator;
  }

  /**
   * @return Returns file type mapper
   */
  public FileTypeMapper getFileTypeMapper() {
    return fileTypeMapper;
  }

  /**
   * @return Returns file type detector
   */
  public FileTypeDetector getFileTypeDetector() {
    return fileTypeDetector;
  }

  /**
   * @return Returns template manager
   */
  public TemplateManager getTemplateManager() {
    return templateManager;
  }

  /**
   * Checks if the security constraint for the Web services exists in the server
   * configuration (web.xml).
   *
   * @return true if the security constraint is available
   */
  private boolean checkSecurityConstraints() {
    // no engine, no security constraint
    if (engine == null) {
      return false;
    }

    // find default host
    Host host = null;
    String defaultHost = engine.getDefaultHost();

    Container[] containerList = engine.findChildren();
    for (Container container : containerList) {
      // Only the Host whose name equals the engine's default host is checked; any other virtual
      // host is ignored.
      if (container instanceof Host && container.getName().equals(defaultHost)) {
        host = (Host) container;
        break;
      }
    }

    // default host not found, no security constraint
    if (host == null) {
      return false;
    }

    // find apache security constraint
    Container[] contextList = host.findChildren();
    for (Container currentContainer : contextList) {
      // Assumes every child of a Host is a Context; any other container type would throw
      // ClassCastException.
      Context context = (Context)currentContainer;
      SecurityConstraint[] constraintList = context.findConstraints();
      // A null constraint list on one context ends the whole search with false, even if later
      // contexts still have to be checked.
      if (constraintList == null) {
        return false;
      }

      for (SecurityConstraint constraintEntry : constraintList) {
        // True as soon as any constraint in any context has a collection named "WebServices".
        SecurityCollection collection = constraintEntry.findCollection(
            SECURITY_CONSTRAINT_WEB_RESOURCE_NAME);
        if (collection != null) {
          LOGGER.info("Security constraint '{}' for Web services found", SECURITY_CONSTRAINT_WEB_RESOURCE_NAME);
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Lookup tomcat engine instance over MBean server
   * @return Returns the engine instance of the Tomcat server, if available
   */
  @Nullable
  private Engine getEngineFromMBean() {
    MBeanServer mbServer;
    try {
      // With a null agent id, every registered MBean server is returned; only the first one is
      // used.
      List<MBeanServer> mbServers = MBeanServerFactory.findMBeanServer(null);
      if (mbServers.isEmpty()) {
        return null;
      }

      mbServer = mbServers.get(0);
    } catch (SecurityException ex) {
      LOGGER.debug("", ex);
      return null;
    }

    Server server;

    try {
      // Reads the Catalina Server through its "managedResource" attribute; missing MBeans or
      // attributes are logged at debug level and give null.
      ObjectName name = new ObjectName("Catalina", "type", "Server");
      server = (Server) mbServer.getAttribute(name, "managedResource");
      if (server == null) {
        return null;
      }

      // update shutdown configuration
      shutdownConfiguration.update(server);
    } catch (MBeanException | AttributeNotFoundException | InstanceNotFoundException | ReflectionException | MalformedObjectNameException ex) {
      LOGGER.debug("", ex);
      return null;
    }

    // get engine instance
    Engine usedEngine = null;
    Service[] services = server.findServices();
    for (Service service : services) {
      // The engine is taken from the service named "tomcat", matched case-insensitively; when no
      // such service exists the result is null.
      if (service.getName().equalsIgnoreCase("tomcat")) {
        usedEngine = service.getContainer();
        break;
      }
    }

    return usedEngine;
  }

  /**
   * @return Check if realm is available
   */
  public boolean isRealmAvailable() {
    return realm != null;
  }

  /**
   * @return Get realm
   */
  public Realm getRealm() {
    return realm;
  }

  /**
   * Set realm
   *
   * @param realm Realm instance
   */
  public void setRealm(Realm realm) {
    this.realm = realm;
  }

  /**
   * Does the security constraint exists?
   *
   * @return true if exists
   */
  public boolean hasSecurityConstraints() {
    return hasSecurityConstraints;
  }

  /**
   * @return Get the shutdown configuration class
   */
  public ShutdownConfiguration getShutdownConfiguration() {
    return shutdownConfiguration;
  }

  /**
   * Get Executable manager
   *
   * @return Executable manager
   */
  public ExecutableManager getExecutableManager() {
    return executableManager;
  }

  /**
   * Get server name and version
   *
   * @return Name and version
   */
  public String getServerNameAndVersion() {
    return serverNameAndVersion;
  }

  /**
   * Get server configuration
   *
   * @return Server configuration
   */
  public ServerConfig getServerConfig() {
    return settings.get(ServerConfig.class);
  }

  /**
   * Get user configuration
   *
   * @return User configuration
   */
  public UserConfig getUserConfig() {
    return settings.get(UserConfig.class);
  }

  /**
   * Get application configuration
   *
   * @return Configuration
   */
  public ApplicationConfig getApplicationConfig() {
    return settings.get(ApplicationConfig.class);
  }

  /**
   * @return Get server directory
   */
  public File getDirectory(DirectoryName directoryName) {
    return directories.getDirectoryFile(directoryName);
  }

  /**
   * @return Get directories
   */
  public Directories getDirectories() {
    return directories;
  }

  /**
   * @return Get billing server
   */
  public BillingServer getBillingServer() {
    return billingServer;
  }

  /**
   * Write the application servers into the server context
   *
   * @param applicationServers Applications
   */
  public void addApplicationServers(List<ApplicationServer> applicationServers) {
    // Servers are appended and never replaced, so calling this twice shifts the indexes used by
    // getApplicationServer.
    this.applicationServers.addAll(applicationServers);
  }

  /**
   * Get single application server
   *
   * @param serverType Server ID
   * @return Application server
   */
  public ApplicationServer getApplicationServer(ServerType serverType) {
    // Looks servers up by list position, so the list must be in ServerType id order; an id outside
    // the list throws IndexOutOfBoundsException.
    return applicationServers.get(serverType.getId());
  }

  /**
   * @return Returns the proxy configuration
   */
  @NotNull
  public ProxyConfiguration getProxyConfiguration() {
    return proxyConfiguration;
  }

  /**
   * Set proxy configuration
   *
   * @param proxyConfiguration Proxy configuration
   */
  public void setProxyConfiguration(@NotNull ProxyConfiguration proxyConfiguration) {
    this.proxyConfiguration = proxyConfiguration;
  }

  /**
   * @return Get manager for headless Chromium browsers
   */
  @NotNull
  public ChromiumManager getChromiumManager() {
    return chromiumManager;
  }

  /**
   * @return Get Log4j2 configuration
   */
  @NotNull
  public LogConfiguration getLogConfiguration() {
    return logConfiguration;
  }
}
