package net.mimefen.system.configuration.directories;

/**
 * Directory name
 */
public enum DirectoryName {
    /**
     * Directory name temp
     */
    TEMP("temp", true),

    /**
     * Directory name base server
     */
    BASE("", false),

    /**
     * Directory for data: logs, temp and keystore
     */
    DATA("", true),

    /**
     * Directory name configuration
     */
    CONFIG("conf", true),

    /**
     * Directory name keystore
     */
    KEYSTORE("keystore", true),

    /**
     * Directory name resources
     */
    RESOURCES("resources", false),

    /**
     * Directory name templates
     */
    TEMPLATES("templates", false),

    /**
     * Directory name logs
     */
    LOGS("logs", true),

    /**
     * Directory name for executing services
     */
    WEBSERVICE("webservice", false);

    /**
     * Folder name
     */
    private final String folderName;

    /**
     * Boolean dataFolder
     */
    private boolean isDataFolder;

    /**
     * Create enum entry
     *
     * @param folderName   Folder name
     * @param isDataFolder Flag whether the folder is located in the data folder
     */
    DirectoryName(String folderName, boolean isDataFolder) {
        // An empty folder name maps the entry to the base folder itself rather than a subfolder.
        // Directories tests exactly this.
        this.folderName = folderName;
        // true resolves the folder under the data base folder, false under the server base folder;
        // e.g. LOGS becomes <data>/logs.
        this.isDataFolder = isDataFolder;
    }

    /**
     * Gets the folder name entry.
     *
     * @return Folder name
     */
    public String getFolderName() {
        return folderName;
    }

    /**
     * Flag whether this is a data folder
     * @return true, if this is a data folder
     */
    public boolean isDataFolder() {
        return isDataFolder;
    }
}
