package net.mimefen.pdf.outline;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class represents the path of a {@link PDOutlineItem} inside the outline tree of a document.
 * PDFBox isn't able to offer the complete path of an element, because it doesn't use an own top level
 * note. The root of the outline is the document itself, so you can only observe the children of this
 * root by yourself. A complete path of an element could be splited over all parents until the root,
 * which is represented by the document.
 * <p>
 * This class is able to accept paths for an outline item in <code>/this/is/the/path</code> form or
 * the correct path of an outline element as {@link PDOutlineItem}. The object can split the segments of
 * the provided path into a segment list, which can be used to handle several task of path analyzes.
 */
public class PDFOutlinePath {

    /**
     * Used both to split incoming paths and to prefix each segment when building the normalized
     * path.
     */
    private static final String PATH_SEPARATOR = "/";

    @NotNull
    private List<String> pathSegments = new ArrayList<>();

    /**
     * Cached normalized path, built lazily by getPath; segments are only appended during
     * construction, so the cache stays valid.
     */
    @Nullable
    private String path;

    /**
     * This constructor can only be invoked in class internal context (minimal visibility).
     * It acts as entry point for every derived instance and gives the ability to create an empty
     * instance of this class.
     * <p>
     * This constructor will be invoked from all constructors, to create the base element.
     */
    PDFOutlinePath() {
    }

    /**
     * Creates an outline path instance, which contains the path of all income segments and the
     * path as normalized string representation.
     *
     * @param path The complete representation of a path of an outline item. If this path contains
     *             only the name of a top level element, the following call will create an outline
     *             path with one segment inside.
     */
    PDFOutlinePath(@Nullable String path) {
        this();
        // A full path string is split here, so "a/b" and "/a/b" both give the segments a and b.
        determinePathSegments(path);
    }

    /**
     * This private constructor is able to create an outline path from a list of segments.
     *
     * @param pathSegments The segments, which should be added to the segment list of this
     *                     path instance.
     */
    private PDFOutlinePath(@NotNull List<String> pathSegments) {
        this();
        for (String pathSegment : pathSegments) {
            // Each segment is split again, so a segment holding a slash becomes several segments.
            determinePathSegments(pathSegment);
        }
    }

    /**
     * This constructor assembles a complete path instance with the segments of the <code>path</code>
     * instance and the <code>child</code> string.
     *
     * @param path  The instance with the parent path elements.
     * @param child The name of the child elements, which should refer to the path of the instance
     *              and the representation of the child element in combination.
     */
    PDFOutlinePath(@Nullable String path, @NotNull String child) {
        // The parent string is parsed first, then the child is appended as further segments.
        this(new PDFOutlinePath(path), child);
    }

    /**
     * This constructor assembles a complete path instance with the segments of the <code>path</code>
     * instance and the <code>child</code> string.
     *
     * @param path  The instance with the parent path elements.
     * @param child The name of the child elements, which should refer to the path of the instance
     *              and the representation of the child element in combination.
     */
    PDFOutlinePath(@Nullable PDFOutlinePath path, @NotNull String child) {
        this();
        List<String> pathSegments = new ArrayList<>();
        if (path != null) {
            pathSegments.addAll(path.getPathSegments());
        }
        // The child is split on slashes like any other path, so a title "x/y" yields two segments
        // and cannot be kept as one name.
        pathSegments.add(child);
        for (String pathSegment : pathSegments) {
            determinePathSegments(pathSegment);
        }
    }

    /**
     * Takes the provided path and splits it with a slash (/) into a list of path segments.
     * This list of segments can be used to collect all necessary information or to perform additional
     * modifications on the path. These changes could be reflected in the implementation of this path
     * method without putting this effort on the utilization.
     *
     * @param path The unformatted path of the element, which should be scanned for the necessary
     *             segments of the path.
     */
    private void determinePathSegments(@Nullable String path) {
        // Null or blank input adds nothing, leaving the path empty, whose normalized form is "".
        if (path == null || path.trim().isEmpty()) return;

        for (String segment : path.split(PATH_SEPARATOR)) {
            // Blank pieces from leading, trailing or doubled slashes are dropped, so "//a//b/"
            // gives a and b; segments are kept untrimmed.
            if (segment.trim().isEmpty()) continue;

            this.pathSegments.add(segment);
        }
    }

    /**
     * Returns the raw path segments of the provided instance. This method could be used inside
     * this class.
     *
     * @return The path segments, which reflect the paths of the {@link PDOutlineItem} and the
     * segment combination of the {@link ItemType#getPath()} method with the dynamically added
     * path segments of the outline tree representation.
     */
    @NotNull
    private List<String> getPathSegments() {
        // Returns the live list; callers here only copy from it.
        return pathSegments;
    }

    /**
     * Returns a value which indicates if this path has a defined parent element or not.
     * The evidence of this declared parent is given, when the path object contains more
     * than one segments in the segment list.
     *
     * @return True, if the path object describes an element which has a parent element too.
     */
    boolean hasParent() {
        // A top-level item has one segment, so only deeper items have a parent.
        return pathSegments.size() > 1;
    }

    /**
     * Returns the parent of the described element by this item path. This method calculates the parent path by
     * dropping of each path, which cannot be the parent path of this object. Each segment, beside this last one,
     * will be added to the list of the created parent instance.
     *
     * @return The parent path of the current path instance or null, if this object doesn't have a parent object.
     */
    @Nullable
    PDFOutlinePath getParentPath() {
        if (!hasParent()) return null;

        List<String> path = new ArrayList<>();
        // Copies all segments but the last, e.g. a, b, c gives the parent a, b.
        for (int i = 0; i < this.pathSegments.size() - 1; i++) {
            path.add(this.pathSegments.get(i));
        }
        return new PDFOutlinePath(path);
    }

    /**
     * Returns the complete path representation as string. This method performs the collection of the
     * path segments into a normalized path string and returns it. The path string will always have
     * a fixed formation, which are typical for a MimeFen outline item.
     * <p>
     * A normalized path is an absolute path. This means that this path always starts with a slash (/)
     * and the path delivers the complete path to the described item. The simple structure of a normalized
     * path is necessary to combine the paths segments with this method to a new path or to extract the
     * surrounding information out of this path.
     *
     * @return The formatted and normalized path of the element.
     */
    @NotNull
    public String getPath() {
        // Each segment gets a leading separator, so a and b become "/a/b"; no segments give "".
        if (this.path == null) {
            StringBuilder pathBuilder = new StringBuilder();
            for (String segment : this.pathSegments) {
                // every path should be an absolute path, so we add for each element a slash here.
                pathBuilder.append(PATH_SEPARATOR);
                pathBuilder.append(segment);
            }
            this.path = pathBuilder.toString();
        }
        return this.path;
    }

    /**
     * Returns the last segment of this path, which contains
     * the name of the represented item by this path.
     *
     * @return The last segment of the path or null, if no path segment is available.
     */
    @Nullable
    String getLastPathSegment() {
        // Splitting "/a/b" gives "", "a", "b", so the last entry is the name; for an empty path
        // the split yields [""] and "" is returned, not null.
        String[] split = this.getPath().split(PATH_SEPARATOR);
        // Java drops trailing empty strings, so an empty result array is only seen here if the
        // path consists solely of separators.
        if (split.length <= 0) return null;

        return split[split.length - 1];
    }

}
