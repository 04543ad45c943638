package net.mimefen.system.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Copies the content of one file into another.
 */
public final class FileCopy {

    private static final Logger LOGGER = LoggerFactory.getLogger(FileCopy.class);

    private FileCopy() {
    }

    /**
     * Copies the source file into the target file.
     *
     * @param source source file
     * @param target target file, created if missing
     * @param append true to append the source content to the target's content, false to replace it
     * @return true if the content was copied
     */
    public static boolean copy(@NotNull File source, @NotNull File target, boolean append) {
        // With append false the target is truncated when it is opened, before any byte is copied.
        try (OutputStream outputStream = new FileOutputStream(target, append)) {
            Files.copy(source.toPath(), outputStream);
            return true;
        } catch (IOException ex) {
            // Failures are logged only at debug level and reported through the false return.
            LOGGER.debug("Unable to copy '{}' to '{}'", source, target, ex);
            return false;
        }
    }
}
