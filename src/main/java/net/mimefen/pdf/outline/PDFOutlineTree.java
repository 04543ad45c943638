package net.mimefen.pdf.outline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.dom.DOMResult;

import net.mimefen.parameter.schema.operation.AddPositionType;
import net.mimefen.parameter.schema.operation.ItemReferenceType;
import net.mimefen.parameter.schema.operation.ItemType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents an outline tree of a PDFBox document. Every
 * change to the tree have to be done with this class, because PDFBox
 * doesn't handle trees in an adequate way with right next and previous
 * elements.
 * <p>
 * The use of this class is simple, there are just two ways to use it:
 * <ul>
 *     <li>Use import from another bookmark structure</li>
 *     <li>Make changes</li>
 * </ul>
 * Every other class to handle bookmarks from PDFbox could cause problems by
 * missing or changing next and previous references in branches of the bookmarks.
 */
public class PDFOutlineTree {

    /**
     * Prefix bound to the schema namespace when marshalling exported items.
     */
    private static final String NAMESPACE_PREFIX = "tns";
    private static final String NAMESPACE = "http://schema.mimefen.de/1.0/operation";

    @NotNull
    private final PDFDocument document;

    @NotNull
    private final PDFOutlineItemTranslator outlineItemTranslator;

    /**
     * Items keyed by normalized path; titles that normalize to the same path overwrite each other,
     * keeping only the last one read.
     */
    @NotNull
    private Map<String, PDOutlineItem> items = new HashMap<>();

    /**
     * Pending open or closed states, applied in updateOutline after the tree is rebuilt, because
     * addLast there can change the node state.
     */
    @NotNull
    private Map<PDOutlineItem, Boolean> openStateChanged = new HashMap<>();

    /**
     * Paths in pre-order; this order decides sibling order when the outline is rebuilt.
     * Copy-on-write lets remove iterate while deleting entries recursively.
     */
    @NotNull
    private List<String> paths = new CopyOnWriteArrayList<>();

    /**
     * Creates an outline tree instance for a document. This tree instance offers
     * an easy access to the items by a normalized path. This path will be build
     * dynamically. For performance reasons an ordered list of paths is created too.
     *
     * @param document The document which contains the outline, which should be processed.
     */
    public PDFOutlineTree(@NotNull PDFDocument document) {
        this.document = document;
        this.outlineItemTranslator = new PDFOutlineItemTranslator(document);
        // Only top-level items are walked here; resolve descends into their children.
        if (document.getDocumentCatalog().getDocumentOutline() != null) {
            for (PDOutlineItem childItem : document.getDocumentCatalog().getDocumentOutline().children()) {
                PDFOutlinePath path = new PDFOutlinePath(childItem.getTitle());
                resolve(path, childItem);
            }
        }
    }

    /**
     * Returns the complete outline from the PDF.
     *
     * @return The outline tree of the document or null, if the document has no outlines.
     */
    @Nullable
    public PDDocumentOutline getOutline() {
        return this.document.getDocumentCatalog().getDocumentOutline();
    }

    /**
     * Sets a new outline root. Null is allowed and can be used to remove the outline.
     *
     * @param outline The new outline of an PDF document.
     */
    public void setOutline(@Nullable PDDocumentOutline outline) {
        this.document.getDocumentCatalog().setDocumentOutline(outline);
    }

    /**
     * Returns an item from the tree, which is referenced by its path. This method only
     * returns the item, not all of its children.
     *
     * @param path The absolute path of the item, which delivers the complete unique path
     *             of the item.
     * @return The element of the PDF, referenced by it path, or null, if this path couldn't
     * be found.
     */
    @Nullable
    public PDOutlineItem get(@Nullable String path) {
        // Expects the normalized form, e.g. "/a/b"; other spellings of the same path are not
        // found.
        return this.items.get(path);
    }

    /**
     * Returns an item from the tree, which is referenced by its path. This method only
     * returns the item, not all of its children.
     *
     * @param path The absolute path of the item, which delivers the complete unique path
     *             of the item.
     * @return The element of the PDF, referenced by it path, or null, if this path couldn't
     * be found.
     */
    @Nullable
    public PDOutlineItem get(@NotNull PDFOutlinePath path) {
        return this.items.get(path.getPath());
    }

