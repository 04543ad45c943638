package net.mimefen.server.worker.toolbox.converter.base.resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages a set of redistributables and the directory in which they were extracted
 *
 * @param <T_EXTRACTED_CONTENT> The type of the managed redistributables
 */
public class ExtractionDirectory<T_EXTRACTED_CONTENT extends BinaryResource> {

    @Nullable
    private String resourceDirectoryName = null;
    /**
     * The directory in which the redistributables are saved
     */
    @Nullable
    private File extractionDirectory = null;
    @Nullable
    private NamingPattern<T_EXTRACTED_CONTENT> namingPattern = null;
    @NotNull
    private final List<File> extractedFiles = new ArrayList<>();
    private int rootDistance = 0;

    /**
     * Create a new extraction directory which can be configured afterwards
     */
    public ExtractionDirectory() {
    }

    /**
     * Create a new extraction directory
     *
     * @param resourceDirectoryName The name of the directory in which to save the redistributables
     */
    public ExtractionDirectory(@NotNull String resourceDirectoryName) {
        this.resourceDirectoryName = resourceDirectoryName;
    }

    /**
     * Create a new extraction directory which can be configured afterwards
     *
     * @param namingPattern A pattern to avoid naming collisions in the extraction directory
     */
    public ExtractionDirectory(@NotNull NamingPattern<T_EXTRACTED_CONTENT> namingPattern) {
        this.namingPattern = namingPattern;
    }

    /**
     * Create a new extraction directory
     *
     * @param resourceDirectoryName The name of the directory in which to save the redistributables
     * @param namingPattern         A pattern to avoid naming collisions in the extraction directory
     */
    public ExtractionDirectory(@NotNull String resourceDirectoryName, @NotNull NamingPattern<T_EXTRACTED_CONTENT> namingPattern) {
        this.resourceDirectoryName = resourceDirectoryName;
        this.namingPattern = namingPattern;
    }

    /**
     * Initialise the extraction directory for the given target file
     *
     * @param targetFile The file for which an accompanying redistributable directory should be created if none is
     *                   configured yet
     * @return This instance for chaining
     */
    public @NotNull
    ExtractionDirectory<T_EXTRACTED_CONTENT> init(@NotNull File targetFile) throws IOException {
        // Without a directory name extraction stays inactive, and addContent and addGenericContent
        // then do nothing.
        if (resourceDirectoryName == null) {
            return this;
        }
        // Repeated calls keep the directory chosen first, even if the target file or directory
        // name has changed since.
        if (this.extractionDirectory != null) {
            //initialisation has already taken place
            return this;
        }
        File directory;
        if (targetFile.isDirectory()) {
            directory = targetFile;

        } else {
            // For a plain file the resources go next to it, in its parent directory.
            directory = targetFile.getParentFile();
            if (directory == null) {
                // A bare file name has no parent component, so the current directory is used.
                directory = new File(".");
            }
        }
        if (this.resourceDirectoryName.isEmpty()) {
            this.extractionDirectory = directory;
        } else {
            this.extractionDirectory = new File(directory, resourceDirectoryName);
        }
        // Number of path levels between the target's directory and the extraction directory: 0
        // after setToRoot, 1 for a simple name such as "res", 2 for "a/b".
        rootDistance = this.extractionDirectory.toPath().getNameCount() - directory.toPath().getNameCount();
        if (!this.extractionDirectory.exists()) {

            // mkdirs also creates missing parent directories; failing to create any of them aborts
            // initialisation.
            if (!this.extractionDirectory.mkdirs()) {
                throw new IOException("'" + this.extractionDirectory.getAbsolutePath() + "' could not be created.");
            }
        }
        return this;
    }

    public @Nullable
    String getResourceDirectoryName() {
        return resourceDirectoryName;
    }

    public void setResourceDirectoryName(@NotNull String resourceDirectoryName) {
        this.resourceDirectoryName = resourceDirectoryName;
    }

    /**
     * @return The directory in which the redistributables should be or were saved
     */
    public @Nullable
    File getExtractionDirectory() {
        return this.extractionDirectory;
    }

    /**
     * @return List of files extracted into the extraction directory or empty list
     */
    public @NotNull
    List<File> getExtractedFiles() {
        // This is the live internal list, so changes made by callers affect this instance.
        return extractedFiles;
    }

