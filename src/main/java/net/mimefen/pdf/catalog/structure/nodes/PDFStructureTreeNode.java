package net.mimefen.pdf.catalog.structure.nodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.catalog.structure.PDFStructureNode;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.tree.cos.AbstractCOSTreeNode;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This element is a node in the structure of a document's logical content stream. It represents an element in the structure.
 */
public class PDFStructureTreeNode
        extends AbstractCOSTreeNode<COSDictionary, PDFStructureTreeNode, PDFStructureNode<?>, PDFStructureNode<?>>
        implements PDFStructureNode<COSDictionary> {

    /**
     * Constructor.
     *
     * @param document The document that should contain this element.
     */
    public PDFStructureTreeNode(@NotNull PDFDocument document) {
        // A null dictionary makes the other constructor create a new empty one.
        this(null, document);
    }

    /**
     * Constructor.
     *
     * @param dictionary The dictionary that represents this structure element, can be null for empty
     *                   elements.
     * @param document   The document that should contain this element.
     */
    public PDFStructureTreeNode(@Nullable COSDictionary dictionary, @NotNull PDFDocument document) {
        super(dictionary != null ? dictionary : new COSDictionary(), document);
    }

    @Override
    public void updateToCOSBase() {
        // An existing type entry is kept; only a missing one is filled in.
        if (getCOSObject().getItem(COSName.TYPE) == null) {
            getCOSObject().setItem(COSName.TYPE, ExtendedCOSName.STRUCT_ELEMENT);
        }
        // The result is written back under K, so the kids entry is stored as an array from here
        // on.
        COSArray kids = COSUtils.getArray(getCOSObject().getItem(COSName.K));
        getCOSObject().setItem(COSName.K, kids);
        // Kids are mapped by their resolved value: integers become MCID nodes, dictionaries are
        // split by their type entry, and any other kind of kid is skipped.
        for (COSBase kid : kids.toList()) {
            COSBase baseKid = COSUtils.getCOSBase(kid);
            if (baseKid instanceof COSInteger) {
                add(new MarkedContentIdentifierNode((COSInteger) baseKid, getDocument()));
            } else if (baseKid instanceof COSDictionary) {
                COSDictionary kidDictionary = (COSDictionary) baseKid;
                COSName type = kidDictionary.getCOSName(COSName.TYPE);
                // Type names are compared by identity, relying on COSName instances being shared
                // for equal names.
                if (type == ExtendedCOSName.OBJECT_REFERENCE) {
                    add(new ObjectReferenceNode(kidDictionary, getDocument()));
                } else if (type == ExtendedCOSName.MARKED_CONTENT_REFERENCE) {
                    add(new MarkedContentReferenceNode(kidDictionary, getDocument()));
                } else {
                    // Any dictionary without an object or marked content reference type is treated
                    // as a nested structure element.
                    add(new PDFStructureTreeNode(kidDictionary, getDocument()));
                }
            }
        }
    }

    /**
     * Returns the type of this structure tree element.
     *
     * @return The type of this structure tree element.
     */
    @NotNull
    public COSName getType() {
        return getCOSObject().getCOSName(COSName.TYPE);
    }

    /**
     * Sets the type of this structure tree element.
     *
     * @param type The new type of this structure tree element.
     */
    public void setType(@Nullable COSName type) {
        if (type != null) {
            // A null type is ignored, so the type entry can never be removed through this setter.
            getCOSObject().setName(COSName.TYPE, type.getName());
        }
    }

    /**
     * Returns the subtype of this structure tree element.
     *
     * @return The subtype of this structure tree element.
     */
    @Nullable
    public COSName getSubtype() {
        return getCOSObject().getCOSName(COSName.S);
    }

    /**
     * Sets the subtype of this structure tree element.
     *
     * @param subtype The new subtype of this structure tree element.
     */
    public void setSubtype(@Nullable COSName subtype) {
        // A null subtype removes the S entry.
        getCOSObject().setName(COSName.S, subtype != null ? subtype.getName() : null);
    }

    /**
     * Returns the language of this structure tree element.
     *
     * @return The language of this structure tree element.
     */
    @Nullable
    public String getLanguage() {
        return getCOSObject().getString(COSName.LANG);
    }

    /**
     * Sets the language of this structure tree element.
     *
     * @param language The new language of this structure tree element.
     */
    public void setLanguage(@Nullable String language) {
        getCOSObject().setString(COSName.LANG, language);
    }

    /**
     * Returns the title of this structure tree element.
     *
     * @return The title of this structure tree element.
     */
    @Nullable
    public String getTitle() {
        return getCOSObject().getString(COSName.T);
    }

    /**
     * Sets the title of this structure tree element.
     *
     * @param title The new title of this structure tree element.
     */
    public void setTitle(@Nullable String title) {
        getCOSObject().setString(COSName.T, title);
    }

    /**
     * Returns the actual text of this structure tree element.
     *
     * @return The actual text of this structure tree element.
     */
    @Nullable
    public String getActualText() {
        return getCOSObject().getString(COSName.ACTUAL_TEXT);
    }

    /**
     * Sets the actual text of this structure tree element.
     *
     * @param text The new actual text of this structure tree element.
     */
    public void setActualText(@Nullable String text) {
        getCOSObject().setString(COSName.ACTUAL_TEXT, text);
    }

    /**
     * Returns the alternative text of this structure tree element.
     *
     * @return The alternative text of this structure tree element.
     */
    @Nullable
    public String getAltText() {
        return getCOSObject().getString(COSName.ALT);
    }

    /**
     * Sets the alternative text of this structure tree element.
     *
     * @param text The new alternative text of this structure tree element.
     */
    public void setAltText(@Nullable String text) {
        getCOSObject().setString(COSName.ALT, text);
    }

    @Override
    public void setPage(@Nullable PDPage page) {
        getCOSObject().setItem(COSName.PG, page);
    }

    @Nullable
    @Override
    public PDPage getPage() {
        COSDictionary pageObject = COSUtils.getDictionary(getCOSObject().getItem(COSName.PG));
        if (pageObject != null) {
            return new PDPage(pageObject);
        }
        return null;
    }

    /**
     * Finds all entries for a specific page in the tree.
     *
     * @param page The page whose structures should be found.
     * @return Returns the found structure entries.
     */
    @NotNull
    public List<PDFStructureNode<COSDictionary>> findPageEntries(@Nullable PDFPage page) {
        List<PDFStructureNode<COSDictionary>> pageEntries = new ArrayList<>();
        // A null page gives an empty list rather than matching nodes without a page.
        if (page == null) {
            return pageEntries;
        }
        PDPage currentPage = getPage();
        // Pages are matched by identity of their resolved dictionaries, so two equal but separate
        // page dictionaries do not match.
        if (currentPage != null && COSUtils.getCOSBase(currentPage.getCOSObject()) == COSUtils.getCOSBase(page.getCOSObject())) {
            pageEntries.add(this);
        }
        for (PDFStructureNode<?> kid : getChildren()) {
            // Nested elements are searched recursively, while reference nodes are only checked
            // against their own page entry; MCID children are never returned here.
            if (kid instanceof PDFStructureTreeNode) {
                pageEntries.addAll(((PDFStructureTreeNode) kid).findPageEntries(page));
            } else if (kid instanceof MarkedContentReferenceNode) {
                MarkedContentReferenceNode contents = (MarkedContentReferenceNode) kid;
                currentPage = contents.getPage();
                if (currentPage != null && COSUtils.getCOSBase(currentPage.getCOSObject()) == COSUtils.getCOSBase(page.getCOSObject())) {
                    pageEntries.add(contents);
                }
            } else if (kid instanceof ObjectReferenceNode) {
                ObjectReferenceNode objectReference = (ObjectReferenceNode) kid;
                currentPage = objectReference.getPage();
                if (currentPage != null && COSUtils.getCOSBase(currentPage.getCOSObject()) == COSUtils.getCOSBase(page.getCOSObject())) {
                    pageEntries.add(objectReference);
                }
            }
        }
        return pageEntries;
    }

    /**
     * Finds all entries for a specific page regarding its MCIDs with assigned structure nodes in the tree.
     *
     * @param page The provided page.
     * @return Returns a map with the MCIDs as key and structure nodes as value.
     */
    public Map<Integer, PDFStructureNode<COSDictionary>> findPageMCIDEntries(PDFPage page) {
        Map<Integer, PDFStructureNode<COSDictionary>> pageEntries = new HashMap<>();
        if (page == null) {
            return pageEntries;
        }
        // Each MCID maps to the last node seen for it; if a page has duplicate MCIDs, earlier
        // entries are overwritten.
        for (PDFStructureNode<COSDictionary> node : findPageEntries(page)) {
            if (node instanceof MarkedContentReferenceNode) {
                int mcid = ((MarkedContentReferenceNode) node).getMCID();
                // Skips the -1 returned for a missing MCID entry.
                if (mcid >= 0) {
                    pageEntries.put(mcid, node);
                }
            } else if (node instanceof PDFStructureTreeNode) {
                PDFStructureTreeNode treeNode = (PDFStructureTreeNode) node;
                // MCID children of a matched element are assigned to that element, since the
                // integer kids carry no node of their own.
                for (PDFStructureNode<?> kid : treeNode.getChildren()) {
                    if (kid instanceof MarkedContentIdentifierNode) {
                        int mcid = ((MarkedContentIdentifierNode) kid).getMCID();
                        if (mcid >= 0) {
                            pageEntries.put(mcid, treeNode);
                        }
                    }
                }
            }
        }
        return pageEntries;
    }

    /**
     * Finds an entry with the provided dictionary in this tree.
     *
     * @param entry The dictionary for the searched entry.
     * @return The entry found in this structure tree.
     */
    @Nullable
    public PDFStructureNode<COSDictionary> findEntry(@NotNull COSDictionary entry) {
        // Matches by identity, not by dictionary contents.
        if (getCOSObject() == entry) {
            return this;
        }
        for (PDFStructureNode<?> node : getChildren()) {
            if (node instanceof PDFStructureTreeNode) {
                PDFStructureNode<COSDictionary> foundNode = ((PDFStructureTreeNode) node).findEntry(entry);
                if (foundNode != null) {
                    return foundNode;
                }
            } else if (node instanceof MarkedContentReferenceNode) {
                MarkedContentReferenceNode contents = (MarkedContentReferenceNode) node;
                if (contents.getCOSObject() == entry) {
                    return contents;
                }
            } else if (node instanceof ObjectReferenceNode) {
                ObjectReferenceNode objectReference = (ObjectReferenceNode) node;
                if (objectReference.getCOSObject() == entry) {
                    return objectReference;
                }
            }
        }
        return null;
    }

    /**
     * Compares two structure tree elements by their page order and hierarchy order.
     * {@inheritDoc}
     */
    @Override
    public int compareTo(@NotNull PDFStructureNode<?> structureNode) {
        // Ordering is page first, then the first differing order among the nodes' descendants; 0
        // means no difference was found.
        if (this == structureNode) {
            return 0;
        }
        boolean skipPageComparisons = false;
        // Page order is only used when both sides have a page; equal page indices fall through to
        // comparing descendants.
        if (getPage() != null && structureNode.getPage() != null) {
            int currentPageIndex = getDocument().getPageTree().indexOf(getPage());
            int comparedPageIndex = getDocument().getPageTree().indexOf(structureNode.getPage());
            if (currentPageIndex < comparedPageIndex) {
                return -1;
            }
            if (currentPageIndex > comparedPageIndex) {
                return 1;
            }
            skipPageComparisons = true;
        }
        List<PDFStructureNode<?>> currentContents = new ArrayList<>();
        List<PDFStructureNode<?>> comparedContents = new ArrayList<>();
        // When only this node has a page, it is compared against each descendant of the other
        // node; a non-tree node on the other side leaves nothing to compare and yields 0.
        if (!skipPageComparisons && getPage() != null) {
            currentContents.add(this);
            if (structureNode instanceof PDFStructureTreeNode) {
                comparedContents.addAll(((PDFStructureTreeNode) structureNode).getDescendants());
            }
        } else if (!skipPageComparisons && structureNode.getPage() != null) {
            currentContents.addAll(getDescendants());
            comparedContents.add(structureNode);
        } else {
            currentContents.addAll(getDescendants());
            if (structureNode instanceof PDFStructureTreeNode) {
                comparedContents.addAll(((PDFStructureTreeNode) structureNode).getDescendants());
            }
        }
        for (PDFStructureNode<?> currentNode : currentContents) {
            for (PDFStructureNode<?> comparedNode : comparedContents) {
                // Recursive comparison; the first non-zero result between any pair decides, so the
                // result depends on descendant order.
                int order = currentNode.compareTo(comparedNode);
                if (order != 0) {
                    return order;
                }
            }
        }
        return 0;
    }

    @Override
    public void updateCOSBaseForParentChange(@Nullable PDFStructureTreeNode newParent) {
        // Passing null removes the parent entry.
        getCOSObject().setItem(COSName.P, newParent);
    }

    @Override
    public void updateCOSBaseForAddedChild(@NotNull PDFStructureNode<?> child) {
        // The kids array is created on first use so an element with no K entry can still receive
        // children.
        COSArray kids = getCOSObject().getCOSArray(COSName.K);
        if (kids == null) {
            kids = new COSArray();
            getCOSObject().setItem(COSName.K, kids);
        }
        kids.add(child);
    }

    @Override
    public void updateCOSBaseForRemovedChild(@NotNull PDFStructureNode<?> child) {
        COSArray kids = getCOSObject().getCOSArray(COSName.K);
        if (kids == null) {
            return;
        }
        // Iterates over a copy so entries can be removed while looping; every kid resolving to the
        // child's object is removed, including duplicates.
        for (COSBase kid : kids.toList()) {
            if (COSUtils.getCOSBase(kid) == COSUtils.getCOSBase(child.getCOSObject())) {
                kids.remove(kid);
            }
        }
    }

    @Nullable
    @Override
    public PDFStructureNode<COSDictionary> toDictionaryBase() {
        return this;
    }
}
