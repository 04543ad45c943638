package net.mimefen.pdf.catalog.structure;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameContainerNode;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameNode;
import net.mimefen.pdf.catalog.structure.nametree.nodes.PDFIntermediateNameNode;
import net.mimefen.pdf.catalog.structure.nametree.nodes.PDFNumberName;
import net.mimefen.pdf.catalog.structure.nametree.nodes.PDFNumberNameContainer;
import net.mimefen.pdf.catalog.structure.nodes.MarkedContentIdentifierNode;
import net.mimefen.pdf.catalog.structure.nodes.PDFStructureTreeNode;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.COSStreamParser;
import net.mimefen.pdf.streams.tokenstream.COSToken;
import net.mimefen.pdf.streams.tokenstream.COSTokenStreamWriter;
import net.mimefen.pdf.tree.cos.COSTree;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.documentinterchange.logicalstructure.PDMarkInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This template provides an implementation of the structure tree root
 * dictionary that is a child of the document catalog. It provides a tree
 * interface to the data dictionaries.
 * 
 * TODO: debug and test this
 *
 */
public class PDFStructureTree
        extends COSTree<COSDictionary, PDFStructureTreeNode, PDFStructureNode<?>> {

    /**
     * Lazily created by getParentTree() and cached afterwards; cleanAndOrder() reads it only
     * through that getter.
     */
    private PDFParentTree parentTree;

    /**
     * Lazily created by getIDTree() and cached afterwards.
     */
    private PDFIDTree idTree;

    /**
     * 
     * @param structureTreeRoot
     *            encapsulated {@link COSDictionary} that represents the
     *            structure tree root
     * @param document
     *            the document to reference to
     */
    public PDFStructureTree(@NotNull COSDictionary structureTreeRoot, @NotNull PDFDocument document) {
        // Constructing the tree also registers its dictionary in the catalog under
        // /StructTreeRoot, replacing any existing entry, and forces /Type to /StructTreeRoot.
        super(structureTreeRoot, document, new PDFStructureTreeNode(structureTreeRoot, document));
        document.getDocumentCatalog().getCOSObject().setItem(COSName.STRUCT_TREE_ROOT,
                getCOSObject());
        getCOSObject().setItem(COSName.TYPE, COSName.STRUCT_TREE_ROOT);
    }

    /**
     * Provides access to the '/ID Tree' entry of the structure tree object,
     * which is a name tree associating instances of strings with an identifier.
     * 
     * @return resolved {@link PDFIDTree} object representing the ID tree, it is
     *         also tied to the structure tree, like to the {@link PDFDocument}
     *         and to the internal {@link COSObject} representation
     */
    @NotNull
    public PDFIDTree getIDTree() {
        // Once cached, the tree is never re-read from the dictionary, so later outside edits to
        // the /IDTree entry are not picked up.
        if (idTree != null) {
            return idTree;
        }
        COSDictionary idDictionary = getCOSObject().getCOSDictionary(COSName.ID_TREE);
        if (idDictionary == null) {
            idDictionary = new COSDictionary();
            // A missing ID tree starts as an empty leaf with a /Names array, so lookups and
            // additions have a container to work on.
            idDictionary.setItem(COSName.NAMES, new COSArray());
        }
        idTree = new PDFIDTree(idDictionary, getDocument());
        // The tree object is written back under /IDTree even when the entry was already present,
        // so the dictionary and the cached wrapper refer to the same data.
        getCOSObject().setItem(COSName.ID_TREE, idTree);
        return idTree;
    }

    /**
     * Provides access to an object whose structure is the same as that of the
     * number tree specified in {@link PDFIntermediateNameNode} and
     * {@link PDFNumberNameContainer}. The value associate with a parent
     * tree key k shall be the indirect reference to an array containing, for
     * each marked entry in the structure tree that contains an /MCID value,
     * either the indirect reference to the structure element containing the
     * marked content sequence or the array that is associated with the content
     * item (see K entry in {@link PDFStructureTreeNode}) in the structure
     * element containing the marked content sequence.
     * 
     * @return resolved {@link PDFParentTree} object representing the parent
     *         tree, it is also tied to the structure tree, like to the
     *         {@link PDFDocument} and to the internal {@link COSObject}
     *         representation
     */
    @NotNull
    public PDFParentTree getParentTree() {
        if (parentTree != null) {
            return parentTree;
        }
        COSDictionary parentDictionary = getCOSObject().getCOSDictionary(COSName.PARENT_TREE);
        if (parentDictionary == null) {
            parentDictionary = new COSDictionary();
            // A missing parent tree starts as an empty leaf with a /Nums array, the number-tree
            // form, rather than /Names.
            parentDictionary.setItem(COSName.NUMS, new COSArray());
        }
        parentTree = new PDFParentTree(parentDictionary, getDocument());
        // The tree object is stored back under /ParentTree so that the cache and the dictionary
        // stay linked.
        getCOSObject().setItem(COSName.PARENT_TREE, parentTree);
        return parentTree;
    }

    /**
     * Retrieves the standard entry in the document context, description: A
     * structure element with no parents can be placed in the
     * structure tree hierarchy by making it a child of the structure tree
     * root. If the root has no children, a new '/Document' element is
     * created and added to the root.
     * 
     * @return the {@link PDFStructureTreeNode} representing the document
     *         level entry point into the structure tree
     */
    @NotNull
    PDFStructureTreeNode getDocumentLevelEntry() {
        PDFStructureTreeNode parent = getTreeRoot();
        PDFStructureTreeNode possibleDocumentNode;
        // With existing children, only a child with subtype /Document is chosen. If none exists,
        // the root itself is returned and no element is created, so callers may attach directly to
        // the root.
        if (!parent.isEmpty()) {
            for (PDFStructureNode<?> entry : parent.getChildren()) {
                if (entry instanceof PDFStructureTreeNode) {
                    possibleDocumentNode = (PDFStructureTreeNode) entry;
                    if (COSName.DOCUMENT.equals(possibleDocumentNode.getSubtype())) {
                        parent = possibleDocumentNode;
                        break;
                    }
                }
            }
        } else {
            // The new /Document element is added only when the root has no children at all.
            PDFStructureTreeNode root = parent;
            parent = new PDFStructureTreeNode(getDocument());
            parent.setParent(root);
            parent.setSubtype(COSName.DOCUMENT);
            parent.setType(ExtendedCOSName.STRUCT_ELEMENT);
            parent.setTitle("Document");
            parent.setAltText("Document contents");
            root.add(parent);
        }
        return parent;
    }

    /**
     * In order to retrieve the next free entry in the parent dictionary, i.e.
     * the next legal parent number in the header, this information is stored in
     * the tree root itself.
     * 
     * @return the next legal parent number int or 0 if it wasn't set previously
     */
    public int getNextStructureParentNumber() {
        // Reads the /ParentTreeNextKey value stored in the root, not the parent tree itself; it
        // only reflects the tree after cleanAndOrder() has updated it.
        return getCOSObject().getInt(COSName.PARENT_TREE_NEXT_KEY, 0);
    }

    /**
     * Set the {@link PDMarkInfo} of the root structure tree to the passed
     * information.
     * 
     * @param state
     *            the state of the mark of the structure tree
     */
    public void setMarkInfo(boolean state) {
        getMarkInfo().setMarked(state);
    }

    /**
     * Get the current {@link PDMarkInfo}, which tells about whether or not this
     * document is a tagged PDF document. If this information object isn't known
     * or set, it is created and set in the document catalog.
     * 
     * @return This method will always return a non-null instance
     */
    public PDMarkInfo getMarkInfo() {
        PDMarkInfo markInfo = getDocument().getDocumentCatalog().getMarkInfo();
        if (markInfo == null) {
            markInfo = new PDMarkInfo();
            getDocument().getDocumentCatalog().setMarkInfo(markInfo);
        }
        return markInfo;
    }

    /**
     * Resolves the first occurrence of the {@link PDFStructureTreeNode} that
     * has the passed {@link COSDictionary} as the represented dictionary entry.
     * 
     * @param dictionary
     *            the dictionary to resolve to
     * @return an instance of {@link PDFStructureTreeNode} that refers to the
     *         passed dictionary instance
     */
    @Nullable
    public PDFStructureNode<?> findEntry(@NotNull COSDictionary dictionary) {
        return getTreeRoot().findEntry(dictionary);
    }

    /**
     * Checks if every marked content sequence of the given page is referenced
     * by an node in the structure tree hierarchy.
     * 
     * @param page
     *            the page to check validity of the tree
     * @return boolean indicating, if the corresponding tree nodes exist for
     *         every MCID in the page
     * @throws ResultException
     *             thrown when processing fails
     */
    public boolean isTagStructureComplete(PDFPage page) throws ResultException {
        List<COSOperator> markedContentSequences = page.getMarkedContentSequences();
        Map<Integer, PDFStructureNode<COSDictionary>> pageEntries = getTreeRoot()
                .findPageMCIDEntries(page);
        int mcid;
        for (COSOperator markedContentSequence : markedContentSequences) {
            // Sequences without properties, or without a nonnegative /MCID, are skipped. Only an
            // MCID that has no structure entry on this page makes the page incomplete. The second
            // null check is always false at that point.
            if ((markedContentSequence.getProperties() != null)
                    && (mcid = markedContentSequence.getProperties().getInt(COSName.MCID, -1)) >= 0
                    && (markedContentSequence.getProperties() == null
                            || pageEntries.get(mcid) == null)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Performs a clean up of the structures tree and entries, resolving
     * deleted legal content items as well as deleted entries.
     * 
     * @throws ResultException
     *             may throw {@link ResultException}s, if the internal state is
     *             corrupted
     */
    public void cleanAndOrder() throws ResultException {

        // Stale nodes are pruned before any completion steps, so new entries are never attached
        // under nodes about to be removed.
        updateEntry(getTreeRoot());

        for (PDFPage page : getDocument().getPageTree()) {
            findAndCompleteMCIDEntries(page);
            findAndCompletePageParentNode(page);
        }

        // The next key is taken as the first number in the maximum entry's array plus one. The
        // value is written only if that entry is backed by a COSArray.
        COSBase base;
        PDFParentTree parentTree = getParentTree();
        PDFNameNode<?, ?> maximum = ((PDFNameContainerNode) parentTree.getTreeRoot()).getUpperLimit();
        if (maximum != null) {
            if ((base = maximum.getCOSObject()) instanceof COSArray) {
                int max = ((COSArray) base).getInt(0, 0);
                getCOSObject().setInt(COSName.PARENT_TREE_NEXT_KEY, max + 1);
            }
        }

        // Sorting and cleaning happen last, so entries added during page completion are ordered as
        // well.
        getTreeRoot().sort();
        getParentTree().clean();
        ((PDFNameContainerNode) getParentTree().getTreeRoot()).sort();
        getIDTree().clean();
        ((PDFNameContainerNode) getIDTree().getTreeRoot()).sort();

    }

    /**
     * Removes kids whose page is no longer in the document, as well as empty structure elements.
     * The recursion still descends into a kid after removing it, and children are removed while
     * the loop iterates over them, so getChildren() must tolerate that.
     */
    private void updateEntry(PDFStructureTreeNode entry) {
        for (PDFStructureNode<?> kid : entry.getChildren()) {
            if ((kid.getPage() != null && !getDocument().getPageTree().contains(kid.getPage()))
                    || (kid instanceof PDFStructureTreeNode
                            && ((PDFStructureTreeNode) kid).isEmpty())) {
                removeEntry(kid);
            }
            if (kid instanceof PDFStructureTreeNode) {
                updateEntry((PDFStructureTreeNode) kid);
            }
        }
    }

    /**
     * The ID and parent trees are purged for the whole subtree first, so no references remain to
     * dictionaries that are about to leave the tree.
     */
    private void removeEntry(@NotNull PDFStructureNode<?> removedNode) {
        if (removedNode instanceof PDFStructureTreeNode) {
            for (PDFStructureNode<?> removedEntry : ((PDFStructureTreeNode) removedNode)
                    .getDescendants()) {
                if (removedEntry.getCOSObject() instanceof COSDictionary) {
                    getIDTree().removeCOSEntry(removedEntry.getCOSObject());
                    getParentTree().removeCOSEntry(removedEntry.getCOSObject());
                }
            }
        }
        if (removedNode.getCOSObject() instanceof COSDictionary) {
            getIDTree().removeCOSEntry(removedNode.getCOSObject());
            getParentTree().removeCOSEntry(removedNode.getCOSObject());
        }
        PDFStructureTreeNode parent = removedNode.getParent();
        if (parent != null) {
            parent.remove(removedNode);
            // Removal cascades upward: a parent left empty is removed as well, and this repeats up
            // the chain.
            if (parent.isEmpty()) {
                removeEntry(parent);
            }
        }
    }

    /**
     * Creates structure entries for every MCID of the page that isn't yet
     * referenced by the structure tree.
     * 
     * @param page
     *            the page to identify MCID elements in
     * @throws ResultException
     *             may throw {@link ResultException}s, if the provided
     *             information is corrupted, or the implementation is invalid
     */
    private void findAndCompleteMCIDEntries(@NotNull PDFPage page) throws ResultException {

        Map<Integer, PDFStructureNode<COSDictionary>> pageMCIDEntries = getTreeRoot()
                .findPageMCIDEntries(page);
        Map<Integer, PDFStructureTreeNode> newMCIDEntries = new HashMap<>();

        // A copy-on-write list is used because entries without an MCID are removed while the list
        // is being iterated.
        List<COSOperator> markedContentSequences = new CopyOnWriteArrayList<>(
                page.getMarkedContentSequences());

        PDFStructureTreeNode pageParent = null;
        // The page parent becomes the deepest common ancestor of all structure entries on the
        // page. The first entry contributes its own parent, and each later entry narrows the
        // result.
        List<PDFStructureNode<COSDictionary>> pageNodes = getTreeRoot().findPageEntries(page);
        for (PDFStructureNode<COSDictionary> pageEntry : pageNodes) {
            if (pageParent == null) {
                pageParent = pageEntry.getParent();
                continue;
            }
            PDFStructureNode<?> commonAncestor = pageEntry.findFirstCommonAncestor(pageParent);
            if (commonAncestor instanceof PDFStructureTreeNode) {
                pageParent = (PDFStructureTreeNode) commonAncestor;
            }
        }

        int mcid;
        for (COSOperator markedContentSequence : markedContentSequences) {
            if ((markedContentSequence.getProperties() != null)) {
                if ((mcid = markedContentSequence.getProperties().getInt(COSName.MCID, -1)) < 0) {
                    markedContentSequences.remove(markedContentSequence);
                    continue;
                }
                if (pageMCIDEntries.containsKey(mcid)) {
                    continue;
                }
                // Each unreferenced MCID gets its own /P element holding a single MCID reference,
                // keyed by MCID so duplicate sequences share one element.
                PDFStructureTreeNode mcidParent = new PDFStructureTreeNode(getDocument());
                mcidParent.setSubtype(COSName.P);
                mcidParent.setPage(page.getPage());
                MarkedContentIdentifierNode markedContentIdentifier = new MarkedContentIdentifierNode(
                        mcid, getDocument());
                mcidParent.add(markedContentIdentifier);
                newMCIDEntries.put(mcid, mcidParent);
            }
        }
        if (!newMCIDEntries.isEmpty()) {
            int pageNumber;
            // With no existing structure on the page, a /Page grouping element is created under
            // the document-level entry. The page number used for its title comes from the page
            // tree.
            if (pageParent == null) {
                pageParent = new PDFStructureTreeNode(getDocument());
                pageNumber = getDocument().getPageTree().pageNumberOf(page);
                pageParent.setType(ExtendedCOSName.STRUCT_ELEMENT);
                pageParent.setSubtype(COSName.PAGE);
                pageParent.setTitle("Page " + pageNumber);
                pageParent.setAltText("Contents of page " + pageNumber);
                getDocumentLevelEntry().add(pageParent);
                for (PDFStructureTreeNode mcidEntry : newMCIDEntries.values()) {
                    pageParent.add(mcidEntry);
                }
                pageMCIDEntries.putAll(newMCIDEntries);
            } else {
                // TODO detect correct position based on content strean
                // TODO invent algorithm to guess root elemnt from a few selected
                // children thingees and create mcid from them
                for (PDFStructureTreeNode mcidEntry : newMCIDEntries.values()) {
                    pageParent.add(mcidEntry);
                }
                pageMCIDEntries.putAll(newMCIDEntries);
            }
        }

    }

    /**
     * This function tries to identify the page parent node by the structure
     * elements that have the MCID of an OC in them. If it doesn't exist, then
     * the function creates a new entry for the page having the OC entries in
     * the parent tree and having a number key that links it to the page.
     * 
     * @param page
     *            the page to link the parent to
     * @throws ResultException
     *             may throw {@link ResultException}s, if the provided
     *             information is corrupted, or the implementation is invalid
     */
    private void findAndCompletePageParentNode(@NotNull PDFPage page) throws ResultException {
        // Only page entries that directly hold an MCID reference are kept. Non-element nodes
        // always pass the filter.
        List<PDFStructureNode<COSDictionary>> pageStructures = getTreeRoot()
                .findPageEntries(page);
        if (pageStructures.isEmpty()) {
            return;
        }

        pageStructures.removeIf(pageStructure -> {
            if (pageStructure instanceof PDFStructureTreeNode) {
                for (PDFStructureNode<?> child : (PDFStructureTreeNode) pageStructure) {
                    if (child instanceof MarkedContentIdentifierNode) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        });

        // When several parent-tree entries contain the page's structure elements, the one with the
        // fewest ancestors, the shallowest, is chosen.
        PDFNameNode<?, ?> currentParentNode;
        PDFNumberName pageParentNode = null;
        for (PDFStructureNode<COSDictionary> structureNode : pageStructures) {
            currentParentNode = ((PDFNameContainerNode) getParentTree().getTreeRoot())
                    .findNodeContent(structureNode.getCOSObject());
            if (currentParentNode instanceof PDFNumberName) {
                if (pageParentNode == null) {
                    pageParentNode = (PDFNumberName) currentParentNode;
                    continue;
                }
                int depth = pageParentNode.getAncestors().size();
                int currentDepth = ((PDFNumberName) currentParentNode).getAncestors().size();
                if (currentDepth < depth) {
                    pageParentNode = (PDFNumberName) currentParentNode;
                }
            }
        }

        // With no parent-tree entry yet, a new number entry is created using the next free key.
        // The same key is written to the page as its /StructParents value so the two stay linked.
        if (pageParentNode == null) {
            int parentStructureKey = getParentTree().getNextParentNumber();
            pageParentNode = new PDFNumberName(new COSArray(), getDocument());
            pageParentNode.setNumber(parentStructureKey);
            page.setStructureParentNumberTreeKey(parentStructureKey);
            PDFNameContainerNode<?, ?, ?> rootContainer = (PDFNameContainerNode<?, ?, ?>) getParentTree()
                    .getTreeRoot();
            PDFNumberNameContainer parentContainer;
            // A root that is a leaf receives the entry directly. An intermediate root gets a new
            // leaf child, and any other kind of root is treated as an internal error.
            if (rootContainer instanceof PDFNumberNameContainer) {
                parentContainer = (PDFNumberNameContainer) rootContainer;
            } else if (rootContainer instanceof PDFIntermediateNameNode) {
                parentContainer = new PDFNumberNameContainer(null, getDocument());
                ((PDFIntermediateNameNode) rootContainer).add(parentContainer);
            } else {
                throw new ResultException(Result.build(net.mimefen.result.Error.INTERNAL_ERROR));
            }
            parentContainer.add(pageParentNode);
        }

        boolean foundParentEntry;
        for (PDFStructureNode<COSDictionary> node : pageStructures) {
            foundParentEntry = false;
            for (COSBase object : pageParentNode.getContentObjects()) {
                // Objects are compared by identity after resolving indirect references, so an
                // element is listed at most once even when it is reached through a reference.
                if (COSUtils.getCOSBase(object) == COSUtils.getCOSBase(node.getCOSObject())) {
                    foundParentEntry = true;
                    break;
                }
            }
            if (!foundParentEntry) {
                pageParentNode.addContentObject(node.getCOSObject());
            }
        }
    }

    /**
     * Tag untagged content that is already available on the selected page.
     * There is no language tag, hence it won't be set.
     * 
     * @param page
     *            the page to tag entries on, with the page being part of this
     *            document
     * @see #tagUntaggedContent(PDFPage, String)
     * @throws ResultException
     *             may throw {@link ResultException}s, if the provided
     *             information is corrupted, or the implementation is invalid
     */
    public void tagUntaggedContent(@NotNull PDFPage page)
            throws ResultException {
        tagUntaggedContent(page, null);
    }

    /**
     * Builds up the structure tree to tag content that is already available on
     * the stream.
     * 
     * NOTE 1: Won't do anything if the page already contains tagged structure.
     * 
     * NOTE 2: This method invokes {@link #cleanAndOrder()} in order to
     * guarantee that no inconsistencies occur.
     * 
     * NOTE 3: The language has to be a valid ISO language code, if invalid this
     * information isn't checked here and might produce false accessibility
     * information on the page.
     * 
     * @param page
     *            the page to tag entries on, with the page being part of this
     *            document
     * @param tagLanguage
     *            language code (can be null or empty for default)
     * @throws ResultException
     *             is thrown when the MC stream isn't well balanced and the tag
     *             structure of the of the page is broken
     */
    public void tagUntaggedContent(@NotNull PDFPage page,
            @Nullable String tagLanguage) throws ResultException {

        // The tree is cleaned before the tagged check so that the MCID lookup below sees the
        // completed entries.
        cleanAndOrder();

        // do nothing if this page is already tagged
        if ((page.isTagged())) {
            return;
        }

        // throw exception when marked content is unbalanced
        if (!isTagStructureComplete(page)) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_UNBALANCED_MARKED_CONTENT));
        }

        Map<Integer, PDFStructureNode<COSDictionary>> mcidEntries = getTreeRoot()
                .findPageMCIDEntries(page);
        // The wrapper takes the MCID just above the highest one in use, or 0 if there is none. For
        // example, with MCIDs 0, 2 and 5 the new MCID is 6.
        int nextFreeMCID = mcidEntries.isEmpty() ? 0 : Collections.max(mcidEntries.keySet()) + 1;

        createMarkedContentStreamPageWrapper(page, nextFreeMCID, tagLanguage);

        // The second pass creates the structure element and the parent-tree link for the newly
        // added MCID.
        cleanAndOrder();
    }

    /**
     * Create a marked content token 'BDC' named 'P' with the MCID as the
     * passed number.
     * 
     * @param page
     *            page to append the 'BDC' and 'EMC' token snippet occurs
     * @param mcid
     *            the MCID entry is required to reference it to the specific
     *            content
     * @param tagLanguage
     *            the language of the tagged content (can be null or empty for
     *            default)
     * @throws ResultException
     *             may throw {@link ResultException}s, if the provided
     *             information is corrupted, or the implementation is invalid
     */
    private void createMarkedContentStreamPageWrapper(@NotNull PDFPage page, int mcid,
            @Nullable String tagLanguage) throws ResultException {
        try {
            
            COSDictionary propertiesDictionary = new COSDictionary();
            propertiesDictionary.setInt(COSName.MCID, mcid);
            if (tagLanguage != null && !tagLanguage.isEmpty()) {
                propertiesDictionary.setString(COSName.LANG, tagLanguage);
            }
            
            COSToken properties = new COSToken(propertiesDictionary);
            COSToken type = new COSToken(COSName.P);
            COSToken bdc = new COSToken(Operator.getOperator("BDC"));
            // The chain is built as properties, then the /P tag, then BDC, and the start of the
            // chain is returned to the writer. The page's existing tokens follow BDC and EMC comes
            // after the last of them, so the whole page content is wrapped in a single sequence.
            COSToken streamHandle = bdc.insert(properties, false).insert(type, false);
            
            COSStreamParser pageParser = page.getParser();
            COSToken firstToken = pageParser.getFirstToken();
            COSToken lastToken = pageParser.getLastToken();
            // For an empty content stream BDC has no successor and EMC is not appended, so the
            // result holds an unterminated BDC.
            if (firstToken != null) {
                bdc.setNext(firstToken);
            }
            
            COSToken emc = new COSToken(Operator.getOperator("EMC"));
            if (lastToken != null) {
                lastToken.setNext(emc);
            }

            new COSTokenStreamWriter(streamHandle).writeAsPageContentStream(getDocument().getDocument(),
                    page.getPage());
            
            // The operator object is built but not stored anywhere, so the structure tree learns
            // of the new MCID only by reparsing in the following cleanAndOrder().
            COSOperator operator = new COSOperator(bdc, type, properties);
            operator.setProperties(propertiesDictionary);
            operator.setTerminalOperator(emc);
            
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }

    /**
     * Validates whether this tree contains a reference to the passed
     * {@link COSDictionary}.
     * 
     * @param dictionary
     *            the dictionary to check
     * @return boolean indicating, if the passed dictionary is part of this tree
     */
    public boolean contains(COSDictionary dictionary) {
        return contains(getTreeRoot(), dictionary);
    }

    /**
     * Validates whether a node contains a reference to the passed
     * {@link COSDictionary}.
     * 
     * @param node
     *            the node to check
     * @param dictionary
     *            the dictionary to check
     * @return boolean indicating, if the passed dictionary is part of the given
     *         node tree
     */
    private boolean contains(PDFStructureNode<?> node, COSDictionary dictionary) {
        // Matching is by object identity after resolving references, not by equal contents.
        if (COSUtils.getCOSBase(node.getCOSObject()) == dictionary) {
            return true;
        }
        if (node instanceof PDFStructureTreeNode) {
            PDFStructureTreeNode structureTreeNode = (PDFStructureTreeNode) node;
            for (PDFStructureNode<?> kid : structureTreeNode.getChildren()) {
                if (contains(kid, dictionary)) {
                    return true;
                }
            }
        }
        return false;
    }

}