    /**
     * Resets the resource directory name so that it is saved in the target files directory
     */
    public void setToRoot() {
        // An empty name makes init use the target's own directory and gives a root distance of 0;
        // it has to be called before init to take effect.
        this.setResourceDirectoryName("");
    }

    public boolean isExtractionActive() {
        return this.extractionDirectory != null;
    }

    /**
     * Extracts the contents of the specified extractableContent instance
     *
     * @param extractableContent The redistributable that should be extracted when extraction is active
     * @return This instance for chaining
     * @throws IOException If the target file could not be created or written
     */
    public @NotNull
    ExtractionDirectory<T_EXTRACTED_CONTENT> addContent(@NotNull T_EXTRACTED_CONTENT extractableContent) throws IOException {
        if (this.extractionDirectory == null) {
            //no extraction active
            return this;
        }
        // The free name must be chosen before the file is created so that later resources do not
        // claim the same name.
        String freeName = this.getNamingPattern().determineFreeName(extractableContent);
        File target = new File(extractionDirectory, freeName);
        // An existing file at the free name is not an error here and gets overwritten by the copy
        // below.
        if (!target.exists() && !target.createNewFile()) {
            throw new IOException("File " + target.getAbsolutePath() + " exists");
        }
        // The name is recorded before copying, so the resource reports a reference even if the
        // copy then fails.
        extractableContent.getExtractFileName().setActualExtractionName(freeName);
        try (InputStream dataSource = extractableContent.extract();
             OutputStream dataTarget = new FileOutputStream(target)) {

            IOUtils.copy(dataSource, dataTarget);
        }
        extractedFiles.add(target);
        return this;
    }

    /**
     * Extracts the content under its suggested file name without using the naming pattern; it is skipped if that
     * file already exists
     */
    public @NotNull
    ExtractionDirectory<T_EXTRACTED_CONTENT> addGenericContent(@NotNull BinaryResource extractableContent) throws IOException {
        if (this.extractionDirectory == null) {
            //no extraction active
            return this;
        }
        String name = extractableContent.getExtractFileName().suggestFileName();
        File target = new File(extractionDirectory, name);
        // An existing file is left alone and the resource keeps no actual extraction name, so it
        // is not referenced.
        if (!target.exists()) {
            if (target.createNewFile()) {
                extractableContent.getExtractFileName().setActualExtractionName(name);
                try (InputStream dataSource = extractableContent.extract();
                     OutputStream dataTarget = new FileOutputStream(target)) {

                    IOUtils.copy(dataSource, dataTarget);
                }
                extractedFiles.add(target);
            }
        }
        return this;
    }

    /**
     * @return The extraction directory naming pattern
     */
    public @NotNull
    NamingPattern<T_EXTRACTED_CONTENT> getNamingPattern() {
        // The fallback is created on first use and reads the directory contents at that moment, so
        // files written afterwards by other means are not seen.
        if (this.namingPattern != null) {
            return this.namingPattern;
        }
        //fallback; search existing file names and suggest new names
        this.namingPattern = new IncrementalNamingPattern<>(this);
        return this.namingPattern;
    }

    /**
     * @param namingPattern A pattern to avoid naming collisions in the extraction directory
     * @return This instance for chaining
     */
    public @NotNull
    ExtractionDirectory<T_EXTRACTED_CONTENT> setNamingPattern(@NotNull NamingPattern<T_EXTRACTED_CONTENT> namingPattern) {
        this.namingPattern = namingPattern;
        return this;
    }

    /**
     * Deletes the extraction directory
     *
     * @return true on success or false
     */
    public boolean delete() {
        File directory;
        if ((directory = this.getExtractionDirectory()) != null) {
            // File.delete only removes an empty directory, so this returns false while extracted
            // files remain.
            return directory.delete();
        }
        return false;
    }

    /**
     * Checks whether the extraction directory is empty
     *
     * @return true if empty or false
     */
    public boolean isEmpty() {
        File directory;
        if ((directory = this.getExtractionDirectory()) != null) {
            File[] files;
            // An unreadable or missing directory counts as empty.
            if ((files = directory.listFiles()) != null) {
                return files.length == 0;
            }
        }
        return true;
    }

    public int getRootDistance() {
        return rootDistance;
    }
}