    /**
     * Returns a flag indicating whether a path and the corresponding outline item
     * is available at the time or not.
     *
     * @param path The path of the item, which will be checked.
     * @return True if the path and the item is contained in the outline. False if the
     * path has no corresponding item stored inside the tree.
     */
    private boolean isContained(@Nullable String path) {
        return this.items.containsKey(path);
    }

    /**
     * Resolves the complete bookmark tree recursively from the document outline.
     *
     * @param item The base element for the recursion. It can be null for the first
     *             call (it doesn't do anything in that case).
     * @see PDDocument#getDocumentCatalog()
     * @see PDDocumentCatalog#getDocumentOutline()
     */
    private void resolve(@NotNull PDFOutlinePath path, @Nullable PDOutlineItem item) {
        // Pre-order registration: a parent's path is listed before its children's paths, which
        // updateOutline relies on.
        if (item == null) return;

        this.paths.add(path.getPath());
        this.items.put(path.getPath(), item);
        for (PDOutlineItem childItem : item.children()) {
            // Child paths are built from titles, so a child title containing a slash is stored as
            // extra levels; updateOutlineItem drops them together as the one item.
            PDFOutlinePath childPath = new PDFOutlinePath(path, childItem.getTitle());
            resolve(childPath, childItem);
        }
    }

    /**
     * Collects the necessary instances from different structures to have the information of the parent element
     * and the last element of an outline item.
     * <p>
     * PDFBox doesn't support the possibility to declare an intermediate path. Every parent, which should be created,
     * needs to have a child reference and cannot be created on loose stacking of path item instances.
     *
     * @param path              The path of the item, which should be added or updated.
     * @param addPositionType   The position identifier of the added element
     * @param itemReferenceType The data which will be translated into the complete item definition in the next translation step.
     *                          This data contains the path description, which should be used to find out if the described path
     *                          is already contained by the tree. If so the collected base instance could be used and the other
     *                          data have to be updated.
     * @return The instance, which should be updated by the following translation step. This instance could be a base instance,
     * which will be added as child element to the tree. This instance could be a modified item of the tree or a totally new
     * item instance, which doesn't have the same position as the already available instance with the path, specified
     * by the provided <code>itemReferenceType</code>.
     */
    @Nullable
    private PDOutlineItem prepareNode(@NotNull PDFOutlinePath path, @NotNull AddPositionType addPositionType, @NotNull ItemType itemReferenceType) {
        PDOutlineItem retOutlineItem = null;
        // An existing item at the path is reused and only its open state is recorded; the caller
        // then overwrites its attributes.
        if (isContained(path.getPath()) && ((retOutlineItem = get(path)) != null)) {
            storeOpenStateChange(retOutlineItem, itemReferenceType);
            return retOutlineItem;
        }

        switch (addPositionType) {
            case BEFORE:
                // Looks up the reference path as given; it must match the normalized form exactly.
                int siblingIndex = this.paths.indexOf(itemReferenceType.getPath());
                // Index 0 and a missing reference (-1) both make BEFORE and AFTER add nothing and
                // return null.
                if (siblingIndex > 0) {
                    // the index position is correct, add a new node:
                    retOutlineItem = new PDOutlineItem();
                    // Inserting right before the sibling in pre-order places the new item ahead of
                    // it under the same parent.
                    this.paths.add(siblingIndex, path.getPath());
                    storeOpenStateChange(retOutlineItem, itemReferenceType);
                    this.items.put(path.getPath(), retOutlineItem);
                }
                break;
            case AFTER:
                siblingIndex = this.paths.indexOf(itemReferenceType.getPath());
                if (siblingIndex > 0) {
                    // the index position is correct, add a new node:
                    retOutlineItem = new PDOutlineItem();
                    // Inserting at index + 1 puts the item directly after the sibling's own entry
                    // and ahead of the sibling's children in pre-order.
                    this.paths.add(siblingIndex + 1, path.getPath());
                    storeOpenStateChange(retOutlineItem, itemReferenceType);
                    this.items.put(path.getPath(), retOutlineItem);
                }
                break;
            default:
                // inPlace is handled as the default
                preparePaths(path.getParentPath());
                retOutlineItem = new PDOutlineItem();
                this.paths.add(path.getPath());
                storeOpenStateChange(retOutlineItem, itemReferenceType);
                this.items.put(path.getPath(), retOutlineItem);
                break;
        }

        if (retOutlineItem != null) {
            // The title is the last path segment, which is never empty here because blank segments
            // are dropped.
            retOutlineItem.setTitle(path.getLastPathSegment());
        }
        return retOutlineItem;
    }

