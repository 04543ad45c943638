package net.mimefen.server.worker.toolbox.merge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Path helper class.
 */
public class SimplePath {
    /**
     * All possible path separators which cause children to be constructed.
     */
    public static final Pattern DEFAULT_PATH_SEPARATORS = Pattern.compile("[/\\\\]");

    @Nullable
    private final String currentPath;
    @Nullable
    private final String currentElementName;
    @Nullable
    private final SimplePath parent;
    @Nullable
    private final SimplePath child;

    /**
     * Create a path hierarchy from a path string.
     * Will use default path separators.
     * @param completePath A {@link String} path name.
     */
    public SimplePath(@Nullable final String completePath) {
        this(completePath, DEFAULT_PATH_SEPARATORS);
    }

    public SimplePath(@Nullable final String completePath, @NotNull final Pattern separators) {
        this(null, 0, completePath, separators);
    }

    /**
     * The parent is assigned before children are built, so each child sees a complete link back to
     * the chain above it.
     */
    private SimplePath(@Nullable final SimplePath parent, final int offset, @Nullable final String completePath, @NotNull Pattern separators) {
        this.parent = parent;

        if (completePath == null) {
            currentPath = null;
            currentElementName = null;
            this.child = null;
            return;
        }

        // Search for a single separator beginning at offset
        final Matcher matcher = separators.matcher(completePath);
        // This searches from the offset, so each level starts after the previous separator.
        final boolean separatorFound = matcher.find(offset);

        // Set current path up to the contents in completePath up to `matcher.end() - 1` if a match is found
        currentPath = separatorFound ? completePath.substring(0, matcher.end() - 1) : completePath;

        // Repeated separators give empty element names: "a//b" has the element names "a", "" and
        // "b".
        currentElementName = separatorFound ? completePath.substring(offset, matcher.end() - 1) : completePath.substring(offset);

        // Only create child elements if a separator is present
        child = separatorFound
                ? new SimplePath(this, matcher.end(), completePath, separators)
                : null;
    }

    /**
     * Returns <code>true</code> if the current path item is a root element.
     *
     * @return <code>true</code> if the current path item is a root element, otherwise <code>false</code>.
     */
    public boolean isRoot() {
        return getParent() == null;
    }

    /**
     * Get the parent of a path element.
     *
     * @return A {@link SimplePath} parent object for a path element.
     */
    @Nullable
    public SimplePath getParent() {
        return parent;
    }

    /**
     * Determine whether a {@link SimplePath} instance has children of its own.
     *
     * @return <code>true</code> if the current path has a child, otherwise <code>false</code>.
     */
    public boolean hasChild() {
        return getChild() != null;
    }

    /**
     * Return the child of a {@link SimplePath} instance, if available.
     *
     * @return A {@link SimplePath} child object.
     */
    @Nullable
    public SimplePath getChild() {
        return child;
    }

    /**
     * Determine whether the current {@link SimplePath} instance was created without a path string.
     *
     * @return <code>true</code> if no path string was given, otherwise <code>false</code>.
     */
    public boolean isEmpty() {
        return currentPath == null;
    }

    /**
     * Get the name of the current path element.
     *
     * @return The current path element as a {@link String}.
     */
    @Nullable
    public String getCurrentElementName() {
        return currentElementName;
    }

    /**
     * Retrieve the root element of the current {@link SimplePath} instance.
     *
     * @return The root element of the current path.
     */
    @NotNull
    public SimplePath getRoot() {
        return getParent() == null ? this : getParent().getRoot();
    }

    /**
     * Retrieve the last element of the child chain, which represents the complete path.
     *
     * @return The last element of the child path.
     */
    @NotNull
    public SimplePath getCompletePath() {
        return getChild() == null ? this : getChild().getCompletePath();
    }

    /**
     * Get the number of path elements up to and including the current one.
     *
     * @return The number of path parts contained in the path.
     */
    public int getNameCount() {
        if (isEmpty()) {
            return 0;
        }
        return getParent() == null ? 1 : 1 + getParent().getNameCount();
    }

    @Override
    @NotNull
    public String toString() {
        return currentPath == null ? "" : currentPath;
    }

    /**
     * Creates a chain of {@link SimplePath} instances from a path string.
     *
     * @param completePath The complete path as a {@link String}.
     * @return The last path element as a {@link SimplePath} object.
     */
    @NotNull
    public static SimplePath createPath(final String completePath) {
        // Returns the deepest element, so toString gives the whole path and getParent walks back
        // toward the root.
        return new SimplePath(completePath).getCompletePath();
    }
}
