package net.mimefen.system.configuration.executable;

import java.io.File;

/**
 * Executable interface
 */
public interface Executable {
    /**
     * Gets the name of the executable.
     *
     * @return Name of the executable
     */
    ExecutableName getName();

    /**
     * Gets the file of the executable.
     *
     * @return File of the executable
     */
    File getFile();

    /**
     * Gets the path to the executable.
     * @return File path of the executable
     */
    File getPath();

    /**
     * Gets the file name of the executable.
     *
     * @return File name of the executable
     */
    String getExeFileName();

    /**
     * Checks whether the executable file is available and executable.
     *
     * @return Result of the check
     */
    ExecutableResult isExecutable();

    /**
     * Gets the status of the executable.
     *
     * @return Status
     */
    ExecutableStatus getStatus();

    /**
     * Sets the status of the executable.
     *
     * @param status Status
     */
    void setStatus(ExecutableStatus status);
}
