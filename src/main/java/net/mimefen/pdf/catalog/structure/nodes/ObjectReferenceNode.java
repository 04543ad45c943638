/*
 * Wraps an object reference dictionary as a leaf of the structure tree, linking a structure
 * element to a whole PDF object and optionally to its page. Accessors work directly on that
 * dictionary with no cached state.
 */
package net.mimefen.pdf.catalog.structure.nodes;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.PDFStructureNode;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.tree.cos.AbstractCOSNode;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This node represents a reference to an object.
 */
public class ObjectReferenceNode
        extends AbstractCOSNode<COSDictionary, PDFStructureTreeNode, PDFStructureNode<?>>
        implements PDFStructureNode<COSDictionary> {

    public ObjectReferenceNode(@NotNull COSDictionary dictionary, @NotNull PDFDocument document) {
        super(dictionary, document);
        // Overwrites any prior type entry; updateToCOSBase relies on this type to rebuild this
        // class from a kid dictionary.
        getCOSObject().setItem(COSName.TYPE, ExtendedCOSName.OBJECT_REFERENCE);
    }

    @Override
    public void setPage(@Nullable PDPage page) {
        // A null page removes the entry.
        getCOSObject().setItem(COSName.PG, page);
    }

    @Nullable
    @Override
    public PDPage getPage() {
        // A fresh PDPage wrapper is built per call, so page identity must be checked on COS
        // objects.
        COSDictionary pageObject = COSUtils.getDictionary(getCOSObject().getItem(COSName.PG));
        if (pageObject != null) {
            return new PDPage(pageObject);
        }
        return null;
    }

    public void setObj(@Nullable COSBase obj) {
        // Passing null removes the entry.
        getCOSObject().setItem(COSName.OBJ, obj);
    }

    public COSBase getObj() {
        return getCOSObject().getItem(COSName.OBJ);
    }

    @Nullable
    @Override
    public PDFStructureNode<COSDictionary> toDictionaryBase() {
        // The node is already dictionary-based, so it returns itself.
        return this;
    }
}
