package net.mimefen.server.worker.toolbox.converter.base.resource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Naming state of one resource: a default name, an optional suggestion that overrides it, the
 * reference name and the name it was finally written under.
 */
public class ExtractFileName {

    @NotNull
    private final String defaultName;
    @NotNull
    private String fixedReferenceName;
    @Nullable
    private String extractNameSuggestion;
    @Nullable
    private String actualExtractionName;

    /**
     * Create a new extract file name
     *
     * @param defaultName Name to use if no extract name suggestion is set, also used as reference name
     */
    public ExtractFileName(@NotNull String defaultName) {
        // With a single name, the default name and the reference name start out identical.
        this(defaultName, defaultName);
    }

    /**
     * Create a new extract file name
     *
     * @param defaultName        Name to use if no extract name suggestion is set
     * @param fixedReferenceName Name to use for references
     */
    public ExtractFileName(@NotNull String defaultName, @NotNull String fixedReferenceName) {
        this.defaultName = defaultName;
        this.fixedReferenceName = fixedReferenceName;
    }

    public void setExtractNameSuggestion(@NotNull String extractName) {
        this.extractNameSuggestion = extractName;
    }

    public @NotNull
    String suggestFileName() {
        // A suggestion, once set, takes precedence over the default name; the default name is
        // never changed.
        return extractNameSuggestion != null ? extractNameSuggestion : defaultName;
    }

    /**
     * Set the actual exported file name in case of file collisions.
     *
     * @param actualExtractionName The actual name of the file in which the redistributable was saved
     */
    public void setActualExtractionName(@NotNull String actualExtractionName) {
        this.actualExtractionName = actualExtractionName;
    }

    public @Nullable
    String getActualExtractionName() {
        return actualExtractionName;
    }

    /**
     * Change the reference name which should be used for accessing the redistributable
     *
     * @param fixedReferenceName The real name of the file
     */
    public void setFixedReferenceName(@NotNull String fixedReferenceName) {
        this.fixedReferenceName = fixedReferenceName;
    }

    /**
     * @return The name which would be used for referencing the redistributable
     */
    public @NotNull
    String getFixedReferenceName() {
        return this.fixedReferenceName;
    }

    /**
     * @return Whether the reference should be used or alternatively something else
     */
    boolean isShouldUseReference() {
        // This is package-private and is reached from outside through
        // BinaryResource.isShouldUseReference.
        return this.getActualExtractionName() != null;
    }
}