    /**
     * Adds a complete outline item at the path, specified by the transfer type.
     *
     * @param itemType The complete definition of the new path and item. This definition
     *                 has to describe the path and the name of the item. The method will
     *                 calculate all base paths automatically if they are missing in the definition.
     *                 So it is not necessary to separately layer the paths of the elements on the
     *                 already existing item tree. Each missing element will be added on the fly.
     * @throws ResultException If the translation fails, because of the wrong content.
     */
    public void add(@Nullable ItemType itemType) throws ResultException {
        // Without a path and a nonempty item name there is nowhere to place the item, so the call
        // does nothing.
        if (itemType == null || !itemType.isSetPath() || !itemType.isSetItemName() ||
                itemType.getItemName().isEmpty()) return;

        PDFOutlinePath referencePath = new PDFOutlinePath(itemType.getPath());
        PDFOutlinePath itemPath;
        switch (itemType.getPathPosition()) {
            case BEFORE:
            case AFTER:
                // BEFORE and AFTER place the new item beside the reference path, so it is built
                // under the reference's parent.
                referencePath = referencePath.getParentPath();
                itemPath = (referencePath == null) ? new PDFOutlinePath(itemType.getItemName()) :
                        new PDFOutlinePath(referencePath, itemType.getItemName());
                break;
            default:
                itemPath = new PDFOutlinePath(itemType.getPath(), itemType.getItemName());
                break;
        }
        // Blocks a name made only of separators; getLastPathSegment returns "" rather than null
        // for an empty path.
        if (itemPath.getLastPathSegment() == null) return;

        PDOutlineItem ret = prepareNode(itemPath, itemType.getPathPosition(), itemType);
        // When prepareNode returns null the translator returns at once, so a failed placement is
        // silent.
        this.outlineItemTranslator.translateToPDFElement(ret, itemType);
    }

    /**
     * Removes the element, which is described by the path of the incoming reference, from
     * the outline of the document. This method searches for the element with the provided
     * <code>outlineItem</code> path and removes this element and all child items.
     *
     * @param outlineItem The reference item, which provides the information of the path in the
     *                    outline tree, which should be removed. If this item couldn't be found,
     *                    a removal is not possible.
     */
    public void remove(@Nullable ItemReferenceType outlineItem) {
        if (outlineItem == null || !outlineItem.isSetPath()) return;

        remove(outlineItem.getPath());
    }

    /**
     * Removes the element, which is described by the <code>path</code>, from
     * the outline of the document. This method searches for the element and
     * removes this element and all child items.
     *
     * @param path The path of the element, which should be removed. If this item
     *             couldn't be found, a removal is not possible.
     */
    public void remove(@Nullable final String path) {
        // Only known paths are removed; an unknown path is ignored.
        if (path == null || path.trim().isEmpty() || !isContained(path)) return;

        for (String posChildPath : this.paths) {
            // Only paths below the removed path match, e.g. removing "/a" removes "/a/b" but not
            // "/ab".
            if (posChildPath.equals(path) || !posChildPath.startsWith(path + "/")) continue;

            // this is a child item which have to be removed!
            remove(posChildPath);
        }
        // Only the path registries change; the PDF outline reflects this after updateOutline.
        this.items.remove(path);
        this.paths.remove(path);
    }

    /**
     * Clears the complete bookmark tree.
     */
    public void clearOutline() {
        // Pending open states stay in openStateChanged and are applied at the next update to items
        // no longer in the tree.
        this.items.clear();
        this.paths.clear();
    }

