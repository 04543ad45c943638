/*
 * Wraps the parent tree as a number tree, looking up entries by integer key and deriving the next
 * free key. When the dictionary is null, an empty one is put in its place, but the container node
 * is still built from the argument as given. Each lookup goes through the root container and
 * returns the result only if it is a PDFNumberName, otherwise null.
 */
package net.mimefen.pdf.catalog.structure;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.nametree.NameContainerFactory;
import net.mimefen.pdf.catalog.structure.nametree.NameTree;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameContainerNode;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameNode;
import net.mimefen.pdf.catalog.structure.nametree.nodes.PDFNumberName;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This template provides a number search tree for the '/Parent tree' entry in
 * the document catalog.
 * 
 * TODO: debug and test this
 *
 */
public class PDFParentTree extends NameTree {

    public PDFParentTree(@Nullable COSDictionary parentTreeRoot, @NotNull PDFDocument document) {
        super((parentTreeRoot == null) ? new COSDictionary() : parentTreeRoot, document,
                NameContainerFactory.createContainerNode(null, parentTreeRoot, document));
    }

    @Nullable
    public PDFNumberName findNode(int parentNumber) {
        PDFNameNode<?, ?> foundNode = ((PDFNameContainerNode) getTreeRoot())
                .findNode(COSInteger.get(parentNumber));
        return (foundNode instanceof PDFNumberName) ? (PDFNumberName) foundNode : null;
    }

    @Nullable
    public PDFNumberName findMaxNode() {
        // The root's upper limit serves as the maximum entry.
        PDFNameNode<?, ?> foundNode = ((PDFNameContainerNode) getTreeRoot()).getUpperLimit();
        return (foundNode instanceof PDFNumberName) ? (PDFNumberName) foundNode : null;
    }

    public int getNextParentNumber() {
        PDFNumberName maxNode = findMaxNode();
        // A missing maximum, or one with no number, gives 0, so numbering starts at 0; a maximum
        // of 4 gives 5.
        if ((maxNode == null) || (maxNode.getNumber() == null)) {
            return 0;
        }
        return maxNode.getNumber().intValue() + 1;
    }

}
