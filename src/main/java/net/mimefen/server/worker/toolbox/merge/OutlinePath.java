/*
 * Describes one node of a separator-delimited outline name together with its outline item, child
 * nodes, target page and structure tree root. A null or blank name gives an unfilled path with no
 * SimplePath, which Outline treats as having no node. Parents come from the SimplePath chain, and
 * two filled paths count as the same node when their path strings match.
 */
package net.mimefen.server.worker.toolbox.merge;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDStructureTreeRoot;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OutlinePath {

    /**
     * Holds the last element of the parsed chain, so for "a/b.pdf" toString gives "a/b.pdf" and
     * getParent gives the element "a".
     */
    private final SimplePath path;
    private PDOutlineItem item;
    @NotNull
    private List<OutlinePath> children = new ArrayList<>();

    /**
     * Starts true; Outline sets it false for folder nodes reached only as parents.
     */
    private boolean documentLevel = true;
    @Nullable
    private PDPage targetPage;
    private final PDStructureTreeRoot structureTreeRoot;

    OutlinePath(@Nullable final String path, @Nullable final PDStructureTreeRoot structureTreeRoot) {
        this.path = outlineNameToPath(path);
        this.structureTreeRoot = structureTreeRoot;
    }

    private OutlinePath(@Nullable final SimplePath path, @Nullable final PDStructureTreeRoot structureTreeRoot) {
        this.path = path;
        this.structureTreeRoot = structureTreeRoot;
    }

    public SimplePath getPath() {
        return this.path;
    }

    /**
     * For a top-level element such as "a" the SimplePath parent is null, so the result is
     * unfilled. Each call returns a new instance, so callers compare with equals rather than
     * identity.
     */
    @NotNull
    OutlinePath getParentPath() {
        if (!isPathFilled()) {
            return new OutlinePath("", structureTreeRoot);
        }
        return new OutlinePath(path.getParent(), structureTreeRoot);
    }

    @Nullable
    private SimplePath outlineNameToPath(@Nullable final String outlineName) {
        if (outlineName == null || outlineName.trim().isEmpty()) {
            return null;
        }

        return SimplePath.createPath(outlineName);
    }

    /**
     * Created once and cached. Folder elements keep their name as title; the last element loses
     * its extension, so "b.pdf" gives "b". An unfilled path gets an untitled item.
     */
    @NotNull
    public PDOutlineItem getItem() {
        if (item == null) {
            item = new PDOutlineItem();
            if (isPathFilled()) {
                item.setTitle(path.hasChild() ? path.getCurrentElementName() : FilenameUtils.removeExtension(path.getCurrentElementName()));
            }
        }
        return item;
    }

    boolean isPathFilled() {
        return path != null;
    }

    /**
     * Overloads rather than overrides Object.equals, so collections relying on equals(Object) do
     * not use it. Unfilled paths never match anything, not even each other.
     */
    public boolean equals(@Nullable final OutlinePath path) {
        return isPathFilled() && path != null && path.isPathFilled() &&
                this.path.toString().equals(path.getPath().toString());
    }

    void addChild(@NotNull final OutlinePath child) {
        children.add(child);
    }

    /**
     * Retrieve the child list from an Outline Path instance.
     *
     * @return The list of immediate children.
     */
    @NotNull
    List<OutlinePath> getChildren() {
        return children;
    }

    boolean isDocumentLevel() {
        return documentLevel;
    }

    void setDocumentLevel(final boolean documentLevel) {
        this.documentLevel = documentLevel;
    }

    @Nullable
    PDPage getTargetPage() {
        return targetPage;
    }

    void setTargetPage(@Nullable final PDPage targetPage) {
        this.targetPage = targetPage;
    }

    PDStructureTreeRoot getStructureTreeRoot() {
        return structureTreeRoot;
    }
}