    /**
     * Exports the outline into a structure, which only contains the schema data of the operation
     * without any metadata, added from the tree.
     *
     * @return The schema compliant representation of the outline tree. This tree could be immediately
     * used as inner element of the caller schema.
     * @throws ResultException If the transformation creates an exception.
     */
    @SuppressWarnings("RedundantThrows")
    @NotNull
    public Document export() throws ResultException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            Document outline = dbf.newDocumentBuilder().newDocument();
            // the root is created as namespaced element, so the namespace declaration is part of the result.
            Element root = outline.createElementNS(NAMESPACE, "outline");
            outline.appendChild(root);

            if (getOutline() != null) {
                for (PDOutlineItem childElement : getOutline().children()) {
                    // An empty starting path makes each top-level item's path just "/" plus its
                    // title.
                    translateToTransferStructure(outline.getDocumentElement(), childElement, new PDFOutlinePath());
                }
            }
            return outline;
        } catch (ParserConfigurationException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OUTLINE_INVALID_OUTLINE_DATA, ex));
        }
    }

    /**
     * Rebuilds the outline based on the currently developed paths and items.
     * <p>
     * If you have any other references on outline elements, they might be invalidated.
     */
    public void updateOutline() {
        // An empty tree removes the outline from the catalog instead of writing an empty one.
        if (this.paths.isEmpty() || this.items.isEmpty()) {
            document.getDocumentCatalog().setDocumentOutline(null);
            return;
        }

        PDDocumentOutline newOutline = new PDDocumentOutline();
        // A fresh root replaces the old outline; existing items are relinked into it, so
        // references into the old structure become stale.
        document.getDocumentCatalog().setDocumentOutline(newOutline);
        List<String> processedPaths = new ArrayList<>();
        for (String path : this.paths) {
            updateOutlineItem(newOutline, new PDFOutlinePath(path), this.items.get(path), processedPaths);
        }

        // Applied last, because addLast during the rebuild can change open state and counts.
        for (PDOutlineItem baseInstance : this.openStateChanged.keySet()) {
            if (this.openStateChanged.get(baseInstance)) {
                baseInstance.openNode();
            } else {
                baseInstance.closeNode();
            }
        }
        this.openStateChanged.clear();
    }

    /**
     * If a parent item has already been added to the structure, it will be reused. Otherwise the parent item
     * will be created as well. In a following step we create the item between the vertical structure of
     * parent / child.
     *
     * @param root           The document outline item, which will be used for all base hierarchies on creation.
     * @param path           The path, which should be used to combine the items to a parent / child structure.
     * @param base           The raw instance of the current item which should be added.
     * @param processedPaths The path which was already processed and should be ignored as base parent item.
     * @return The updated instance, which are added to the new outline. The added item could be another instance
     * than the incoming <code>item</code> if this item was already generated and added to the result.
     * If <code>path</code> or <code>processedPaths</code> is null, a null object is returned.
     */
    @Nullable
    private PDOutlineItem updateOutlineItem(@NotNull PDDocumentOutline root, @Nullable PDFOutlinePath path,
                                            @Nullable PDOutlineItem base, @Nullable List<String> processedPaths) {
        // Returns null for a null path, so that item and its subtree are not linked.
        if (path == null || processedPaths == null) return null;

        PDOutlineItem item = base;
        if (item == null) {
            item = new PDOutlineItem();
            item.setTitle(path.getLastPathSegment());
        }
        String itemPath = path.getPath();
        // An item already linked, e.g. as an ancestor reached earlier, is returned as is so that
        // it is not appended twice.
        if (processedPaths.contains(itemPath)) {
            return this.items.get(itemPath);
        }

        PDOutlineItem parentItem = null;
        PDFOutlinePath parentPath = path;
        // A title holding a slash spans several segments, so one segment per title segment is
        // dropped; the item keeps its level and no intermediate item is made up.
        for (PDFOutlinePath title = new PDFOutlinePath(item.getTitle()); parentPath != null && title != null; title = title.getParentPath()) {
            parentPath = parentPath.getParentPath();
        }
        if (parentPath != null) {
            // Parents are linked before the item, so the parent exists and children follow it in
            // order.
            parentItem = updateOutlineItem(root, parentPath, this.items.get(parentPath.getPath()), processedPaths);
        }
        processedPaths.add(itemPath);

        // Clears old sibling and child links so that addLast rebuilds the chain; children are
        // linked again when their own paths are processed.
        item.getCOSObject().setItem(COSName.PREV, null);
        item.getCOSObject().setItem(COSName.NEXT, null);
        item.getCOSObject().setItem(COSName.FIRST, null);
        item.getCOSObject().setItem(COSName.LAST, null);
        Objects.requireNonNullElse(parentItem, root).addLast(item);

        return item;
    }

    /**
     * An outline item can contain information of other outline items. This method copies all related information
     * to the provided outline tree. This tree in that format can be used as part of a declared schema. For example
     * it could contain an outline declaration, which was retrieved from an outline operation.
     * This method performs a pre-order depth-first search for all child elements of the described item.
     *
     * @param parentElement The element of the outline tree, which refers to the parent element of the currently
     *                      process item.
     * @param outlineItem   The item, which should be processed.
     * @param parentPath    The path of the parent item of the currently process item.
     */
    private void translateToTransferStructure(@Nullable Element parentElement, @Nullable PDOutlineItem outlineItem,
                                              @Nullable PDFOutlinePath parentPath) throws ResultException {
        if (parentElement == null || outlineItem == null) return;

        // Paths are rebuilt from titles during export, not from the tree's registry.
        PDFOutlinePath path = new PDFOutlinePath(parentPath, outlineItem.getTitle());
        ItemType childItem = this.outlineItemTranslator.getTransferType(outlineItem, path);

        try {
            // A new writer and JAXB context are created for every item, which costs time on large
            // outlines.
            XMLStreamWriter xmlStreamWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(new DOMResult(parentElement));
            xmlStreamWriter.setPrefix(NAMESPACE_PREFIX, NAMESPACE);
            JAXBContext.newInstance(ItemType.class).createMarshaller()
                    .marshal(new JAXBElement<>(new QName(NAMESPACE, "item"), ItemType.class, childItem), xmlStreamWriter);
        } catch (JAXBException | XMLStreamException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OUTLINE_INVALID_OUTLINE_DATA, ex));
        }

        // Children are written as siblings in the same parent element, in pre-order after their
        // parent.
        for (PDOutlineItem item : outlineItem.children()) {
            translateToTransferStructure(parentElement, item, path);
        }
    }

    /**
     * The PDFBox outline items can be displayed in a deep tree structure, which we try to import
     * to our path result structure. PDFBox has no direct import method, so we need to scan for the
     * path. If no outline item with the current combination of path could be found inside the
     * resulting outline structure, the parent item is used and added to the result until the
     * complete path is included in the result.
     *
     * @param path The path of the paths beginning with the parent paths.
     */
    private void preparePaths(@Nullable PDFOutlinePath path) {
        // Climbs from the deepest missing ancestor upward and stops at the first one that exists.
        while (path != null && !isContained(path.getPath())) {
            ItemType potentialParentItem = new ItemType();
            String pathName = path.getLastPathSegment();
            // An empty segment falls back to an empty name; it is only used as the item name here.
            if (pathName == null) pathName = "";

            PDFOutlinePath potentialParentPath = path.getParentPath();
            potentialParentItem.setItemName(pathName);
            // the path here delivers always the parent path, so we can use the parent path here:
            potentialParentItem.setPath(potentialParentPath != null ? potentialParentPath.getPath() : "/");

            // Each missing ancestor is added in place with a bare item definition, giving a
            // default title and no actions.
            prepareNode(path, AddPositionType.INPLACE, potentialParentItem);
            path = potentialParentPath;
        }
    }

    /**
     * Records the requested open state of an item, if the item definition contains one, so that
     * it can be applied during the next outline update.
     *
     * @param outlineItem The instance which will be recorded by the tree to allow this change during
     *                    the outline update run.
     * @param itemType    The definition of the item from the invoked operation. We need to check if
     *                    the open or close method should be performed on the provided item instance.
     */
    private void storeOpenStateChange(@NotNull PDOutlineItem outlineItem, @NotNull ItemType itemType) {
        // Records a state only when the definition sets one, so existing items keep their current
        // state otherwise.
        if (itemType.isSetIsOpen()) {
            this.openStateChanged.put(outlineItem, itemType.isIsOpen());
        }
    }

}
