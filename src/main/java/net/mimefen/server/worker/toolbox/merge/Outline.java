/*
 * Collects the outline items of one or more PDF documents and assembles them into a single
 * document outline. Each append places a document's top-level items either directly at the root or
 * under a node named by a slash- or backslash-separated outline name, after resolving named
 * destinations against that document. getOutlineRoot then builds the hierarchy: intermediate names
 * become shared parent nodes, so names with a common prefix end up under one item. The lists are
 * filled by append and only read by getOutlineRoot, so appends belong before that call.
 */
package net.mimefen.server.worker.toolbox.merge;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDStructureElement;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDStructureTreeRoot;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.jetbrains.annotations.Nullable;

public class Outline {

    /**
     * Items of documents appended without a usable outline name; they go directly under the
     * outline root, in append order.
     */
    private final List<PDOutlineItem> rootItems = new ArrayList<>();
    /**
     * One entry per append with a non-blank name, whose item already holds that document's
     * attached outline items.
     */
    private final List<OutlinePath> subRootPaths = new ArrayList<>();
    /**
     * Parent paths created so far, matched by path string so that a later name under the same
     * folder reuses the existing parent node.
     */
    private final List<OutlinePath> substructurePaths = new ArrayList<>();
    /**
     * Paths whose node goes directly under the outline root: top-level names and the topmost
     * folder of nested names.
     */
    private final List<OutlinePath> subRootElements = new ArrayList<>();

    public Outline(final PDFDocument sourceDocument, final String srcOutlineName, @Nullable final PDPage targetPage) throws IOException {
        append(
                sourceDocument.getDocument().getDocumentCatalog().getDocumentOutline(),
                srcOutlineName, sourceDocument, targetPage);
    }

    /**
     * Returns null for a null or blank name, so append falls back to rootItems. getItem creates
     * and caches the node here, which keeps the children attached in append on the same object
     * that getOutlineRoot later realizes.
     */
    @Nullable
    private PDOutlineItem refreshPathMap(final String outlineName, @Nullable final PDPage targetPage, final PDStructureTreeRoot structureTreeRoot) {
        final OutlinePath outlinePath = new OutlinePath(outlineName, structureTreeRoot);
        PDOutlineItem outlineElement = null;
        outlinePath.setTargetPage(targetPage);
        if (outlinePath.isPathFilled()) {
            outlineElement = outlinePath.getItem();
            subRootPaths.add(outlinePath);
        }
        return outlineElement;
    }

    public void append(final PDDocumentOutline outline, final String outlineName,
                       final PDFDocument docToAppend, @Nullable final PDPage targetPage) throws IOException {
        final PDStructureTreeRoot root = docToAppend.getDocument().getDocumentCatalog().getStructureTreeRoot();
        final PDOutlineItem outlineElement = refreshPathMap(outlineName, targetPage, root);
        // Children are copied first because detaching each item's PREV and NEXT links below cuts
        // the sibling chain the iteration would follow.
        List<PDOutlineItem> children = new ArrayList<>();
        if (outline != null) {
            outline.children();
            for (PDOutlineItem child : outline.children()) {
                children.add(child);
            }
        }

        for (PDOutlineItem child : children) {
            updateOutlineDestinations(child, docToAppend);

            // Detach the item from its former siblings
            final COSDictionary itemDictionary = child.getCOSObject();
            itemDictionary.removeItem(COSName.PREV);
            itemDictionary.removeItem(COSName.NEXT);

            if (outlineElement != null) {
                outlineElement.addLast(child);
            } else {
                rootItems.add(child);
            }
        }
    }

    /**
     * Depth first, replaces each named destination in the subtree with the page destination the
     * appending document's catalog resolves it to, so the link no longer depends on that
     * document's name tree.
     */
    private void updateOutlineDestinations(final PDOutlineItem item, @Nullable final PDFDocument docToAppend) throws IOException {
        if (docToAppend != null) {
            final PDDestination destination = item.getDestination();
            if (destination instanceof PDNamedDestination) {
                final PDPageDestination pageDestination = docToAppend.getDocument().getDocumentCatalog()
                        .findNamedDestinationPage(((PDNamedDestination) destination));
                item.setDestination(pageDestination);
            }
        }
        for (PDOutlineItem child = item.getFirstChild(); child != null; child = child.getNextSibling()) {
            updateOutlineDestinations(child, docToAppend);
        }
    }

    /**
     * Builds a new document outline from the collected items and the generated document structure.
     *
     * @return The resulting document outline
     */
    public PDDocumentOutline getOutlineRoot() {
        final PDDocumentOutline outlineRoot = new PDDocumentOutline();
        for (PDOutlineItem item : rootItems) {
            outlineRoot.addLast(item);
        }
        // Preparation fills subRootElements and links each path into its parent's children, so it
        // must run before realization.
        for (OutlinePath path : subRootPaths) {
            prepareSubRootStructures(path, true);
        }
        for (OutlinePath path : subRootElements) {
            outlineRoot.addLast(realizeSubRootStructure(path));
        }
        return outlineRoot;
    }

    /**
     * Example: after "a/b.pdf", parent "a" is created, marked non-document-level, registered in
     * substructurePaths and put in subRootElements; "a/c.pdf" then finds "a" by string and only
     * adds itself as a child.
     */
    private void prepareSubRootStructures(final OutlinePath path, final boolean documentLevel) {
        if (path == null) {
            return;
        }

        path.setDocumentLevel(documentLevel);

        if (!path.isPathFilled()) {
            /* Path is root path */
            if (documentLevel) {
                subRootElements.add(path);
            }
            return;
        }

        final OutlinePath parentPath = path.getParentPath();

        for (OutlinePath substructure : substructurePaths) {
            if (substructure.equals(parentPath)) {
                substructure.addChild(path);
                return;
            }
        }

        if (!parentPath.isPathFilled()) {
            subRootElements.add(path);
            return;
        }

        substructurePaths.add(parentPath);
        parentPath.addChild(path);
        prepareSubRootStructures(parentPath, false);
    }

    /**
     * Detaches the cached item from old siblings, then attaches realized children recursively.
     * Only document-level nodes get a "Document" structure element and, when set, the target page
     * as destination; folder nodes keep just their title.
     */
    private PDOutlineItem realizeSubRootStructure(final OutlinePath path) {
        final PDOutlineItem item = path.getItem();
        final COSDictionary itemDictionary = item.getCOSObject();
        itemDictionary.removeItem(COSName.PREV);
        itemDictionary.removeItem(COSName.NEXT);

        if (path.isDocumentLevel()) {
            item.setStructureElement(new PDStructureElement("Document", path.getStructureTreeRoot()));
            if (path.getTargetPage() != null) {
                item.setDestination(path.getTargetPage());
            }
        }
        for (OutlinePath child : path.getChildren()) {
            item.addLast(realizeSubRootStructure(child));
        }
        return item;
    }
}
