package net.mimefen.pdf.catalog.structure;

import net.mimefen.pdf.catalog.structure.nodes.PDFStructureTreeNode;
import net.mimefen.pdf.tree.cos.COSNode;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.Nullable;

/**
 * Features and functionality to access data structure trees.
 *
 */
public interface PDFStructureNode<T_COS_BASE extends COSBase>
        extends COSNode<T_COS_BASE, PDFStructureTreeNode, PDFStructureNode<?>> {

    /**
     * Retrieves the associated page this node is mainly contained in.
     * 
     * @return Returns the encapsulated page object with the mapped
     *         {@link COSBase} of this dictionary
     */
    @Nullable
    default PDPage getPage() {
        // By default a node is tied to no page; only overriding types report one. The page-based
        // pruning and lookups in the structure tree rely on this.
        return null;
    }

    /**
     * Set a new page entry of this node.
     * 
     * @param page
     *            the page object to encapsulate
     */
    default void setPage(@Nullable PDPage page) {
        // do nothing
    }

    /**
     * If and only if this node is a dictionary backed object, this object
     * should already have been casted to it. Otherwise this optional method
     * returns null.
     * 
     * @return the instance of this object cast to a valid
     *         {@link PDFStructureNode} with a data dictionary in it
     */
    @Nullable
    default PDFStructureNode<COSDictionary> toDictionaryBase() {
        // Non-dictionary nodes keep this null default, so callers must check for null before using
        // a dictionary view.
        return null;
    }
}
