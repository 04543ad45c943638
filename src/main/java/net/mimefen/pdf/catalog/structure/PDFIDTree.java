package net.mimefen.pdf.catalog.structure;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.nametree.NameContainerFactory;
import net.mimefen.pdf.catalog.structure.nametree.NameTree;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameContainerNode;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameNode;
import net.mimefen.pdf.catalog.structure.nametree.nodes.PDFIDName;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This template provides a name search tree for the '/ID tree' entry in the
 * document catalog.
 * 
 * TODO: debug and test this
 *
 */
public class PDFIDTree extends NameTree {

    /**
     * A null root is replaced by an empty dictionary for the tree itself, but the container node
     * is still built from the original argument, so the factory may receive null.
     */
    public PDFIDTree(@Nullable COSDictionary idTreeRoot, @NotNull PDFDocument document) {
        super((idTreeRoot == null) ? new COSDictionary() : idTreeRoot, document,
                NameContainerFactory.createContainerNode(null, idTreeRoot, document));
    }

    /**
     * Returns a resolved name/object pair in the ID tree that has the
     * given name as its associated name.
     *
     * @param id
     *            the id to find the resolved data to
     * @return the version of the saved data if the entry (PDFIDName data
     *         object) was found, null otherwise
     */
    @Nullable
    public PDFIDName findNode(COSString id) {
        // The cast assumes the root built by the factory is always a name container; any other
        // root type fails here with a ClassCastException.
        PDFNameNode<?, ?> foundNode = ((PDFNameContainerNode) getTreeRoot()).findNode(id);
        // A hit of any other node type is treated as not found, so callers only ever see ID
        // entries or null.
        return (foundNode instanceof PDFIDName) ? (PDFIDName) foundNode : null;
    }

}
