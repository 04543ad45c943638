package net.mimefen.system.configuration.directories;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.mimefen.application.ServerType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service class for getting the necessary base folder
 */
public class Directories {
    /**
     * Get logger for class
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(Directories.class);

    /**
     * Thread safe counter for unique temporary directory names
     */
    private static final AtomicInteger UNIQUE_DIR_ID = new AtomicInteger();

    /**
     * Singleton
     */
    private static Directories directories;


    /**
     * List of working directories
     */
    private final List<DirectoryEntry> workingDirMap = new ArrayList<>();

    /**
     * Map which maps directory name to the actual base folder
     */
    private final Map<DirectoryName, DirectoryEntry> serverDirMap = new HashMap<>();

    /**
     * Constructor could be used by jUnit test cases
     *
     * @param serverFolder Base folder
     * @param dataFolder   Base data folder
     */
    public Directories(@Nullable File serverFolder, @Nullable File dataFolder) {
        initDirectories(serverFolder, dataFolder);
    }

    /**
     * Gets an instance of the directory management.
     *
     * @return instance of the singleton class
     */
    @NotNull
    public static Directories getInstance() {
        // The singleton resolves its folders from system properties or user.dir. Explicit folders
        // need the public constructor.
        if (directories == null) {
            synchronized (Directories.class) {
                if (directories == null) {
                    directories = new Directories(null, null);
                }
            }
        }
        return directories;
    }

    /**
     * Gets the directory entry for the specified directory name.
     *
     * @param directoryName Directory name
     * @return Directory entry
     */
    @NotNull
    public DirectoryEntry getDirectory(@NotNull DirectoryName directoryName) {
        // After construction the map holds an entry for every DirectoryName, because
        // initDirectories walks all enum values.
        return serverDirMap.get(directoryName);
    }

    /**
     * Gets the directory file for the specified directory name.
     *
     * @param directoryName Directory name
     * @return Directory file
     */
    @NotNull
    public File getDirectoryFile(@NotNull DirectoryName directoryName) {
        return getDirectory(directoryName).getFile();
    }

    /**
     * Initialize directories
     *
     * @param serverFolder Base server folder
     * @param dataFolder   Base data folder
     */
    private void initDirectories(@Nullable File serverFolder, @Nullable File dataFolder) {
        LOGGER.debug("Initializing base folder structure");

        // Load user dir as default
        String userDir = System.getProperty("user.dir");
        LOGGER.debug("   Environment: {}={}", "user.dir", userDir);

        // Precedence: explicit argument first, then the system property, then user.dir. The same
        // order applies to the data folder below.
        DirectoryEntry serverDirectoryEntry = serverFolder == null ? getDirectoryFromEnvVar("mimefen.folder.server", DirectoryEntry.create(userDir)) :
                DirectoryEntry.create(serverFolder.getAbsolutePath());
        DirectoryEntry dataDirectoryEntry = dataFolder == null ? getDirectoryFromEnvVar("mimefen.folder.data", DirectoryEntry.create(userDir)) :
                DirectoryEntry.create(dataFolder.getAbsolutePath());

        LOGGER.debug("   Base server folder: {}", serverDirectoryEntry.getFile());
        LOGGER.debug("   Base data folder: {}", dataDirectoryEntry.getFile());

        for (DirectoryName directoryName : DirectoryName.values()) {
            // Names with an empty folder name (BASE, DATA) share the base entry object itself
            // instead of getting a subfolder.
            if (StringUtils.isEmpty(directoryName.getFolderName())) {
                DirectoryEntry directoryEntry = directoryName.isDataFolder() ? dataDirectoryEntry : serverDirectoryEntry;
                serverDirMap.put(directoryName, directoryEntry);
                LOGGER.debug("   Directory: {}={}", directoryName, directoryEntry.getFile());
            } else {
                // This only resolves the path. Nothing is created on disk, so the subfolder may
                // not exist.
                DirectoryEntry directoryEntry = DirectoryEntry.createSubFolder(directoryName.isDataFolder() ? dataDirectoryEntry : serverDirectoryEntry, directoryName);
                serverDirMap.put(directoryName, directoryEntry);
                LOGGER.debug("   Directory: {}={}", directoryName, directoryEntry.getFile());
            }
        }
    }

