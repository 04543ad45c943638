package net.mimefen.system.configuration.executable;

import java.io.File;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Container of all executables
 */
public final class ExecutableManager {
    /**
     * Map of executables
     */
    private Map<ExecutableName, Executable> executableList = new HashMap<>();

    /**
     * Creates an executable for every known executable name
     *
     * @param basePath Base path of the executables
     */
    public ExecutableManager(File basePath) {
        // Registers every ExecutableName, so getExecutable returns null only for a null name.
        for (ExecutableName executableName : ExecutableName.values()) {
            executableList.put(executableName, ExecutableFactory.getExecutable(executableName, basePath));
        }
    }

    /**
     * Get executable
     *
     * @param name Get executable
     * @return {@link Executable} or null if not registered
     */
    public Executable getExecutable(ExecutableName name) {
        return executableList.get(name);
    }

    /**
     * Gets the executables from the specified list of executable names.
     *
     * @param executableNameSet Set of executable names
     * @return Map of executables
     */
    public EnumMap<ExecutableName, Executable> getExecutables(EnumSet<ExecutableName> executableNameSet) {
        EnumMap<ExecutableName, Executable> executableNameExecutableEnumMap = new EnumMap<>(ExecutableName.class);
        for (ExecutableName executableName : executableNameSet) {
            // The result shares the instances held by this manager; no copies are made. A null set
            // throws a NullPointerException.
            executableNameExecutableEnumMap.put(executableName, getExecutable(executableName));
        }
        return executableNameExecutableEnumMap;
    }
}
