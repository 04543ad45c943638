package net.mimefen.starter.config;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The settings of the server: application, server and users settings, each an XML file in the
 * data folder's conf/. A file that is missing there is taken from the server folder's conf/
 * (the shipped defaults), else from the defaults of its classes.
 */
public class Settings {

    /**
     * Name of the settings folder in the data folder and of the defaults folder in the server
     * folder.
     */
    public static final String CONF_FOLDER = "conf";
    private static final String APPLICATION_FILE = "application.xml";
    private static final String SERVER_FILE = "server.xml";
    private static final String USERS_FILE = "users.xml";

    /**
     * Keyed by the config class. get returns null for a class not created below.
     */
    private final Map<Class<? extends BaseConfig<?>>, BaseConfig<?>> configs = new HashMap<>();

    /**
     * Reads all settings. The users settings need the password encryption service with its key
     * file loaded.
     *
     * @param baseFolder    server folder (defaults in its conf/)
     * @param dataFolder    data folder (settings in its conf/)
     * @param writeDefaults write the settings files that are missing (first start)
     * @throws IOException if a settings file cannot be read or written
     */
    public Settings(@NotNull File baseFolder, @NotNull File dataFolder, boolean writeDefaults) throws IOException {
        File confFolder = new File(dataFolder, CONF_FOLDER);
        File defaultsFolder = new File(baseFolder, CONF_FOLDER);
        // Each file is read, and written when missing, here. UserConfig decrypts its passwords
        // while reading, so the key file must be loaded before this constructor runs.
        configs.put(ApplicationConfig.class, new ApplicationConfig(new File(confFolder, APPLICATION_FILE),
                new File(defaultsFolder, APPLICATION_FILE), writeDefaults));
        configs.put(ServerConfig.class, new ServerConfig(new File(confFolder, SERVER_FILE),
                new File(defaultsFolder, SERVER_FILE), writeDefaults));
        configs.put(UserConfig.class, new UserConfig(new File(confFolder, USERS_FILE),
                new File(defaultsFolder, USERS_FILE), writeDefaults));
    }

    /**
     * @param configClass ApplicationConfig, ServerConfig or UserConfig
     * @return the settings of that class
     */
    @NotNull
    public <C extends BaseConfig<?>> C get(@NotNull Class<C> configClass) {
        // Only ApplicationConfig, ServerConfig and UserConfig give a value.
        return configClass.cast(configs.get(configClass));
    }
}
