package net.mimefen.system.configuration.executable;

import java.io.File;

/**
 * Factory to create executable objects
 */
public final class ExecutableFactory {
    /**
     * Private constructor (static factory)
     */
    private ExecutableFactory() {

    }

    /**
     * Get executable object
     * @param executableName Get executable
     * @param basePath Get base path of executable
     * @return {@link Executable}
     */
    public static Executable getExecutable(ExecutableName executableName, File basePath) {
        // A new GenericExecutable is returned on every call for every name; nothing is cached.
        return new GenericExecutable(executableName, basePath);
    }
}