    /**
     * Gets the component directory from the specified environment variable.
     *
     * @param environmentVariable      Environment variable
     * @param defaultDirectoryEntry    Default directory when environment variable cannot be found
     * @return Directory entry
     */
    @NotNull
    private DirectoryEntry getDirectoryFromEnvVar(@NotNull String environmentVariable, @NotNull DirectoryEntry defaultDirectoryEntry) {
        // The value is read from JVM system properties (-D), not from the process environment.
        String environmentValue = System.getProperty(environmentVariable);

        LOGGER.debug("   Environment: {}={}", environmentVariable, environmentValue);

        if (environmentValue == null || environmentValue.isEmpty()) {
            LOGGER.warn("Using default folder '{}', because environment variable '{}' is not set",
                    defaultDirectoryEntry.getFile(), environmentVariable);
            return defaultDirectoryEntry;
        }

        File file = new File(environmentValue);
        // A path that is missing or unreadable falls back to the default. It is not checked to be
        // a directory.
        if (!file.exists() || !file.canRead()) {
            LOGGER.warn("Using default folder '{}', because folder '{}' from environment variable '{}' is not usable",
                    defaultDirectoryEntry.getFile(), file, environmentVariable);
            return defaultDirectoryEntry;
        }
        // DirectoryEntry canonicalises the path, so a relative value is resolved against the
        // working directory.
        return DirectoryEntry.create(environmentValue);
    }

    /**
     * Delete all files of a directory (recursive).
     *
     * @param dir represents the directory that should be deleted
     * @return true, if directory and all contents could be deleted
     */
    private boolean deleteDir(final File dir) {
        // Children are deleted depth-first before the directory itself, since File.delete fails on
        // a non-empty directory.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children == null) {
                return true;
            }
            for (final String child : children) {
                boolean success = deleteDir(new File(dir, child));
                // Stops at the first failure; the remaining siblings and the parent stay on disk.
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Remove all working dirs and their contents. Usually called during application shutdown.
     */
    public void removeAllWorkingDirs() {
        // Entries stay in workingDirMap after deletion, so a second call walks the same list
        // again.
        for (final DirectoryEntry dir : this.workingDirMap) {
            this.removeWorkingDir(dir);
        }
    }

    /**
     * Remove working dir and all content in it
     *
     * @param directoryEntry Directory which should be deleted
     */
    private void removeWorkingDir(@NotNull DirectoryEntry directoryEntry) {
        // Entries already gone or no longer directories are skipped.
        if (directoryEntry.getFile().isDirectory()) {
            this.deleteDir(directoryEntry.getFile());
        }
    }

    /**
     * Creates a new unique working directory in the temp folder and returns it.
     *
     * @param serverType define type of server for different prefix
     * @return Directory entry
     * @throws ResultException In case, target folder does not exist or the working directory cannot be created
     */
    @NotNull
    public DirectoryEntry makeWorkingDir(@NotNull ServerType serverType) throws ResultException {
        final DirectoryEntry directoryEntry = this.getDirectory(DirectoryName.TEMP);

        // TEMP must already exist; it is not created here.
        if (!directoryEntry.getFile().isDirectory()) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TEMPORARY_FOLDER_ERROR).addParameter(directoryEntry.getFile().getAbsolutePath()));
        }

        // Example: a server type named "Converter" with counter 3 gives "converter-3-<millis>".
        // The counter keeps names distinct within the JVM even within one millisecond.
        final String subFolder = String.format(serverType.getName().toLowerCase() + "-%d-%d", UNIQUE_DIR_ID.getAndIncrement(), System.currentTimeMillis());
        final DirectoryEntry newDirectoryEntry = DirectoryEntry.createSubFolder(directoryEntry, subFolder);

        // mkdirs also returns false when the folder already exists, so a name collision is
        // reported as an error.
        if (!newDirectoryEntry.getFile().mkdirs()) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TEMPORARY_FOLDER_ERROR).addParameter(directoryEntry.getFile().getAbsolutePath()));
        }

        // Recorded so that removeAllWorkingDirs can delete it later.
        this.workingDirMap.add(newDirectoryEntry);

        return newDirectoryEntry;
    }
}
