package net.mimefen.server.worker.toolbox.converter.base.resource;

import org.jetbrains.annotations.NotNull;

/**
 * Pattern to avoid naming collisions in the resource directory
 *
 * @param <T_EXTRACTED_CONTENT> The type of the managed redistributables
 */
public interface NamingPattern<T_EXTRACTED_CONTENT extends BinaryResource> {

    /**
     * Finds a path for the redistributable which does not collide with already taken names
     *
     * @return The new path
     */
    String determineFreeName(@NotNull T_EXTRACTED_CONTENT extractedContent);

}
