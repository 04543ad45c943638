package net.mimefen.system.configuration.directories;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Directory entry
 */
public class DirectoryEntry {
    /**
     * File object of the directory
     */
    private File file;

    /**
     * Create a new directory entry
     *
     * @param file Directory file
     */
    public DirectoryEntry(@Nullable File file) {
        // The path is stored in canonical form, so "." and ".." segments are resolved once, at
        // construction.
        try {
            // null means the current working directory.
            if (file == null) {
                this.file = (new File(".")).getCanonicalFile();
            } else {
                this.file = file.getCanonicalFile();
            }
        } catch (IOException ex) {
            // If canonicalisation fails, the relative "." is stored and the given path is not
            // kept.
            this.file = new File(".");
        }
    }

    /**
     * Factory method to create a new directory entry
     *
     * @param folder Directory of the entry
     * @return Entry
     */
    @NotNull
    static DirectoryEntry create(@Nullable String folder) {
        // An empty string is treated like null and yields the working directory.
        return new DirectoryEntry(folder != null && !folder.isEmpty() ? new File(folder) : null);
    }

    /**
     * Factory method to create a new directory entry from a define directory name with a following sub folder
     *
     * @param folder    Directory of the entry
     * @param subFolder Sub-folder of the entry
     * @return Entry
     */
    @NotNull
    static DirectoryEntry createSubFolder(@NotNull DirectoryEntry folder, @NotNull DirectoryName subFolder) {
        return new DirectoryEntry(new File(folder.getFile(), subFolder.getFolderName()));
    }

    /**
     * Factory method to create a new directory entry from another directory entry with a following sub folder
     *
     * @param folder    Directory of the entry
     * @param subFolder Sub-folder of the entry
     * @return Entry
     */
    @NotNull
    static DirectoryEntry createSubFolder(@NotNull DirectoryEntry folder, @Nullable String subFolder) {
        // A null subFolder becomes "", which resolves to the parent folder itself.
        return new DirectoryEntry(new File(folder.getFile(), subFolder == null ? "" : subFolder));
    }

    /**
     * Gets the file object of the entry
     *
     * @return File object
     */
    @NotNull
    public File getFile() {
        return file;
    }
}
